/*
 * Hosts the app's four main tabs (story, invite, messages, user) as fragments added once to a
 * single container and switched by showing one and hiding the rest. The fragment instances come
 * from MainViewModel. A radio-group listener is the one path that changes tabs: it maps the
 * checked button to an index, records analytics, and swaps visibility. Other code can request a
 * tab through the shared tabLiveData, which checks the matching button and so triggers that same
 * listener. Startup also shows a timed quota toast, creates notification channels, and sets up
 * blur backgrounds. Back needs two presses within two seconds to exit.
 */
package com.mivomex.kiko.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.ConsumeEvent
import com.mivomex.kiko.databinding.MainActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.user.update.UserCompleteInfoDialog
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.utils.NotificationChannelHelper
import app.ext.ViewPaddingHelper
import app.ext.addFragmentIfAbsent
import app.ext.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BaseVMActivity<MainViewModel, MainActBinding>() {
    /**
     * Each delegate reads the view model's own lazy fragment, so an instance is created only when
     * the fragments list is first built.
     */
    private val storyFragmentLazy = lazy { viewModel.storyFragment }
    private val inviteFragmentLazy = lazy { viewModel.inviteFragment }
    private val msgFragmentLazy = lazy { viewModel.msgFragment }
    private val userFragmentLazy = lazy { viewModel.userFragment }

    /**
     * List order fixes the tab index: 0 story, 1 invite, 2 messages, 3 user. The when mapping in
     * initView and the tabLiveData mapping must match it.
     */
    private val fragmentsLazy = lazy {
        arrayListOf<Fragment>(
            storyFragment,
            inviteFragment,
            msgFragment,
            userFragment
        )
    }
    private val fragments by fragmentsLazy
    private val inviteFragment by inviteFragmentLazy
    private val msgFragment by msgFragmentLazy
    private val userFragment by userFragmentLazy
    private val storyFragment by storyFragmentLazy

    /**
     * Index of the fragment currently shown. It starts at 0 to match the showIndex passed to
     * FragmentUtils.add.
     */
    private val currentTab: MutableLiveData<Int> = MutableLiveData(0)

    companion object {
        // Held in the companion, so one LiveData is shared by every MainActivity instance. It
        // keeps its last value, which a new observer receives once it becomes active.
        private val tabLiveDataLazy = lazy { MutableLiveData<Int>() }
        val tabLiveData by tabLiveDataLazy
    }

    override fun initData() {
        // Adds all four fragments to containerFra and leaves only index 0 visible.
        FragmentUtils.add(supportFragmentManager, fragments, R.id.containerFra, 0)
        GlobalViewModel.instance.loadUserInfo()
        GlobalViewModel.instance.fetchConversationQuota { quota ->
            val restoreCount = quota?.restoreNum?.toIntOrNull() ?: 0
            // A missing or non-numeric restoreNum counts as 0, so no toast appears. For example,
            // "3" shows it.
            if (restoreCount > 0) {
                binding.bvLoginToast.visibility = View.VISIBLE
                binding.tvPrefix.text = quota?.restoreStr
                binding.tvQuota.text = quota?.restoreNum
                binding.llLoginToast.applyGradientBackground(R.color.black_10, R.color.black_10, 1)
                // Fade the quota toast out after two seconds
                lifecycleScope.launch {
                    // The coroutine belongs to lifecycleScope, so the delay and fade are cancelled
                    // if the activity is destroyed first.
                    delay(2000)
                    binding.bvLoginToast.animate().alpha(0f).setDuration(500).withEndAction {
                        binding.bvLoginToast.visibility = View.GONE
                        // Alpha is reset after hiding so that a later showing starts fully opaque.
                        binding.bvLoginToast.alpha = 1f
                    }.start()
                }

            }
        }
    }

    override fun initView() {
        ViewPaddingHelper.addAppCompatBackCallback(this, true) {
            handleBackPress()
        }

        // Both user taps and tabLiveData.check land here. An unknown id falls back to index 0.
        binding.rgMainTab.setOnCheckedChangeListener { _, checkedId ->
            val index = when (checkedId) {
                R.id.storyTab -> {
                    GlobalViewModel.instance.sendConsumeEvent(ConsumeEvent("click", "story", "tab"))
                    App.trackPage("MainStory")
                    0
                }

                R.id.friendTab -> {
                    App.trackPage("MainInvite")
                    GlobalViewModel.instance.sendConsumeEvent(ConsumeEvent("click", "invite", "tab"))
                    1
                }

                R.id.msgTab -> {
                    App.trackPage("MainMsg")
                    GlobalViewModel.instance.sendConsumeEvent(ConsumeEvent("click", "message", "tab"))
                    2
                }

                R.id.userTab -> {
                    App.trackPage("MainUser")
                    GlobalViewModel.instance.sendConsumeEvent(ConsumeEvent("click", "mine", "tab"))
                    // Reloads user info on every switch to the user tab and opens the
                    // complete-info dialog when initUserInfo is 1.
                    GlobalViewModel.instance.loadUserInfo {
                        if (it?.initUserInfo == 1) {
                            UserCompleteInfoDialog.newInstance()
                                .addFragmentIfAbsent(supportFragmentManager)
                        }
                    }
                    3
                }

                else -> 0
            }
            // Selecting the already visible tab does nothing. A null current value is treated as
            // tab 0 when hiding.
            if (index != currentTab.value) {
                FragmentUtils.showHide(fragments[index], fragments[currentTab.value ?: 0])
                currentTab.value = index
            }
        }
    }

    override fun createViewModel(): MainViewModel {
        return getViewModel()
    }

    override fun initListener() {
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        val windowBackground = window.decorView.background
        // Both blur views blur blurTarget and use the window background as their clear drawable.
        binding.blurView.setupWith(binding.blurTarget).setFrameClearDrawable(windowBackground).setBlurRadius(12f)
        binding.blurView.setCornerRadius(100f)
        binding.bvLoginToast.setupWith(binding.blurTarget).setFrameClearDrawable(windowBackground).setBlurRadius(12f)
        binding.bvLoginToast.setCornerRadius(100f)
        binding.storyTab.text = "故事"

        // Refreshed here once, and again whenever mainToggleFlow emits an enabled state.
        GlobalViewModel.instance
            .refreshGlobalData()

        // Four channels are registered, each under its own id.
        NotificationChannelHelper.createChannel(
            application,
            "kiko_channel_default",
            "通知"
        )

        NotificationChannelHelper.createChannel(
            application,
            "channel_sub",
            "订阅消息"
        )

        NotificationChannelHelper.createChannel(
            application,
            "channel_account",
            "账号动态"
        )

        NotificationChannelHelper.createChannel(
            application,
            "channel_im",
            "即时聊天"
        )

    }

    override fun observeData() {
        lifecycleScope.launch {
            GlobalViewModel.instance
                .mainToggleFlow
                .collect(LoginStateCollector)
        }


        // Maps 1 to 3 to their buttons and anything else to story. Calling check() fires the
        // checked-change listener, which performs the actual switch.
        tabLiveData.observe(this) { tab ->
            binding.rgMainTab.check(
                when (tab) {
                    1 -> R.id.friendTab
                    2 -> R.id.msgTab
                    3 -> R.id.userTab
                    else -> R.id.storyTab
                }
            )
        }
    }


    /**
     * Stateless collector: a disabled state is ignored.
     */
    private object LoginStateCollector : FlowCollector<MainToggleState> {
        override suspend fun emit(value: MainToggleState) {
            if (value.enabled) {
                GlobalViewModel.instance.refreshGlobalData()
            }
        }
    }


    private fun handleBackPress() {
        val now = System.currentTimeMillis()
        // lastBackPressTime starts at 0, so the first press always shows the hint. For example,
        // presses at 10000 and 11500 ms exit, while a press at 12500 after one at 10000 shows the
        // hint again.
        if (now - viewModel.lastBackPressTime > 2000) {
            "再按一次退出程序".showToast()
            viewModel.lastBackPressTime = now
        } else {
            finish()
        }
    }


}
