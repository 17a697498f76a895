/*
 * The phone number step, used either for login or for the new number when a bound phone is
 * changed. initView sets the texts for the mode and clears inputValid, and the shared watcher is
 * then bound to the input and the button. Sending a code takes two clicks. With a valid number and
 * no captcha yet, the first click opens the captcha dialog. When accountStateFlow then carries
 * captchaInfo, the collector stores the ticket and randstr, sets codeSendable and clicks the
 * button again. That second click requests the code for the mode and, on success, pushes the code
 * step. The country picker goes on the same container, and its choice comes back through the
 * countryCode LiveData.
 */
package com.mivomex.kiko.ui.user.account.login

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.AccountUtil
import app.ext.FragmentArgumentDelegate
import app.ext.FragmentArgumentNullableDelegate
import app.ext.showToast
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.spannable.movement.ClickableMovementMethod
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.LoginPhoneInputFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/**
 * Phone number step: for login, or (isBind) for the new number when the bound phone is changed. The
 * number is checked for the chosen area by the shared watcher; the code is sent after the captcha.
 */
class LoginPhoneInputFra : BaseVMFragment<LoginViewModel, LoginPhoneInputFraBinding>() {

    /** Area code and number of the phone being replaced (isBind only). */
    private var code: String? by FragmentArgumentNullableDelegate()
    /**
     * Set only through newInstance; null in login mode.
     */
    private var phone: String? by FragmentArgumentNullableDelegate()
    /**
     * Defaults to false when newInstance has not set it.
     */
    private var isBind: Boolean by FragmentArgumentDelegate(false)

    /**
     * This is the activity's instance, so countryCode, inputValid and the captcha fields are
     * shared with the other steps.
     */
    override fun createViewModel(): LoginViewModel = getActivityViewModel<LoginViewModel>()

    override fun initView() {
        binding.titlePhoneText.text = if (isBind) "请输入新手机号" else "手机号登录"
        binding.descText.text = if (isBind) "换绑后可使用新手机号登录" else "未注册的手机号验证后将自动注册"
        binding.submitText.text = "获取验证码"
        // In bind mode the agreement line is hidden, but the check in onSendCodeClick still passes
        // because the box is pre-ticked.
        binding.serviceLayout.visibility = if (isBind) View.GONE else View.VISIBLE
        // The agreement was accepted on the login screen already.
        binding.servicePhoneCheckBox.isChecked = true
        binding.servicePhoneText.text = LoginIndexAct.serviceText(requireContext())
        binding.servicePhoneText.movementMethod = ClickableMovementMethod.getInstance()
        binding.countryCodeText.applyGradientBackground(colors = R.color.black_10, radius = 12f)
        binding.phoneInput.applyGradientBackground(colors = R.color.black_10, radius = 12f)
        binding.submitText.applyGradientBackground(strokeColor = R.color.black_20, strokeWidth = 1, radius = 100f)
        // A number typed on an earlier step does not count here.
        viewModel.inputValid = false
        // The keyboard is asked for 200 ms after the view is set up, not at once.
        binding.phoneInput.postDelayed({ KeyboardUtils.showSoftInput(binding.phoneInput) }, 200)
    }

    override fun initListener() {
        binding.backImage.setOnSafeClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // The watcher receives both the input and the submit button, so it can judge the number
        // together with the chosen area.
        viewModel.bindPhoneInputWatcher(binding.phoneInput, binding.submitText)
        binding.countryCodeText.setOnSafeClickListener { openCountryPicker() }
        binding.submitText.setOnSafeClickListener { onSendCodeClick() }
    }

    override fun loadData() {
    }

    override fun observeData() {
        viewModel.countryCode.observe(viewLifecycleOwner) {
            // A null code only shows "+86" here; the view model's own countryCode stays null.
            binding.countryCodeText.text = it ?: "+86"
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting only while STARTED stops the collector when this view is stopped. It also
            // stops while this step is covered, for example by the code step.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalViewModel.instance.accountStateFlow.collect {
                    // A passed captcha allows one code request; the click sends it.
                    it.captchaInfo?.run {
                        viewModel.ticket = ticket
                        viewModel.randStr = randstr
                        viewModel.codeSendable = true
                        // performClick calls onSendCodeClick again, and this time codeSendable is
                        // true, so the code request goes out.
                        binding.submitText.performClick()
                    }
                }
            }
        }
    }

    /**
     * The checks run in a fixed order: number valid, agreement ticked, captcha passed, then the
     * send for the mode. The first check that fails shows its toast or opens the dialog, and the
     * click stops there.
     */
    private fun onSendCodeClick() {
        if (!viewModel.inputValid) {
            "请输入正确的手机号".showToast()
            return
        }
        if (!binding.servicePhoneCheckBox.isChecked) {
            "请阅读并同意用户协议和隐私政策".showToast()
            return
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        // The code goes out once the captcha is passed (the collector above clicks again).
        if (!viewModel.codeSendable) {
            // Nothing is sent on this click; the collector in observeData repeats it once the
            // captcha is passed.
            AccountUtil.requestCaptchaDialog(context)
            return
        }
        if (isBind) {
            // The area code and number of the phone being replaced go with the request, and a
            // success opens the code step with type 1.
            viewModel.sendModifyPhoneCode(context, code, phone) { openCodeStep(1) }
        } else {
            // Login sends no old number, and a success opens the code step with type 0.
            viewModel.sendLoginCode(context) { openCodeStep(0) }
        }
    }

    /**
     * The keyboard is hidden first. The picker goes on the activity's stack in the same container,
     * so the activity's back handling pops it like any other step.
     */
    private fun openCountryPicker() {
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.supportFragmentManager?.apply {
            FragmentUtils.add(this, LoginCountryFra(), R.id.fraContainer, true, R.anim.enter_right_to_left, R.anim.exit_left_to_right, R.anim.enter_right_to_left, R.anim.exit_left_to_right)
        }
    }

    private fun openCodeStep(type: Int) {
        activity?.supportFragmentManager?.apply {
            // The type is passed on to AccountPhoneMsgSubmitFra: 0 for a login code, 1 for a bind
            // code, as the two calls above show.
            FragmentUtils.add(this, AccountPhoneMsgSubmitFra.newInstance(type), R.id.fraContainer, true, R.anim.enter_right_to_left, R.anim.exit_left_to_right, R.anim.enter_right_to_left, R.anim.exit_left_to_right)
        }
    }

    companion object {
        /**
         * LoginIndexAct calls newInstance(null, null, false) for login. Bind mode passes the
         * replaced phone's area code and number.
         */
        fun newInstance(code: String?, phone: String?, isBind: Boolean) = LoginPhoneInputFra().apply {
            this.code = code
            this.phone = phone
            this.isBind = isBind
        }
    }
}
