/*
 * Builds a user page with avatar, name, join date, a membership card, a quota progress bar, an
 * optional notice banner and a two-column paged grid of stories that three tabs filter. Global
 * user, member, quota, config and main-tab values reach it as LiveData from
 * GlobalViewModel.instance and MainActivity, while story pages come from the fragment's own
 * UserViewModel. A tab tap writes tabState, and its observer stores the tab in viewModel.storyType
 * and refreshes the page. Refresh and load-more set viewModel.offset and call loadStoryList, and
 * the storyListLiveData observer replaces or appends rows according to that offset. A long press
 * on a story opens a popup whose single action edits that story.
 */
package com.mivomex.kiko.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.bean.story.StoryItem
import com.mivomex.kiko.databinding.ConversationPopupLayoutItemBinding
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.StoryListItemBinding
import com.mivomex.kiko.databinding.UserMainFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.business.member.buy.EnergyRechargeAct
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.user.setting.SettingAct
import com.mivomex.kiko.ui.user.update.UpdateUserInfoAct
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.addFragmentIfAbsent
import app.ext.resolveColor
import app.ext.loadImage
import app.ext.loadResizedImage
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.drake.statusbar.statusPadding

/**
 * 用户主页碎片类，继承自BaseVMFragment
 */
class UserMainFra : BaseVMFragment<UserViewModel, UserMainFraBinding>() {

    // 工具栏绑定对象，采用懒加载方式创建
    private val toolbarBinding by lazy { LayoutToolbarBinding.bind(binding.root) }

    // 记录选中的 Tab
    val tabState = MutableLiveData<Int>()

    // 创建并返回用户视图模型实例
    override fun createViewModel(): UserViewModel{
        // Koin resolves the UserViewModel through getViewModel, so the instance comes from Koin's
        // definitions and not from a direct constructor call.
        return getViewModel()
    }

