/*
 * Shows the story home screen: a header card for the most recent story, a member banner, and a tab
 * strip of story categories, each backed by a StorySortChildFra page in a ViewPager2. initView
 * builds the pager and its adapter, and observeData routes LiveData from the global and story view
 * models into the views. loadData starts the loads whose results reach those observers. Category
 * data rebuilds the tabs and the pages together, so tab i always matches page i. The companion
 * keeps static refresh signals and the selected tab index, which outlive any single fragment
 * instance.
 */
package com.mivomex.kiko.ui.story

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayoutConfig
import com.drake.brv.PageRefreshLayout
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.MemberInfo
import com.mivomex.kiko.bean.setting.AppConfig
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.bean.story.StoryItem
import com.mivomex.kiko.databinding.StoryMainFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.ViewPagerAdapter
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.user.setting.teeenage.TeenageModeDialogFra
import com.mivomex.kiko.utils.ViewPager2Delegate
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.scaleViewPagerTouchSlop
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.addFragmentIfAbsent
import app.ext.clearCompoundDrawables
import app.ext.loadOriginalImage
import app.ext.loadResizedImage
import app.ext.resolveColor
import app.ext.setCompoundDrawableRightSized
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.drake.statusbar.statusPadding

class StoryMainFra: BaseVMFragment<StoryViewModel, StoryMainFraBinding>() {

    /**
     * The adapter is created in initView, once per view: MainActivity adds this same fragment again
     * after a recreate (e.g. a theme change), and an adapter can't be attached to a second pager.
     */
    private lateinit var pagerAdapter: ViewPagerAdapter

    /**
     * Koin's getViewModel resolves the StoryViewModel in this fragment's ViewModel scope.
     */
    override fun createViewModel(): StoryViewModel {
        return getViewModel()
    }

    private fun createPagerAdapter(): ViewPagerAdapter {
        return ViewPagerAdapter(this)
    }

    override fun loadData() {
        // Both loads return their results through the storyItemLiveData and commonListLiveData
        // observers, not here.
        viewModel.loadRecentlyStory()
        viewModel.loadCommonConfig()
        // Show the teenage mode dialog until it has been initialised once
        if (!App.mmkv.decodeBool("teenage_mode_init", false)) {
            TeenageModeDialogFra.newInstance(true).addFragmentIfAbsent(childFragmentManager)
        }
    }

    override fun initListener() {
        binding.ivCreate.setOnSafeClickListener { openCreateStory() }
        binding.llMember.setOnSafeClickListener { onMemberClick() }
        binding.tvTest.setOnSafeClickListener { noOp() }
        binding.pageLayout.onRefresh { onRefresh(this) }
        binding.tvContinue.setOnSafeClickListener { onStoryActionClick() }

        binding.tabLayout.configTabLayoutConfig { configureTabLayout(it) }
    }

    private fun openCreateStory() {
        CreateStoryIndexAct.start(context)
    }

    private fun onMemberClick() {
        // Membership is read when the user clicks, so the route is correct even if the banner is
        // stale.
        if (GlobalViewModel.instance.isMember()) {
            MemberCenterAct.start(context)
        } else {
            MemberBuyAct.start(context)
        }
    }

