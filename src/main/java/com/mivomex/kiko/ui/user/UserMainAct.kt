/*
 * Shows another user's profile and their stories as a two-column grid that loads in pages.
 * initData reads the user id from the intent, asks the view model for the profile and starts a
 * refresh. The page layout's refresh and load-more handlers move the shared viewModel.offset and
 * reload. observeData sends profile data to bindUserInfo and each story page to showStories, which
 * reads the same offset to decide whether to replace the grid or append to it.
 */
package com.mivomex.kiko.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.statusPadding
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.StoryItem
import com.mivomex.kiko.bean.user.UserInfo
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.StoryListItemBinding
import com.mivomex.kiko.databinding.UserFraBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.loadImage
import app.ext.showToast
import org.koin.androidx.viewmodel.ext.android.getViewModel

// 用户主页传递参数的key, 用于获取用户id
const val userIdKey = "user_id"

/**
 * 用户主页
 */
class UserMainAct : BaseVMActivity<UserViewModel, UserFraBinding>() {

    /**
     * Lazy so the binding is made from binding.root on first use in initView or initListener.
     */
    private val toolbarBinding : LayoutToolbarBinding by lazy { bindToolbar() }

    private fun goBack() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back action.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun copyNotice(){
        // The copied text comes from the global app config, so it is null until that config has
        // loaded; the toast is shown either way.
        val notice = GlobalViewModel.instance
            .appConfig.value?.userPageNotice?.copy
        ClipboardUtils.copyText(notice)
        "已复制".showToast()
    }

    private fun refreshStories() {
        // Setting offset to 0 makes showStories replace the grid instead of appending to it.
        viewModel.offset = 0
        viewModel.loadStoryList()
    }

    private fun loadMoreStories() {
        // The offset is advanced by 10 per load, not by 1, so page 0, 10, 20 are requested in
        // turn; refresh resets it to 0.
        viewModel.offset = viewModel.offset + 10
        viewModel.loadStoryList()
    }

    private fun BindingAdapter.BindingViewHolder.bindStoryItem() {
        // The binding is nullable here and is passed to the view model as it is.
        viewModel.bindStoryItem(getBindingOrNull<StoryListItemBinding>(), getModel<StoryItem>())
    }

    private fun onStoryClick(holder: BindingAdapter.BindingViewHolder) {
        // If the holder has no StoryItem model, the click does nothing.
        val item = holder.getModelOrNull<StoryItem>()
        if (item != null) {
            GlobalViewModel.instance.openStory(holder.context, item.id)
        }
    }

    private fun bindUserInfo(info: UserInfo?) {
        // Any exception while binding is swallowed, and a null info leaves the text fields empty.
        runCatching {
            binding.ivAvatar.loadImage(info?.avatar)
            binding.tvNickname.text = info?.nickname
            binding.tvJoinDate.text = info?.joinDataStr
        }
    }

    private fun showStories(list: List<StoryItem>?) {
        binding.pageLayout.showContent()
        // Offset 0 marks the first page after a refresh; any other offset, such as 10, is a later
        // page.
        if (viewModel.offset == 0) {
            //上拉加载也会触发该事件，此时显示空数据会把所有数据隐藏，显示空页面，这里作区分
            if (list!!.isNotEmpty()) {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.models = list
            }else{
                binding.emptyView.visibility = View.VISIBLE
                binding.pageLayout.showEmpty()
            }
        } else {
            // A later page is appended, so with offset 20 its items follow the 20 already shown.
            binding.recyclerView.addModels(list)
            // A null or empty later page ends paging after the append.
            if (list.isNullOrEmpty()){
                binding.pageLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun bindToolbar(): LayoutToolbarBinding {
        // The toolbar views are looked up inside this activity's root layout.
        return LayoutToolbarBinding.bind(binding.root)
    }

    override fun initData() {
        // If the extra is missing, the user id is an empty string.
        viewModel.userId = intent.getStringExtra(userIdKey) ?: ""
        viewModel.loadUserInfo()
        // This refresh runs the onRefresh handler, which loads the first story page.
        binding.pageLayout.refresh()
    }

    override fun initListener() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener {
            goBack()
        }
        binding.noticeView.setOnSafeClickListener {
            copyNotice()
        }
        // Both handlers change the same viewModel.offset before they reload.
        binding.pageLayout.onRefresh { refreshStories() }
            .onLoadMore { loadMoreStories() }
    }

    /**
     * The view model is supplied by Koin.
     */
    override fun createViewModel(): UserViewModel = getViewModel()

    override fun initView() {
        // 设置状态栏
        toolbarBinding.toolbarLayout.statusPadding()
        // 设置渐变背景
        binding.clMember.applyGradientBackground(
            startColor = "#CFE12D",
            radius = 12f,
            strokeColor = "#313322",
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            endColor = "#333333",
        )
        // These three sections are always hidden on this page.
        binding.selfEntryView.visibility = View.GONE
        binding.clMember.visibility = View.GONE
        binding.selfActionView.visibility = View.GONE
        binding.tvStoryTitle.text = "TA的故事"
        // runCatching hides any failure while the grid is being configured.
        binding.recyclerView.runCatching {
            grid(2)
            setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), 0)
            divider {
                orientation = DividerOrientation.GRID
                setColor(0)
                // The divider colour is 0, so it is transparent; the true flag means the 20 is in
                // dp.
                setDivider(20, true)
            }
            setup {
                // 注册条目类型
                addType<StoryItem>(R.layout.story_list_item)
                onBind {
                    bindStoryItem()
                }
                // Only clicks on the clRoot view inside an item open the story.
                onClick(R.id.clRoot) {
                    onStoryClick(this)
                }
            }
        }
        // The empty state stays visible until the first page arrives.
        binding.pageLayout.showEmpty()
    }

    override fun observeData() {
        viewModel.userInfoLiveData.observe(this) {
            bindUserInfo(it)
        }
        viewModel.storyListLiveData.observe(this) {
            showStories(it)
        }

    }

    companion object {
        fun start(context: Context?, userId: String) {
            // If the context is null, nothing is started.
            if (context == null) return
            context.startActivity(Intent(context, UserMainAct::class.java).apply {
                putExtra(userIdKey, userId)
            })
        }
    }
}
