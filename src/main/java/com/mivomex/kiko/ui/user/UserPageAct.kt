/*
 * Shows one user's profile page: a header with avatar, name and join date, and a two-column grid
 * of that user's stories loaded page by page. The user id arrives through an Intent extra set by
 * start and is handed to UserViewModel, whose LiveData drive bindUserInfo and showStories. Paging
 * state lives in viewModel.offset. Refresh resets it to 0, load-more adds 10, and showStories
 * reads it to decide between replacing and appending the list.
 */
package com.mivomex.kiko.ui.user

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ext.ViewPaddingHelper
import app.ext.loadImage
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.StoryItem
import com.mivomex.kiko.bean.user.UserInfo
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.StoryListItemBinding
import com.mivomex.kiko.databinding.UserActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.drake.statusbar.statusPadding
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import java.lang.reflect.InvocationTargetException
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserPageAct : BaseVMActivity<UserViewModel, UserActBinding>(
    mutableListOf("UserPage")
) {
    companion object {
        /**
         * Does nothing when context is null. Otherwise it opens the page with userId stored under
         * USER_ID_EXTRA, which initData reads back.
         */
        fun start(context: Context?, userId: String) {
            context?.let {
                it.startActivity(Intent(it, UserPageAct::class.java).apply {
                    putExtra(USER_ID_EXTRA, userId)
                })
            }
        }
    }

    // ================== 事件处理函数 ==================
    private fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun refreshStories(layout: PageRefreshLayout) {
        // The offset must be reset first, because showStories treats offset 0 as a refresh and
        // replaces the list rather than appending to it.
        viewModel.offset = 0
        viewModel.loadStoryList()
    }

    private fun loadMore(layout: PageRefreshLayout) {
        // The offset advances by 10 per load, so it acts as an item offset: 0, then 10, 20,
        // and so on.
        viewModel.offset += 10
        viewModel.loadStoryList()
    }

    // ================== 生命周期方法 ==================
    override fun initData() {
        // A missing extra becomes an empty id rather than null, so the view model always receives
        // a string.
        viewModel.userId = intent.getStringExtra(USER_ID_EXTRA) ?: ""
        viewModel.loadUserInfo()

        // refresh() fires the onRefresh handler registered in initView, which resets the offset
        // and loads the first page of stories.
        binding.pageLayout.refresh()
    }

    /**
     * Binds the toolbar views from the page's root view on first use, so initView and initListener
     * share one binding.
     */
    private val toolbarBinding by lazy { LayoutToolbarBinding.bind(binding.root) }
    override fun initView() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener { navigateBack() }

        binding.pageLayout
            .onRefresh { refreshStories(this) }
            .onLoadMore { loadMore(this) }
    }

    override fun initListener() {
        // 设置状态栏
        toolbarBinding.toolbarLayout.statusPadding()

        // runCatching swallows any exception thrown while configuring the list, leaving the grid
        // partly set up instead of crashing the page.
        binding.recyclerView.runCatching {
            grid(2)
            // Horizontal padding is 20dp per side. Bottom padding equals the navigation bar height
            // only with button navigation; gesture navigation gives 0.
            setPadding(
                SizeUtils.dp2px(20.0f),
                0,
                SizeUtils.dp2px(20.0f),
                if (!ViewPaddingHelper.isGestureNavigation(this@UserPageAct)) BarUtils.getNavBarHeight() else 0
            )

            divider {
                // 设置间距
                configureDivider(this)
            }

            setup {
                setupAdapter(this)
            }

        }
        // The empty state stays visible until a page arrives and showStories switches to content.
        binding.pageLayout.showEmpty()
    }

    override fun observeData() {
        viewModel.userInfoLiveData.observe(this) { user -> bindUserInfo(user) }

        viewModel.storyListLiveData.observe(this) { it -> showStories(it) }
    }

    private fun configureDivider(decoration: DefaultDecoration) = decoration.run {
        orientation = DividerOrientation.GRID
        // Color 0 makes the divider transparent, and setDivider(20, true) reads 20 as dp, so items
        // are spaced 20dp apart in both grid directions.
        setColor(0)
        setDivider(20, true)
    }

    private fun setupAdapter(adapter: BindingAdapter) = adapter.run {
        addType<StoryItem>(R.layout.story_list_item)
        // 绑定Item数据
        onBind {
            // 未缓存时通过反射创建并缓存 Item 的 ViewBinding
            val itemBinding = if (this@onBind.viewBinding == null) {
                try {
                    // Calls the generated static bind(View) by reflection once per holder and
                    // stores the result in viewBinding, so later binds of the same holder reuse
                    // it. Only InvocationTargetException is caught, yielding a null binding; other
                    // reflection errors propagate.
                    val bound = StoryListItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as? StoryListItemBinding
                    this@onBind.viewBinding = bound
                    bound
                } catch (e: InvocationTargetException) {
                    null
                }
            } else {
                this@onBind.viewBinding as? StoryListItemBinding
            }
            // bindStoryItem receives the binding, which is null when the reflective bind failed,
            // together with the StoryItem at this position.
            viewModel.bindStoryItem(itemBinding, this@onBind.getModel())
        }
        // 处理点击事件
        onClick(R.id.clRoot) { position ->
            (_data as? StoryItem)?.let {
                // Only a model that is a StoryItem opens a story; the click position itself is not
                // used.
                GlobalViewModel.instance.openStory(context, it.id)
            }
        }
    }

    // ================== UI操作方法 ==================
    //更新故事列表
    private fun showStories(data: List<StoryItem>?) {
        binding.pageLayout.run {
            // The content state is shown before the list changes, whether or not the page brought
            // items.
            showContent()
            // Offset 0 means a refresh, so the list is replaced; any other page appends.
            if (viewModel.offset == 0) {
                if (data!!.isNotEmpty()) {
                    binding.tvEmpty.isGone = true
                    binding.recyclerView.models = data
                } else {
                    binding.tvEmpty.isVisible = true
                    // An empty first page shows both the empty text view and the layout's empty
                    // state.
                    showEmpty()
                }
            } else {
                binding.recyclerView.addModels(data)
                // On later pages the items are appended first, and a null or empty page then marks
                // the end of the list so load-more stops.
                if (data.isNullOrEmpty()) finishLoadMoreWithNoMoreData()
            }
        }
    }

    // 绑定用户信息
    private fun bindUserInfo(user: UserInfo?) {
        // runCatching keeps a failure while filling the header from escaping the observer. A null
        // user leaves the name and date blank.
        runCatching {
            binding.ivAvatar.loadImage(user?.avatar)
            binding.tvName.text = user?.nickname
            binding.tvDate.text = user?.joinDataStr
            // The avatar stroke shows only for a member profile; a null user hides it.
            if (user?.isMember == 1) {
                binding.ivAvatarStroke.isVisible = true
            } else {
                binding.ivAvatarStroke.isGone = true
            }
        }
    }

    // ================== ViewModel创建 ==================
    override fun createViewModel(): UserViewModel =
        getViewModel<UserViewModel>()
}

/**
 * Key shared by start, which writes the user id, and initData, which reads it.
 */
const val USER_ID_EXTRA = "user_id"
