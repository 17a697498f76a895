/*
 * Hosts sign-in by phone or by WeChat, and both paths are blocked until the agreement box is
 * ticked. The phone path stacks its step fragments into fraContainer on this activity's back
 * stack. Every step uses this activity's LoginViewModel. The view model's phone type is kept
 * matched to the visible step in two places: the lifecycle callback sets it when a fragment view
 * is created, and handleBack sets it when a pop shows an older view again. Back first pops steps,
 * then hides the container once the last step is gone, and finishes the activity only when no step
 * remains.
 */
package com.mivomex.kiko.ui.user.account.login

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ext.ViewPaddingHelper
import app.ext.resolveColor
import app.ext.showToast
import com.blankj.utilcode.util.FragmentUtils
import com.drake.spannable.addSpan
import com.drake.spannable.append
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.LoginIndexActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.web.SystemWebActivity
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Sign-in entry: phone login (the steps are fragments over this screen, sharing one LoginViewModel) or
 * WeChat login. Both need the agreement checkbox ticked.
 */
class LoginIndexAct : BaseVMActivity<LoginViewModel, LoginIndexActBinding>(listOf("LoginIndex")) {

    /**
     * The plain getViewModel gives the activity-scoped instance that the fragments reach through
     * getActivityViewModel.
     */
    override fun createViewModel(): LoginViewModel = getViewModel()

    override fun initListener() {
        // Each step tells the shared view model which input the watcher serves.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                viewModel.resolvePhoneType(f)
            }
        }, true)
        binding.phoneLoginText.setOnSafeClickListener {
            // checkAgreed already shows the toast, so the click only needs to stop here.
            if (!checkAgreed()) return@setOnSafeClickListener
            // The container stays GONE from initView until the first phone step opens.
            binding.fragmentContainer.visibility = View.VISIBLE
            // The first step opens in login mode: no old area code or number, and isBind false. It
            // goes on the back stack that handleBack counts.
            FragmentUtils.add(
                supportFragmentManager,
                LoginPhoneInputFra.newInstance(null, null, false),
                R.id.fraContainer,
                true,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right
            )
        }
        binding.wechatLoginText.setOnSafeClickListener {
            if (!checkAgreed()) return@setOnSafeClickListener
            // WeChat answers through the wxapi entry activity.
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                .sendReq(SendAuth.Req().apply {
                    // The snsapi_userinfo scope asks the user to grant profile access, and the
                    // state value is sent back with WeChat's reply.
                    scope = "snsapi_userinfo"
                    state = "login"
                })
        }
    }

    override fun initView() {
        binding.sloganText.setText(R.string.launch_quote)
        binding.serviceText.text = serviceText(this)
        binding.serviceText.movementMethod = ClickableMovementMethod.getInstance()
        binding.phoneLoginText.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
        // Hidden so that only the login choices show until a phone step is opened.
        binding.fragmentContainer.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun observeData() {
    }

    /**
     * The box is read on every tap, so ticking or unticking it between attempts counts. The result
     * is also stored on the shared view model.
     */
    private fun checkAgreed(): Boolean {
        viewModel.agreed = binding.checkBox.isChecked
        if (!viewModel.agreed) "请阅读并同意用户协议和隐私政策".showToast()
        return viewModel.agreed
    }

    override fun onAttachedToWindow() {
        // The back callback is registered once the window is attached.
        super.onAttachedToWindow()
        // Back steps through the login fragments before it closes the screen.
        ViewPaddingHelper.addAppCompatBackCallback(this, true) {
            handleBack()
        }
    }

    /**
     * Steps back through the stack. For example, with [phone input, code step] the count is 2,
     * entry 0 is looked up and the phone input shows again; with one entry the container is
     * hidden; with none the activity finishes.
     */
    private fun handleBack() {
        val count = supportFragmentManager.backStackEntryCount
        if (count > 1) {
            // The entry below the top is read before popping, while the top entry still sits at
            // count - 1. The fragment is then found by using the entry's name as its tag.
            val previousEntry = supportFragmentManager.getBackStackEntryAt(count - 2)
            val previousFragment = supportFragmentManager.findFragmentByTag(previousEntry.name)
            FragmentUtils.pop(supportFragmentManager)
            // The previous view is not created again, so its phone type is set here.
            previousFragment?.let { viewModel.resolvePhoneType(it) }
        } else if (count == 1) {
            // Popping the last step also hides the container, so the login choices are visible
            // again.
            FragmentUtils.pop(supportFragmentManager)
            binding.fragmentContainer.visibility = View.GONE
        } else {
            finish()
        }
    }

    /**
     * LoginPhoneInputFra reuses serviceText for its own agreement line. Each caller must set
     * ClickableMovementMethod on its TextView, or the two titles will not react to taps.
     */
    companion object {
        /** The agreement line; each title opens its page. */
        fun serviceText(context: Context): CharSequence {
            val color = R.color.colorPrimary.resolveColor(context)
            // The pieces are joined in order: the plain lead-in, the first linked title, "和", then
            // the second linked title. Each title link opens its page in SystemWebActivity.
            return "我已阅读并同意"
                .addSpan("《用户协议》", HighlightSpan(color) {
                    SystemWebActivity.start(context, "https://www.app.example/user-agreement.html")
                })
                .append("和")
                .addSpan("《隐私政策》", HighlightSpan(color) {
                    SystemWebActivity.start(context, "https://www.app.example/privacy-policy.html")
                })
        }
    }
}
