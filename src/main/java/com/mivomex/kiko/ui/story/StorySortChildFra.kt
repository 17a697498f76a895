/*
 * Shows one category of stories as a two-column, paged grid. Loads go through the ViewModel, and
 * the results come back through storyListLiveData. Refresh and load-more share the ViewModel's
 * offset. Refresh resets it to 0 and load-more advances it by 10, and onListLoaded reads it to
 * decide whether to replace or append the list. A refresh starts from loadData, and also when
 * StoryMainFra.refreshTrigger emits true while this fragment's index matches
 * StoryMainFra.currentTabIndex.
 */
package com.mivomex.kiko.ui.story

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.StoryItem
import com.mivomex.kiko.databinding.LayoutCommonRefreshListBinding
import com.mivomex.kiko.databinding.StoryListItemBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.main.GlobalViewModel
import app.ext.FragmentArgumentNullableDelegate
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StorySortChildFra : BaseVMFragment<StoryViewModel, LayoutCommonRefreshListBinding>() {

    companion object {
        /**
         * Both values go through the argument delegates. The index is later compared with
         * StoryMainFra.currentTabIndex, so each page in the tab set needs its own index.
         */
        fun create(type: String?, index: Int): StorySortChildFra {
            return StorySortChildFra().apply {
                this.type = type
                this.index = index
            }
        }
    }
    /**
     * Becomes true when a later page comes back empty.
     */
    var hasNoMoreData = false
    var type: String? by FragmentArgumentNullableDelegate()
    private var index: Int? by FragmentArgumentNullableDelegate()

    override fun initListener() {
        binding.pageLayout.onRefresh { onRefresh() }
            .onLoadMore { onLoadMore() }
    }

    override fun initView() {
        // The user cannot pull to refresh, so refreshes come only from loadData and the main tab
        // trigger.
        binding.pageLayout.setEnableRefresh(false)
        binding.rvCommonRefreshList.clipToPadding = false
        // runCatching swallows any failure here, so the grid stays unconfigured instead of
        // crashing.
        binding.rvCommonRefreshList.runCatching {
            grid(2)
            // Adds 20dp on each side and 60dp at the bottom. Because clipToPadding is off, items
            // can scroll through the bottom padding.
            setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(60f))
            divider { configureGridDecoration() }
            setup { setupAdapter() }
        }
    }

    override fun observeData() {
        StoryMainFra.refreshTrigger.observe(this) {
            onMainTabChanged(it)
        }
        viewModel.storyListLiveData.observe(this) {
            onListLoaded(it)
        }
    }

    override fun createViewModel(): StoryViewModel {
        return getViewModel<StoryViewModel>()
    }


    private fun onRefresh() {
        // An offset of 0 makes onListLoaded replace the list instead of appending to it.
        viewModel.offset = 0
        viewModel.loadStoryList(type)
    }

    private fun onLoadMore() {
        // Steps by 10, the same as the limit in loadStoryList. After two load-mores the offset is
        // 20, which requests items 20 to 29.
        viewModel.offset += 10
        viewModel.loadStoryList(type)
    }

    private fun onMainTabChanged(reloadData: Boolean){
        // Only the tab that is currently selected reloads, so the other pages ignore the shared
        // trigger.
        if (reloadData && StoryMainFra.currentTabIndex == index) {
            binding.pageLayout.refresh()
        }
    }

    private fun onListLoaded(list: List<StoryItem?>?){
        binding.pageLayout.showContent()
        // The offset is read when the result arrives, so it must still hold the value that was
        // used for the request.
        if (viewModel.offset == 0) {
            binding.rvCommonRefreshList.models = list
            if (list.isNullOrEmpty()) {
                binding.pageLayout.showEmpty()
            }
        } else {
            binding.rvCommonRefreshList.addModels(list)
            // An empty later page marks the end of the data and closes the loading state.
            if (list.isNullOrEmpty()) {
                hasNoMoreData = true
                binding.pageLayout.finishLoadMore(true)
            }
        }
    }


    override fun loadData() {
        // The first load goes through refresh(), so it takes the same offset-0 path as any other
        // refresh.
        binding.pageLayout.refresh()
    }

    private fun DefaultDecoration.configureGridDecoration() {
        orientation = DividerOrientation.GRID
        setColor(Color.TRANSPARENT)
        // Sets transparent gaps of 20dp between cells and keeps the grid at two columns.
        setDivider(20, true)
    }

    private fun BindingAdapter.setupAdapter() {
        addType<StoryItem>(R.layout.story_list_item)
        onBind { bindItem() }
        onClick(R.id.clRoot) { onItemClick() }
    }

    private fun BindingAdapter.BindingViewHolder.bindItem() {
        // Sizing and filling the cell are done by the ViewModel, which returns early when the
        // binding is null.
        viewModel.bindStoryItem(getBindingOrNull<StoryListItemBinding>(), getModel<StoryItem>())
    }

    private fun BindingAdapter.BindingViewHolder.onItemClick() {
        // A click on a cell with no StoryItem model is ignored.
        val item = getModelOrNull<StoryItem>() ?: return
        GlobalViewModel.instance.openStory(context, item.id)
    }
}
