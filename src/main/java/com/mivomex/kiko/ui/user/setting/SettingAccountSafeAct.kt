/*
 * Account security screen that shows the current user's masked phone number and sends taps on its
 * rows to the phone-change and account-closing screens. initData builds the masked number.
 * observeData runs initData again whenever the global user info changes, so the label follows the
 * latest profile.
 */
package com.mivomex.kiko.ui.user.setting

import android.content.Intent
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.SettingAccountSafeActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.account.close.AccountCloseServiceActivity
import com.mivomex.kiko.ui.user.setting.changebind.SettingModifyPhoneAct
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.drake.statusbar.statusPadding
import java.util.Locale

/**
 * 账号安全页
 */
class SettingAccountSafeAct : BaseVMActivity<SettingViewModel, SettingAccountSafeActBinding>() {

    /**
     * The included toolbar is bound from the same root view. Because the binding is lazy, the root
     * is only read the first time the toolbar is used.
     */
    private val toolbarBinding by lazy {
        LayoutToolbarBinding.bind(binding.root)
    }

    override fun initData() {
        // Only the last four digits follow four stars, so 13812345678 shows as ****5678. A number
        // shorter than four digits is shown whole after the stars. With no user info or no phone
        // number, the text is just ****.
        binding.oldPhone.text = String.format(
            Locale.getDefault(),
            "****%s",
            GlobalViewModel.instance.userInfo.value?.sensitiveInfo?.phoneNumber?.takeLast(4) ?: ""
        )
    }

    override fun initListener() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener { goBack() }
        binding.bindLayout.setOnSafeClickListener { openPhoneChangeSecond() }
        binding.wechatLayout.setOnSafeClickListener { openPhoneChange() }
        binding.cacheLayout.setOnSafeClickListener { openAccountClose() }
    }

    override fun initView() {
        toolbarBinding.toolbarLayout.statusPadding()
        toolbarBinding.tvTitleToolbar.text = "账号安全"
    }

    override fun observeData() {
        GlobalViewModel.instance.userInfo.observe(this) { initData() }
    }

    override fun createViewModel(): SettingViewModel {
        return getViewModel<SettingViewModel>()
    }

    private fun openPhoneChange() {
        startActivity(Intent(this, SettingModifyPhoneAct::class.java))
    }

    private fun openPhoneChangeSecond() {
        startActivity(Intent(this, SettingModifyPhoneAct::class.java))
    }

    private fun goBack() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun openAccountClose() {
        startActivity(Intent(this, AccountCloseServiceActivity::class.java))
    }
}