    // 初始化视图的方法
    override fun initView() {
        // 隐藏工具栏布局
        toolbarBinding.toolbarLayout.visibility = View.GONE
        // 设置顶部布局的状态栏样式
        binding.clTop.statusPadding()

        binding.tvCopy.applyGradientBackground(
            colors = R.color.black_7,
            radius = 100f
        )
        // 根据深色模式设置进度指示器颜色
        if(App.mmkv.decodeInt("dark_mode",-1) == 1){
            // Only a stored dark_mode of exactly 1 takes this branch; a missing key decodes to the
            // default -1 and, like any other value, falls to the else branch. Color resource ids
            // go through resolveColor first, because the same setters take the plain color int
            // Color.WHITE in the other branch.
            binding.progressOwn.setIndicatorColor(R.color.black_60.resolveColor(context))
            binding.progressOwn.setTrackColor(R.color.black_10.resolveColor(context))
        } else {
            binding.progressOwn.setIndicatorColor(Color.WHITE)
            binding.progressOwn.setTrackColor(R.color.black_40_no.resolveColor(context))
        }

        // 初始化 RecyclerView
        binding.recyclerView.runCatching {
            // 创建网格布局管理器，列数为2
            grid(2)
            // 设置内边距
            setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(60f))
            // 配置分隔装饰
            divider {
                // GRID orientation spaces items on both axes, so the two columns and the rows all
                // get the same gap.
                orientation = DividerOrientation.GRID
                // A color int of 0 is fully transparent, so the divider adds only spacing and
                // draws no line.
                setColor(0)
                setDivider(20, true)
            }
            // 配置 RecyclerView 的适配器
            setup {
                // 添加项目，使用指定的布局
                addType<StoryItem>(R.layout.story_list_item)
                // 绑定绑定视图持有者
                onBind {
                    // 绑定视图持有者、数据项和 ViewBinding 实例
                    viewModel.bindStoryItem(getBindingOrNull<StoryListItemBinding>(), getModel<StoryItem>(), true)
                }
                // The model is cast safely, so a row whose data is not a StoryItem ignores the
                // click.
                R.id.clRoot.onClick {
                    (_data as? StoryItem)?.run {
                        // 打开故事详情页面
                        GlobalViewModel.instance.openStory(context, this.id)
                    }
                }
                // Only a long press opens the edit popup; a short press on the same clRoot opens
                // the story instead.
                R.id.clRoot.onLongClick {
                    val item = getModel<StoryItem>()
                    // 仅状态为 1 或 2 的故事显示操作菜单
                    if (item.status != 1 && item.status != 2){
                        // Any other status leaves the handler without a popup.
                        return@onLongClick
                    }
                    // ivBG is looked up inside the pressed row and used as the anchor; if the
                    // lookup gives null, showStoryPopup returns without showing anything.
                    showStoryPopup(findView(R.id.ivBG), item.id)
                }
            }
        }
    }

    // 加载数据的方法
    override fun loadData() {
        // 触发页面刷新
        binding.pageLayout.refresh()
        // 根据是否过期设置成员信息布局的可见性
        if (GlobalViewModel.instance.isExpired()) binding.clMember.visibility =  View.GONE
        else binding.clMember.visibility =  View.VISIBLE
        // 设置额度布局可见
        binding.llQuota.visibility =  View.VISIBLE
    }

    // 初始化事件监听器
    override fun initListener() {
        // 成员布局点击事件监听
        binding.clMember.setOnSafeClickListener { onMemberClick() }
        // 额度布局点击事件监听，点击跳转能量充值页面
        binding.llQuota.setOnSafeClickListener { startActivity(Intent(context, EnergyRechargeAct::class.java)) }
        // 设置按钮点击事件监听，跳转到设置页面
        binding.tvSetting.setOnSafeClickListener { startActivity(Intent(context, SettingAct::class.java)) }
        // 更新信息按钮点击事件监听，跳转到编辑基础信息页面
        binding.tvUpdateInfo.setOnSafeClickListener { startActivity(Intent(context, UpdateUserInfoAct::class.java)) }
        // 复制按钮点击事件监听，显示微信二维码
        binding.tvCopy.setOnSafeClickListener { WeChatQRCodeDialog.createInstance().addFragmentIfAbsent(childFragmentManager) }
        // 设置页面刷新和加载更多监听
        binding.pageLayout.run {
            // Inside these lambdas `this` is the PageRefreshLayout, which is passed on. Both
            // handlers only adjust viewModel.offset before loadStoryList, and the results come
            // back through the storyListLiveData observer.
            onRefresh { onRefresh(this)
            } .onLoadMore { onLoadMore(this) }
        }

        // 设置全部故事按钮点击事件监听
        binding.tvStoryAll.setOnSafeClickListener { selectAllStoriesTab() }
        // 设置私有故事按钮点击事件监听
        binding.tvStoryPrivate.setOnSafeClickListener { selectPrivateStoriesTab() }
        // 设置公开故事按钮点击事件监听
        binding.tvStoryPublic.setOnSafeClickListener { selectPublicStoriesTab() }
    }

    /**
     * 选择全部故事标签
     */
    private fun selectAllStoriesTab() {
        // LiveData.setValue notifies observers even when the value is unchanged, so tapping the
        // tab that is already selected still triggers another refresh.
        tabState.value = 0
    }

    /**
     * 选择私有故事标签
     */
    private fun selectPrivateStoriesTab() {
        tabState.value = 1
    }

    /**
     * 选择公开故事标签
     */
    private fun selectPublicStoriesTab() {
        tabState.value = 2
    }

    /**
     * 页面刷新回调
     * @param layout 刷新布局对象
     */
    private fun onRefresh(layout: PageRefreshLayout) {
        // 设置页面为 0
        viewModel.offset = 0
        // 加载故事列表
        viewModel.loadStoryList()
    }

    /**
     * 加载更多回调
     * @param layout 刷新布局对象
     */
    private fun onLoadMore(layout: PageRefreshLayout) {
        // 增加页面页码
        viewModel.offset = viewModel.offset + 10
        // 加载故事列表
        viewModel.loadStoryList()
    }

    /**
     * 成员布局点击事件处理方法，根据是否是成员跳转到不同页面
     */
    private fun onMemberClick() {
        // loadData hides clMember when the membership has expired, so this choice only runs while
        // the card is visible.
        if (GlobalViewModel.instance.isMember()){
            MemberCenterAct.start(context)
        } else {
            MemberBuyAct.start(context)
        }
    }

    /**
     * 观察数据变化的方法
     */
    override fun observeData() {
        // 观察选中的 Tab 变化
        tabState.observe(this){
            // storyType is stored before the refresh at the end of this observer, so the reload
            // started there is made after the new tab value is in place.
            viewModel.storyType = it
            // 更新选中状态 Tab 携带一些样式
            when(it){
                // Values outside 0 to 2 match no branch, so no colors change, but storyType is
                // still stored and the page still refreshes.
                0 -> {
                    binding.tvStoryAll.setTextColor(R.color.black.resolveColor(context))
                    binding.tvStoryPrivate.setTextColor(R.color.black_60.resolveColor(context))
                    binding.tvStoryPublic.setTextColor(R.color.black_60.resolveColor(context))
                }
                1 -> {
                    binding.tvStoryAll.setTextColor(R.color.black_60.resolveColor(context))
                    binding.tvStoryPrivate.setTextColor(R.color.black.resolveColor(context))
                    binding.tvStoryPublic.setTextColor(R.color.black_60.resolveColor(context))
                }
                2 -> {
                    binding.tvStoryAll.setTextColor(R.color.black_60.resolveColor(context))
                    binding.tvStoryPrivate.setTextColor(R.color.black_60.resolveColor(context))
                    binding.tvStoryPublic.setTextColor(R.color.black.resolveColor(context))
                }
            }
            // 触发页面刷新
            binding.pageLayout.refresh()
        }

        // 观察成员信息变化
        GlobalViewModel.instance.memberInfo.observe(this) { info ->
            runCatching {
                // 如果是会员且未过期
                if (GlobalViewModel.instance.isMember() && !GlobalViewModel.instance.isExpired()){
                    // 设置成员信息文本
                    binding.tvMemberInfo.text = info.openDays
                    // 设置成员按钮文本
                    binding.tvMember.text = "会员中心"
                    // 设置成员按钮样式
                    binding.tvMember.applyGradientBackground(colors = R.color.black_80, radius = 100f)
                    // 显示头像描边
                    binding.ivAvatarStroke.visibility = View.VISIBLE
                } else {
                    // 设置成员信息文本
                    binding.tvMemberInfo.text = "开通会员获取更多权益"
                    // 设置成员按钮文本
                    binding.tvMember.text = "开通会员"
                    // 设置成员按钮样式
                    binding.tvMember.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
                    // 隐藏头像描边
                    binding.ivAvatarStroke.visibility = View.GONE
                }
            }
        }

        // 观察会话额度信息变化
        GlobalViewModel.instance.quotaLiveData.observe(this) {
            // Any exception in this block is caught and dropped by runCatching. The bar shows what
            // is left, not what is used: totalQuota 100 and totalConsume 30 give max 100 and
            // progress 70.
            runCatching {
                // 设置进度指示器的最大值
                binding.progressOwn.max = it.totalQuota
                // 设置进度指示器的当前进度
                binding.progressOwn.progress = it.totalQuota - it.totalConsume
            }
        }

        // 获取标签页变化的 LiveData 并观察其变化
        MainActivity.tabLiveData.observe(this) {
            // 值为 3 时刷新页面
            if (it == 3) binding.pageLayout.refresh()
        }

        // 观察用户信息变化
        GlobalViewModel.instance.userInfo.observe(this) { user ->
            runCatching {
                // 加载用户头像
                binding.ivAvatar.loadImage(user?.avatar)
                // 设置用户昵称
                binding.tvName.text = user?.nickname
                // 设置用户加入日期字符串
                binding.tvDate.text = user?.joinDataStr
            }
        }

        // 观察应用配置变化
        GlobalViewModel.instance.appConfig.observe(this) { config ->
            runCatching {
                // 如果存在用户页面通知
                if (config?.userPageNotice != null) {
                    // Only a non-null notice is handled here; when userPageNotice is null,
                    // llActivity keeps whatever visibility it already had.
                    binding.llActivity.visibility = View.VISIBLE
                    binding.tvContent.text = config.userPageNotice?.tip
                }
            }
        }

        // This observer handles both refresh and load-more results and tells them apart only by
        // viewModel.offset when the result arrives. The offset must therefore run before loadStoryList,
        // as onRefresh and onLoadMore do.
        viewModel.storyListLiveData.observe(this) { list ->
            binding.pageLayout.showContent()
            // viewModel.offset is 0 after a refresh, so this list replaces the adapter contents. Any
            // other value means load-more and the list is appended. onLoadMore raises the offset by 10
            // each time: 0, then 10, then 20.
            if (viewModel.offset == 0){
                // A first page with items hides tvEmpty and replaces all models; an empty first
                // page shows tvEmpty and the layout's empty state.
                if (list.isNotEmpty()){
                    binding.tvEmpty.visibility = View.GONE
                    binding.recyclerView.models = list
                } else {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.pageLayout.showEmpty()
                }
            } else {
                // A load-more page is appended before the empty check, so an empty page adds
                // nothing and then stops further load-more.
                binding.recyclerView.addModels(list)
                if (list.isNullOrEmpty()){
                    binding.pageLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * 显示故事列表弹出菜单
     * @param anchorView 锚点视图
     * @param storyId 故事ID
     */
    private fun showStoryPopup(anchorView: View?, storyId: String) {
        // 如果锚点视图为空，直接返回
        if (anchorView == null) return
        // The inflater is fetched from the fragment's context through the system service.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is given because the PopupWindow hosts this view; as a result, layout params
        // from the root element of the XML are not applied.
        val popupView = inflater.inflate(R.layout.conversation_popup_layout, null)
        val rv = popupView.findViewById<RecyclerView>(R.id.recyclerView)

        // The popup is 210dp wide, converted to pixels, and wraps its height; the final true makes
        // it focusable, so it receives key input such as Back. It is created before the list setup
        // so that the click handler below can dismiss it.
        val popupWindow = PopupWindow(popupView, SizeUtils.dp2px(210f), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        rv?.runCatching {
            layoutManager = LinearLayoutManager(context)
            setup {
                addType<CommonItem>(R.layout.conversation_popup_layout_item)
                onBind {
                    getBindingOrNull<ConversationPopupLayoutItemBinding>()?.run {
                        // A model that is not a CommonItem leaves the row unbound.
                        val data = _data as? CommonItem ?: return@onBind
                        textView.text = data.name
                        ivIcon.loadResizedImage(data.iconRes)
                    }
                }

                R.id.clRoot.onClick { _ ->
                    val data = _data as? CommonItem
                    // Only id "1" starts CreateStoryIndexAct, with the storyId captured from the
                    // long-pressed row; any other id just closes the popup.
                    when(data?.id){
                        "1" -> {
                            CreateStoryIndexAct.start(context,storyId = storyId)
                        }
                    }
                    // The popup is dismissed after every item click, whichever branch ran.
                    popupWindow.dismiss()
                }
            }
            // Models are assigned after setup so the adapter already exists, and this list holds a
            // single edit entry.
            models = listOf(
                // 编辑故事
                CommonItem(
                    id = "1",
                    name = "修改故事",
                    iconRes = R.mipmap.story_opt_edit,
                )
            )
        }

        // 设置PopupWindow的背景样式
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 设置背景颜色为主题色
            setColor(com.example.app_common.R.color.main_color.resolveColor(context))
            // 设置圆角半径为12dp
            cornerRadius = SizeUtils.dp2px(12f).toFloat()
            cornerRadius = SizeUtils.dp2px(12f).toFloat()
        }
        // The rounded GradientDrawable gives the view an outline, and clipToOutline then clips the
        // list to those 12dp corners. showAsDropDown below places the popup 8dp under the anchor,
        // aligned to the anchor's start edge.
        popupView.background = backgroundDrawable
        // 设置 PopupWindow 的裁剪区域为圆角矩形
        popupView.clipToOutline = true

        // 设置PopupWindow的背景阴影
        popupWindow.elevation = SizeUtils.dp2px(2f).toFloat()

        // 设置 PopupWindow 在锚点视图下方显示
        popupWindow.showAsDropDown(anchorView, 0, SizeUtils.dp2px(8f), Gravity.START)

        // 设置 PopupWindow 的关闭监听器
        popupWindow.setOnDismissListener {
        }
    }

    companion object {
        /**
         * The fragment is built with the plain constructor and gets no arguments bundle, so it
         * depends only on the shared LiveData and its own view model.
         */
        fun newInstance(): UserMainFra {
            return UserMainFra()
        }
    }
}
