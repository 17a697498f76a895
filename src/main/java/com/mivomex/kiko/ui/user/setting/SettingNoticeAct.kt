/*
 * Push notification screen whose switch mirrors the system notification permission and does not
 * change it directly. Tapping the switch opens the app's system settings page. On return, onResume
 * reads the real permission state and puts it into noticeLiveData, which observeData maps back
 * onto the switch. onResume also saves that state through modifyNotice.
 */
package com.mivomex.kiko.ui.user.setting

import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.mivomex.kiko.bean.setting.SettingNotice
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.SettingNoticeActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import notify.NotifyUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.drake.statusbar.statusPadding

/**
 * 推送通知页面
 */
class SettingNoticeAct : BaseVMActivity<SettingViewModel, SettingNoticeActBinding>() {

    private val toolbarBinding by lazy {
        LayoutToolbarBinding.bind(binding.root)
    }
    /**
     * This flag is set just before leaving for system settings. Because of it, onResume only syncs
     * after that trip and not on every resume.
     */
    private var returnedFromSettings = false

    override fun initData() {
        binding.noticeSwitch.isChecked = NotifyUtils.isNotificationEnabled(this)
    }

    override fun initListener() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener { goBack() }
        // A click toggles the switch before this listener runs. The state shown is corrected from
        // the system value when the user comes back.
        binding.noticeSwitch.setOnClickListener { openNotificationSettings(it) }
    }

    override fun initView() {
        toolbarBinding.toolbarLayout.statusPadding()
        toolbarBinding.tvTitleToolbar.text = "推送通知"
    }

    override fun observeData() {
        viewModel.noticeLiveData.observe(this) { notice ->
            binding.noticeSwitch.isChecked = notice.receiveNotify == 1
        }
    }

    override fun createViewModel(): SettingViewModel {
        return getViewModel<SettingViewModel>()
    }

    private fun goBack() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun openNotificationSettings(view: View) {
        returnedFromSettings = true
        PermissionUtils.launchAppDetailsSettings()
    }

    override fun onResume() {
        super.onResume()
        if (returnedFromSettings) {
            returnedFromSettings = false
            val state = if (NotifyUtils.isNotificationEnabled(this)) 1 else 0
            val notice = SettingNotice(state)
            viewModel.noticeLiveData.value = notice
            viewModel.modifyNotice(notice)
        }
    }
}
