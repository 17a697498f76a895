/*
 * First step of rebinding a phone number: it reuses the login phone-input layout, relabels it for
 * the old number and hides the service area. The view model is the one held by the host activity,
 * so every screen of the flow reads and writes the same state, including the country code. When
 * the submit text is clicked with valid input, the fragment reports the click, asks the view model
 * to check the old phone, and only in that callback adds a LoginPhoneInputFra carrying the shown
 * code and number.
 */
package com.mivomex.kiko.ui.user.setting.changebind

import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.user.account.login.BindingPhoneType
import com.mivomex.kiko.ui.user.account.login.LoginCountryFra
import com.mivomex.kiko.ui.user.account.login.LoginPhoneInputFra
import com.mivomex.kiko.ui.user.account.login.LoginViewModel
import com.mivomex.kiko.databinding.LoginPhoneInputFraBinding
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.applyGradientBackground
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.ext.showToast
import app.utils.ext.ReportType
import app.utils.ext.reportToCls

internal class ModifyPhoneInputFra : BaseVMFragment<LoginViewModel, LoginPhoneInputFraBinding>() {
    override fun loadData() {
        // Marks the shared state as the old-number step before anything is typed, so the view
        // model knows which phone this screen is collecting.
        viewModel.bindingPhoneType = BindingPhoneType.INPUT_OLD_PHONE
        binding.titlePhoneText.text = "请输入原手机号"
        binding.descText.text = "验证通过后即可换绑"
        binding.submitText.text = "下一步"
    }

    override fun initListener() {
        binding.backImage.setOnSafeClickListener { goBack() }
        // The view model watches the input together with the submit text, and onSendSmsClick
        // relies on its inputValid flag instead of parsing the text here.
        viewModel.bindPhoneInputWatcher(binding.phoneInput, binding.submitText)

        binding.submitText.setOnClickListener { onSendSmsClick(it) }
        binding.countryCodeText.setOnClickListener { openCountryPicker(it) }
    }

    override fun initView() {
        binding.countryCodeText.applyGradientBackground(colors = R.color.black_10, radius = 12f)
        binding.phoneInput.applyGradientBackground(colors = R.color.black_10, radius = 12f)
        binding.submitText.applyGradientBackground(strokeColor = R.color.black_20, strokeWidth = 1, radius = 100f)
        
        binding.serviceLayout.visibility = View.GONE
        
        initListener()
        
        // Posted to the input's own queue with a 200 ms delay, so the keyboard request runs after
        // this setup pass instead of during it.
        binding.phoneInput.postDelayed({ showKeyboard() }, 200)
    }

    override fun observeData() {
        // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed; any
        // code written to the shared view model shows up here.
        viewModel.countryCode.observe(this) {
            updateCountryCode(it)
        }

    }

    // Shared with the host activity so every step of the flow sees the same state
    override fun createViewModel(): LoginViewModel {
        return getActivityViewModel<LoginViewModel>()
    }
    
    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(binding.phoneInput)
    }
    
    private fun updateCountryCode(code: String?) {
        // A null code falls back to "+86", so the label is never empty.
        binding.countryCodeText.text = code ?: "+86"
    }
    
    private fun openCountryPicker(view: View) {
        // Hidden first so the keyboard does not stay over the picker that covers this screen.
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.supportFragmentManager?.apply {
            // The picker is pushed onto the back stack with slide animations, so back returns here
            // with this screen's state intact.
            FragmentUtils.add(this, LoginCountryFra(), R.id.fraContainer, true, R.anim.enter_right_to_left, R.anim.exit_left_to_right, R.anim.enter_right_to_left, R.anim.exit_left_to_right)
        }
    }
    
    private fun goBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
    
    private fun onSendSmsClick(view: View) {
        // Invalid input only shows a toast: no report and no request are sent.
        if (viewModel.inputValid) {
            activity?.let { act ->
                act.reportToCls("phone send sms click", ReportType.LOGIN.value)
            }
            // The next screen is added only inside the callback, so a failed check leaves the user
            // on this step.
            viewModel.checkOldPhone(context) {
                navigateToVerifyStep()
            }
        } else {
            "请输入正确的手机号".showToast()
        }
    }
    
    private fun navigateToVerifyStep() {
        activity?.supportFragmentManager?.apply {
            // Reads the code and number from the views at click time, so the next screen gets
            // exactly what is shown. It is not hidden and is added to the back stack, so back pops
            // to here.
            FragmentUtils.add(this, LoginPhoneInputFra.newInstance(binding.countryCodeText.text.toString(), binding.phoneInput.text.toString(), true), R.id.fraContainer, false, true)
        }
    }
}