    private fun noOp() {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRefresh(layout: PageRefreshLayout) {
        // Sets the static refreshTrigger to true before the story reload starts.
        refreshTrigger.value = true
        viewModel.loadRecentlyStory()
        // The indicator is finished here with a 200 ms delay, without waiting for
        // loadRecentlyStory to return.
        binding.pageLayout.finishRefresh(200)
    }

    private fun onStoryActionClick() {
        // The id is null if no story has loaded yet, and it is passed on as null.
        GlobalViewModel.instance.openStory(
            context,
            viewModel.storyItemLiveData.value?.id
        )
    }

    private fun configureTabLayout(tab: DslTabLayoutConfig) {
        // The first argument is the previously selected tab view (null if none), and tabViews
        // holds the newly selected ones.
        tab.onSelectViewChange = { view, tabViews, reselect, fromUser ->
            updateTabStyles(tab, view, tabViews, reselect, fromUser)
        }

        tab.onSelectIndexChange = { fromIndex, selectedIndexes, reselect, fromUser ->
            onTabSelected(tab, fromIndex, selectedIndexes, reselect, fromUser)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun updateTabStyles(
        tab: DslTabLayoutConfig,
        view: View?,
        tabViews: List<View>,
        reselect: Boolean,
        fromUser: Boolean
    ) {
        // If tabViews is empty, tabViews[0] throws; runCatching swallows it and the new tab keeps
        // its old style.
        runCatching {
            // Unselect the previously selected tab
            view?.findViewById<TextView>(R.id.tvStoryTab)?.apply {
                setTextColor(R.color.black_60.resolveColor(context))
                setBackgroundResource(R.drawable.story_sort_tab_indicator_round_bg)
            }

            // Select the newly selected tab
            tabViews[0].findViewById<TextView>(R.id.tvStoryTab)?.apply {
                setTextColor(R.color.white.resolveColor(context))
                setBackgroundResource(R.drawable.story_sort_tab_indicator_round_bg_checked)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTabSelected(
        tab: DslTabLayoutConfig,
        fromIndex: Int,
        selectedIndexes: List<Int>,
        reselect: Boolean,
        fromUser: Boolean
    ) {
        runCatching {
            // first() throws on an empty selection, which runCatching catches, so neither the
            // pager nor currentTabIndex changes.
            binding.viewPager.setCurrentItem(selectedIndexes.first())
            // Stored in the companion, so the last selected index survives when this fragment is
            // recreated.
            currentTabIndex = selectedIndexes.first()
        }
    }

    override fun initView() {
        binding.clToolbar.statusPadding()

        // 设置ViewPager2双向绑定
        ViewPager2Delegate.bind(binding.viewPager, binding.tabLayout)
        // Must run before observeData's category observer fires, because updateCategoryTabs uses
        // this lateinit field.
        pagerAdapter = createPagerAdapter()
        binding.viewPager.adapter = pagerAdapter
        // The pager does not restore its own state; updateCategoryTabs fills its pages each time
        // category data arrives.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.scaleViewPagerTouchSlop(3)
        // Keeps two pages on each side alive, so nearby category lists are not rebuilt on every
        // swipe.
        binding.viewPager.offscreenPageLimit = 2

        // Checked only when the view is created; turning on teenage mode later does not hide the
        // banner.
        if (GlobalViewModel.instance.isTeenageMode()) {
            binding.llMember.visibility = View.GONE
        }
    }

    override fun observeData() {
        // Observe app config changes
        GlobalViewModel.instance.appConfig.observe(this) { config ->
            updateCreateButton(config)
        }

        // Observe member info changes
        GlobalViewModel.instance.memberInfo.observe(this) { info ->
            updateMemberBanner(info)
        }

        // Observe refresh flow
        lifecycleScope.launch {
            // refreshFlow is a SharedFlow with no replay, so only values emitted while this
            // collector runs are seen. true starts a page refresh and reloads the config, and
            // false is ignored.
            refreshFlow.collect {
                if (it) {
                    binding.pageLayout.refresh()
                    viewModel.loadCommonConfig()
                }
            }
        }

        // Observe story item changes
        viewModel.storyItemLiveData.observe(this) { item ->
            updateStoryDetail(item)
        }

        // Observe common list changes
        viewModel.commonListLiveData.observe(this) { commonList ->
            updateCategoryTabs(commonList)
        }
    }

    private fun updateCreateButton(config: AppConfig?) {
        // A null config or a false flag both hide the create button.
        if (config?.canCreateStory == true) {
            binding.ivCreate.visibility = View.VISIBLE
        } else {
            binding.ivCreate.visibility = View.GONE
        }
    }

    private fun updateMemberBanner(info: MemberInfo) {
        kotlin.runCatching {
            // Member styling needs both membership and teenage mode being off; any other case
            // shows the purchase prompt.
            if (GlobalViewModel.instance.isMember() && !GlobalViewModel.instance.isTeenageMode()) {
                binding.ivMemberLogo.loadResizedImage(R.mipmap.logo_member_story_s132_68)

                // An end-time string gives a primary-coloured pill; without one, a grey pill shows
                // openDays instead.
                if (!info.endTimeLineStr.isNullOrEmpty()) {
                    binding.tvMember.text = info.endTimeLineStr
                    binding.llMember.applyGradientBackground(
                        colors = R.color.colorPrimary,
                        radius = 100f,
                        orientation = null,
                    )
                    binding.tvMember.setTextColor(R.color.black_80.resolveColor(context))
                    binding.tvMember.setCompoundDrawableRightSized(R.mipmap.arrow_right_black80_s20)
                } else {
                    binding.tvMember.text = info.openDays
                    binding.llMember.applyGradientBackground(
                        colors = R.color.black_4,
                        radius = 100f,
                        orientation = null,
                    )
                    binding.tvMember.setTextColor(R.color.black_80.resolveColor(context))
                    binding.tvMember.setCompoundDrawableRightSized(R.mipmap.arrow_right_white80_s20)
                }
            } else {
                // The non-member branch resets the text, colour, background and right drawable, so
                // nothing from the member state stays visible.
                binding.ivMemberLogo.loadResizedImage(R.mipmap.logo_story)
                binding.tvMember.setTextColor(R.color.black_80_no.resolveColor(context))
                binding.llMember.setBackgroundResource(R.mipmap.member_bg_small)
                binding.tvMember.text = "开通会员"
                binding.tvMember.clearCompoundDrawables()
            }
        }
    }

    private fun updateStoryDetail(item: StoryItem?) {
        kotlin.runCatching {
            // A null item returns early and leaves the header as it was.
            item ?: return@runCatching

            // Shows the header and the content state only once real story data exists.
            binding.clTop.visibility = View.VISIBLE
            binding.pageLayout.showContent()

            binding.ivBG.loadOriginalImage(item.storyImg)
            binding.ivBG.setRoundedOutline(8f)

            binding.tvName.text = item.storyTitle
            binding.tvBrief.text = item.storyDes
            binding.tvCount.text = item.getChatNumberStr()

            binding.tvContinue.applyGradientBackground(
                colors = R.color.black,
                radius = 100f,
                orientation = null,
            )

            // Six fixed avatar slots: with 4 characters, slots 1–4 show icons and 5–6 are hidden;
            // any characters past six are not shown.
            listOf(
                binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3,
                binding.ivAvatar4, binding.ivAvatar5, binding.ivAvatar6
            ).forEachIndexed { index, iv ->
                if (item.characterVoList.size > index) {
                    iv.visibility = View.VISIBLE
                    iv.loadResizedImage(item.characterVoList[index].characterIcon)
                    iv.setRoundedOutline(100f)
                } else {
                    iv.visibility = View.GONE
                }
            }
        }
    }

    private fun updateCategoryTabs(commonList: List<CommonItem>) {
        // Tabs and pages are both cleared before rebuilding, so a repeated emission replaces the
        // old entries rather than adding to them.
        binding.pageLayout.showContent()
        binding.tabLayout.removeAllViews()
        pagerAdapter.clear()

        // For [A, B, C] this adds tabs 0–2 and pages created with index 0–2, keeping positions
        // aligned for ViewPager2Delegate.
        commonList.forEachIndexed { index, storyCategory ->
            binding.tabLayout.addView(viewModel.createTabView(context, storyCategory.name))

            pagerAdapter.addFragment(
                StorySortChildFra.create(storyCategory.type, index)
            )
        }
    }

    companion object {
        fun newInstance(): StoryMainFra {
            return StoryMainFra()
        }

        /**
         * Static, so it outlives fragment instances; only onTabSelected updates it here.
         */
        var currentTabIndex = 0

        /**
         * Created on first access and set to true on each pull refresh; nothing here resets it.
         */
        val refreshTrigger by lazy {
            MutableLiveData<Boolean>()
        }

        /**
         * Emitting true from anywhere triggers the refresh handled in observeData, but only while
         * a collector is active.
         */
        val refreshFlow by lazy {
            MutableSharedFlow<Boolean>()
        }
    }
}
