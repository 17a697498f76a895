/*
 * Shows a paged, pull-to-refresh list of messages whose rows open a router target when tapped.
 * initView sets up the adapter for MsgItem rows, and initListener wires refresh and load-more to
 * the view model's page counter and loadMessages. observeData renders each emitted batch. The
 * counter is shared state: both handlers set it before loading, and the observer reads it to
 * decide whether a batch replaces the list or extends it.
 */
package com.mivomex.kiko.ui.msg

import android.view.View
import app.ext.loadResizedImage
import router.pushToPage
import com.drake.statusbar.statusPadding
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.msg.MsgItem
import com.mivomex.kiko.databinding.LayoutCommonRefreshListMergeBinding
import com.mivomex.kiko.databinding.MsgItemBinding
import com.mivomex.kiko.databinding.MsgMainFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setHorizontalPadding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MsgMainFra : BaseVMFragment<MsgMainViewModel, MsgMainFraBinding>() {

    companion object {
        fun newInstance() = MsgMainFra()
    }

    override fun createViewModel() = getViewModel<MsgMainViewModel>()

    /**
     * Views of the merged refresh-list layout, bound from the same root view on first use.
     */
    private val listBinding by lazy { LayoutCommonRefreshListMergeBinding.bind(binding.root) }

    override fun initView() {
        binding.titleText.statusPadding()
        // runCatching discards any exception thrown while configuring the list, so a failure
        // leaves the list unconfigured instead of crashing.
        listBinding.rvCommonRefreshList.runCatching {
            setHorizontalPadding(SizeUtils.dp2px(20f))

            linear().setup {
                addType<MsgItem>(R.layout.msg_item)
                onBind {
                    val itemBinding = getBindingOrNull<MsgItemBinding>() ?: return@onBind
                    val item = getModelOrNull<MsgItem>() ?: return@onBind

                    itemBinding.root.setRoundedOutline(8f)

                    itemBinding.titleText.run {
                        text = item.title
                    }

                    itemBinding.briefText.run {
                        text = item.content
                    }
                    itemBinding.backgroundImage.run {
                        setRoundedOutline(8f)
                    }
                    itemBinding.tagText.run {
                        // A null or empty typeStr hides the tag with GONE so it takes no space;
                        // otherwise the tag gets the text and a primary-colour gradient background
                        // with a large corner radius.
                        if (!item.typeStr.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            text = item.typeStr
                            applyGradientBackground(
                                R.color.colorPrimary,
                                radius = 100f
                            )
                        } else {
                            visibility = View.GONE
                        }
                    }
                    itemBinding.backgroundImage.run {
                        this.loadResizedImage(data = item.cover)
                    }
                }
                onClick(R.id.clRoot) {
                    // A tap on a row's clRoot view hands item.param to the router, and a row with
                    // no model does nothing.
                    val item = getModelOrNull<MsgItem>() ?: return@onClick
                    context.pushToPage(item.param)
                }
            }
        }
    }

    override fun loadData() {
        listBinding.pageLayout.refresh()
    }

    override fun initListener() {
        listBinding.pageLayout
            .onRefresh {
                // The counter acts as an item offset: refresh resets it to 0, and each load-more
                // adds 10, giving 0, 10, 20 and so on.
                viewModel.setPageNumber(0)
                viewModel.loadMessages()
            }
            .onLoadMore {
                viewModel.setPageNumber(viewModel.getPageNumber() + 10)
                viewModel.loadMessages()
            }
    }

    override fun observeData() {
        viewModel.msgItemList().observe(this) { data ->
            listBinding.pageLayout.showContent()
            // An offset of 0 means a refresh, so the batch replaces the models and an empty batch
            // shows the empty state. Any later batch is appended, and an empty one marks that
            // there is no more data.
            if (viewModel.getPageNumber() == 0) {
                listBinding.rvCommonRefreshList.models = data
                if (data.isNullOrEmpty()) {
                    listBinding.pageLayout.showEmpty()
                }
            } else {
                listBinding.rvCommonRefreshList.addModels(data)
                if (data.isNullOrEmpty()) {
                    listBinding.pageLayout.setNoMoreData(true)
                }
            }
        }
    }
}
