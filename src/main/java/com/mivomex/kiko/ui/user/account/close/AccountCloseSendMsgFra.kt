/*
 * Fragment that shows the signed-in user's phone number, masked and read-only, and a button that
 * asks the shared AccountCloseViewModel to send a verification code. A click calls sendSmsCode,
 * and when its callback runs it pushes AccountPhoneMsgSubmitFra with type 2 onto the activity's
 * back stack. When the global account state carries captcha info, its ticket and randstr are
 * stored on the view model and codeSent is set. The button is then clicked in code, so the same
 * send path runs again with those values.
 */
package com.mivomex.kiko.ui.user.account.close

import android.graphics.Typeface
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.LoginPhoneInputFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.account.login.AccountPhoneMsgSubmitFra
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.applyGradientBackground
import app.ext.resolveColor
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class AccountCloseSendMsgFra : BaseVMFragment<AccountCloseViewModel, LoginPhoneInputFraBinding>() {

    /**
     * Activity-scoped, so this fragment shares one view model instance with its host activity, and
     * values stored on it here stay visible to the host and to later fragments of the same
     * activity.
     */
    override fun createViewModel(): AccountCloseViewModel {
        return getActivityViewModel<AccountCloseViewModel>()
    }

    override fun initView() {
        binding.titlePhoneText.text = "注销验证"
        binding.descText.text = "注销账号需要验证码"
        binding.countryCodeText.visibility = View.GONE
        binding.serviceLayout.visibility = View.GONE
        binding.phoneInput.applyGradientBackground(strokeColor = R.color.black_10, strokeWidth = 1, radius = 12f)
        // Disabled because the field only displays the masked number that loadData fills in.
        binding.phoneInput.isEnabled = false
        binding.submitText.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
        binding.submitText.setTextColor(R.color.black.resolveColor(context))
        binding.submitText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun initListener() {
        binding.submitText.setOnSafeClickListener {
            onSendCodeClick()
        }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and is cancelled below that,
            // so no programmatic click fires on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalViewModel.instance.accountStateFlow
                    .collect {
                        it.captchaInfo?.run {
                            viewModel.ticket = this.ticket
                            viewModel.randstr = this.randstr
                            viewModel.codeSent = true
                            // performClick goes through the listener set in initListener, so it
                            // repeats the send request now that the captcha fields are filled.
                            binding.submitText.performClick()
                        }
                    }
            }
        }
    }

    override fun loadData() {
        // Limits the displayed text to 50 characters.
        binding.phoneInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        val originalPhone =
            GlobalViewModel.instance.userInfo.value?.sensitiveInfo?.phoneNumber

        // 检查空指针问题
        if (originalPhone != null) {
            val phoneArea = GlobalViewModel.instance.userInfo.value?.sensitiveInfo?.phoneArea

            // The four characters at index 3 to 6 are masked; a number shorter than seven is shown
            // as is. Example: 13812345678 gives 138****5678.
            binding.phoneInput.setText("+${phoneArea?.removePrefix("+")} " + if (originalPhone.length < 7) originalPhone else originalPhone.replaceRange(3, 7, "****"))
        }
    }

    private fun onSendCodeClick() {
        KeyboardUtils.hideSoftInput(requireActivity())

        viewModel.sendSmsCode(context) {
            openSubmitFragment()
        }
    }

    private fun openSubmitFragment() {
        // Does nothing if the fragment is detached. The new fragment goes into the activity's
        // fraContainer and onto the back stack, so back returns here.
        activity?.run {
            FragmentUtils.add(
                supportFragmentManager,
                AccountPhoneMsgSubmitFra.newInstance(type = 2),
                R.id.fraContainer,
                true,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right
            )
        }
    }
}
