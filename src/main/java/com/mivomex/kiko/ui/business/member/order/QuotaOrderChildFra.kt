/*
 * Shows one tab's quota records in a paged list that reads from and writes to the shared
 * MemberViewModel. loadData passes this tab's index to the view model and starts a refresh. The
 * refresh and load-more listeners set the view model's offset and request records. The observer
 * then either replaces or appends the list's models, depending on that offset. Each row gets its
 * binding created reflectively once and reused, and bindItem fills in the row's text and amount
 * colour.
 */
package com.mivomex.kiko.ui.business.member.order

import android.view.View
import app.ext.FragmentArgumentNullableDelegate
import app.ext.ViewPaddingHelper
import app.ext.resolveColor
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.QuotaOrderItem
import com.mivomex.kiko.databinding.LayoutCommonRefreshListBinding
import com.mivomex.kiko.databinding.MemberQuotaOrderItemBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.business.member.MemberViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.lang.reflect.InvocationTargetException

/**
 * 额度记录
 */
class QuotaOrderChildFra :
    BaseVMFragment<MemberViewModel, LayoutCommonRefreshListBinding>() {
    /**
     * Set by newInstance; if the fragment is built any other way it stays null and is passed to
     * setSelectedType as null.
     */
    private var index: Int? by FragmentArgumentNullableDelegate()
    private var noMoreData = false
    override fun initView() {
        binding.pageLayout.setEnableRefresh(false)
        binding.rvCommonRefreshList.clipToPadding = false
        // The bottom padding is set to the navigation bar height only when gesture navigation is
        // not in use.
        context?.takeIf { !ViewPaddingHelper.isGestureNavigation(it) }?.let {
            binding.rvCommonRefreshList.setPadding(
                binding.rvCommonRefreshList.paddingLeft,
                binding.rvCommonRefreshList.paddingTop,
                binding.rvCommonRefreshList.paddingRight,
                BarUtils.getNavBarHeight()
            )
        }
        val recyclerView = binding.rvCommonRefreshList
        // Any exception thrown while configuring the list is caught here, so a failure leaves the
        // list partly set up instead of crashing the fragment.
        kotlin.runCatching {
            recyclerView.linear()
            // Gives 20dp side padding and 60dp bottom padding; with clipToPadding turned off
            // above, rows can scroll through the padded area.
            recyclerView.setPadding(
                SizeUtils.dp2px(20f),
                0,
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(60f)
            )
            // Draws a 1-wide line in black_10 between rows, inset 20dp at each end.
            recyclerView.divider {
                orientation = DividerOrientation.VERTICAL
                setColor(R.color.black_10.resolveColor(recyclerView.context))
                setDivider(1, false)
                setMargin(SizeUtils.dp2px(20f), SizeUtils.dp2px(20f))
            }
            recyclerView.setup {
                // Only QuotaOrderItem models are mapped to the item layout.
                addType<QuotaOrderItem>(R.layout.member_quota_order_item)
                onBind {
                    // Create and cache the item binding reflectively when the holder has none yet
                    val itemBinding = if (viewBinding == null) {
                        // Creates the item binding through its static "bind" method on the item view
                        // and caches it on the holder, so later binds reuse it. If that
                        // method throws, the binding is null and bindItem does nothing for that
                        // row.
                        try {
                            (MemberQuotaOrderItemBinding::class.java.getMethod("bind", View::class.java)
                                .invoke(null, itemView) as? MemberQuotaOrderItemBinding).also { viewBinding = it }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else {
                        viewBinding as? MemberQuotaOrderItemBinding
                    }
                    // If the model is not a QuotaOrderItem, the cast gives null and bindItem
                    // leaves the row unchanged.
                    bindItem(itemBinding, _data as? QuotaOrderItem)
                }
            }
        }
    }

    /**
     * Returns without changing anything when the binding or the model is null; exceptions while
     * filling the views are caught.
     */
    fun bindItem(binding: MemberQuotaOrderItemBinding?, model: QuotaOrderItem?) {
        if (binding == null) return
        kotlin.runCatching {
            when (model) {
                null -> Unit
                else -> {
                    binding.name.text = model.name
                    binding.date.text = model.dateStr
                    binding.amount.text = model.amount

                    // isAdd of 1 colours the amount colorPrimary, and any other value, such as 0,
                    // uses black_80. Both branches set a colour so that a recycled row never keeps
                    // the previous row's colour.
                    if (model.isAdd == 1) {
                        binding.amount.setTextColor(
                            R.color.colorPrimary.resolveColor(
                                binding.amount.context
                            )
                        )
                    } else {
                        binding.amount.setTextColor(
                            R.color.black_80.resolveColor(
                                binding.amount.context
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The index goes to the view model before the refresh starts, so the first request already
     * uses this tab's type.
     */
    override fun loadData() {
        viewModel.setSelectedType(index)
        binding.pageLayout.refresh()

    }

    override fun initListener() {
        // offset is stored on the view model, so these listeners and the observer below all read
        // and write the same value.
        binding.pageLayout.onRefresh {
            viewModel.offset = 0
            viewModel.loadQuotaOrders()
        }.onLoadMore {
            // Each load-more advances offset by 10, so the offsets run 0, 10, 20 and so on. Refresh
            // resets offset to 0 before the request goes out.
            viewModel.offset += 10
            viewModel.loadQuotaOrders()
        }
    }

    override fun observeData() {
        viewModel.getQuotaOrders().observe(this) {
            // showContent clears any earlier state first; showEmpty or setNoMoreData below may
            // then override it.
            binding.pageLayout.showContent()
            when {
                // An offset of 0 marks a refresh, so the list is replaced rather than appended.
                // This only works because refresh sets offset to 0 before loading.
                viewModel.offset == 0 -> {
                    binding.rvCommonRefreshList.models = it
                    when {
                        // A null or empty first page shows the empty state instead of a blank
                        // list.
                        it.isNullOrEmpty() -> binding.pageLayout.showEmpty()
                        else -> Unit
                    }
                }
                else -> {
                    binding.rvCommonRefreshList.addModels(it)
                    when {
                        // An empty appended page ends paging. For example, pages at offsets 0 and
                        // 10 return rows, and then offset 20 returns none, so setNoMoreData(true)
                        // stops further load-more.
                        it.isNullOrEmpty() -> {
                            noMoreData = true
                            binding.pageLayout.setNoMoreData(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The view model is obtained through Koin's getViewModel.
     */
    override fun createViewModel(): MemberViewModel = getViewModel()

    companion object {
        // The only place in this code that sets index.
        fun newInstance(index: Int) =
            QuotaOrderChildFra().apply {
                this.index = index
            }
    }
}
