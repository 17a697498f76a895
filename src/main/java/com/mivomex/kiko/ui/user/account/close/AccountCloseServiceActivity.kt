/*
 * Activity that shows the account closure notice in a web view, with agree and finish buttons and
 * a toolbar back arrow. Agreeing needs the checkbox ticked; it then reveals fraContainer and
 * pushes AccountCloseSendMsgFra, whose later fragments share this activity's view model. The
 * finish button and the toolbar arrow both go through onBackPressedDispatcher. handleBackPress is
 * the block given to the back callback registered when the window attaches, and it pops fragments
 * one at a time before finishing.
 */
package com.mivomex.kiko.ui.user.account.close

import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.LogoutActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import app.ext.ViewPaddingHelper
import app.ext.logToFile
import app.ext.showToast
import com.drake.statusbar.statusPadding
import com.quatevex.jump.basic.ext.applyGradientBackground
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AccountCloseServiceActivity : BaseVMActivity<AccountCloseViewModel, LogoutActBinding>() {

    override fun createViewModel(): AccountCloseViewModel {
        return getViewModel<AccountCloseViewModel>()
    }

    override fun initData() {
        binding.webView.loadUrl("https://www.service.example/user-destory.html")
    }

    override fun initView() {
        binding.tvAgree.setOnClickListener {
            onConfirmClick(it)
        }

        binding.tvFinish.setOnClickListener {
            onBackButtonClick(it)
        }
    }

    override fun initListener() {
        toolbarBinding.toolbarLayout.statusPadding()
        toolbarBinding.tvTitleToolbar.text = "用户注销须知"

        toolbarBinding.ivBackToolbar.setOnClickListener {
            onToolbarBackClick(it) }

        binding.tvFinish.applyGradientBackground(colors = R.color.black, radius = 100f)
        binding.tvAgree.applyGradientBackground(colors = "#FF4E4E", radius = 100f)
        initView()
    }

    override fun observeData() {

    }

    private fun onToolbarBackClick(view: View) { onBackPressedDispatcher.onBackPressed() }
    private fun onBackButtonClick(view: View) { onBackPressedDispatcher.onBackPressed() }

    private fun onConfirmClick(view: View) {

        // If the checkbox is not ticked, the step stops at a toast and no fragment is added.
        if (!binding.checkbox.isChecked) {
            "请阅读并同意".showToast()
            return
        }
        // The container is only made visible here, once the notice is accepted.
        binding.fraContainer.visibility = View.VISIBLE

        FragmentUtils.add(supportFragmentManager,
            AccountCloseSendMsgFra(),
            R.id.fraContainer,
            true,
            R.anim.enter_right_to_left,
            R.anim.exit_left_to_right,
            R.anim.enter_right_to_left,
            R.anim.exit_left_to_right)

    }


    // 返回上一个 Fragment，没有则关闭页面
    private fun handleBackPress() {
        val currentFragment = FragmentUtils.getTop(supportFragmentManager)

        currentFragment?.let {
            ("onBackPressedDispatcher :" + it.javaClass.simpleName).logToFile()
        }

        // Example: with two entries, index 0 names the fragment that will be on top after the pop.
        // It is looked up by that name as a tag before popping and handed to the view model
        // afterwards. If no fragment has that tag, the pop still happens but the view model is not
        // told.
        if (supportFragmentManager.backStackEntryCount > 1) {
            val entry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 2)
            val previousFragment = supportFragmentManager.findFragmentByTag(entry.name)
            FragmentUtils.pop(supportFragmentManager)

            previousFragment?.let {
                viewModel.setPhoneTypeFromFragment(it)
            }
        } else if (supportFragmentManager.backStackEntryCount == 1) {

            // Popping the last fragment leaves the activity on the web notice instead of
            // finishing.
            FragmentUtils.pop(supportFragmentManager)

        } else {
            finish()
        }
    }

    /**
     * Binds the toolbar views found under the main layout's root on first use.
     */
    private val toolbarBinding : LayoutToolbarBinding by lazy {
        LayoutToolbarBinding.bind(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewPaddingHelper.addAppCompatBackCallback(this, true) {
            handleBackPress()
        }
    }
}
