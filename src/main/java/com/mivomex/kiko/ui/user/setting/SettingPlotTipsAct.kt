/*
 * Plot tips setting screen that reuses the notice layout with its own label and title. initData
 * asks the view model for user config entry 0 and checks the switch only when the returned value
 * is 1. Each tap saves the switch state under the same entry. It also sends that state to the
 * conversation screen through ConversationAct's uiEvents.
 */
package com.mivomex.kiko.ui.user.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.SettingNoticeActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.StoryDetailState
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.drake.statusbar.statusPadding

class SettingPlotTipsAct : BaseVMActivity<SettingViewModel, SettingNoticeActBinding>() {

    private val toolbarBinding by lazy {
        LayoutToolbarBinding.bind(binding.root)
    }

    override fun initData() {
        binding.nameText.text = "开启小提示"
        viewModel.fetchUserConfig(0) { type ->
            binding.noticeSwitch.isChecked = type == 1
        }
    }

    override fun initListener() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener { goBack() }
        binding.noticeSwitch.setOnClickListener { saveTipState(it) }
    }

    override fun initView() {
        toolbarBinding.toolbarLayout.statusPadding()
        toolbarBinding.tvTitleToolbar.text = "剧情小提示"
    }

    override fun observeData() {
    }

    override fun createViewModel(): SettingViewModel {
        return getViewModel<SettingViewModel>()
    }

    private fun goBack() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun saveTipState(view: View) {
        // isChecked is read after the click has already toggled the switch, so the value saved
        // here and sent below is the new state.
        viewModel.saveUserConfig(0, binding.noticeSwitch.isChecked)
        // Launched in lifecycleScope, so the emit is cancelled if this screen is destroyed. It
        // tells the conversation screen the new tips state.
        lifecycleScope.launch {
            ConversationAct.uiEvents.emit(StoryDetailState(plotTipsEnabled = binding.noticeSwitch.isChecked))
        }
    }
}
