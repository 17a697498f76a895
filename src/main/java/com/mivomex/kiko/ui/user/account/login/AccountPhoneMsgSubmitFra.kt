/*
 * Runs the SMS code step for three flows picked by type. It shares the activity's LoginViewModel
 * with the other login steps and sets that model's phone and binding mode in initView.
 * onSubmitClick submits only once inputValid is true. The submit then dispatches by type to
 * submitModifyPhone, submitCloseAccount or submitLogin. A successful login stores the token and
 * the invite flags in MMKV, where LaunchAct.route reads them on later launches. A 60-second
 * CountDownTimer gates the resend button and is cancelled when the view is destroyed.
 */
package com.mivomex.kiko.ui.user.account.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.InputFilter
import app.account.AccountUtil
import app.ext.FragmentArgumentDelegate
import app.ext.showToast
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.user.login.LoginInfo
import com.mivomex.kiko.databinding.LoginPhoneMsgFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.business.invite.InviteIndexAct
import com.mivomex.kiko.ui.business.invite.InviteSkipAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainActivity
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.tencent.mmkv.MMKV
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/**
 * The 6-digit SMS code step. type 0: login; 1: the new bound phone; 2: closing the account (the code
 * went to the bound phone). The code was sent just before this screen opens; a resend is allowed once
 * the countdown ends.
 */
class AccountPhoneMsgSubmitFra : BaseVMFragment<LoginViewModel, LoginPhoneMsgFraBinding>() {

    /**
     * Defaults to 0, the login flow, when newInstance set no type.
     */
    private var type: Int by FragmentArgumentDelegate(0)
    private var countDown: CountDownTimer? = null

    /**
     * The model is activity-scoped, so the phone and country code set on earlier steps of the same
     * activity are still there.
     */
    override fun createViewModel(): LoginViewModel = getActivityViewModel<LoginViewModel>()

    override fun initView() {
        val bound = GlobalViewModel.instance.userInfo.value?.sensitiveInfo
        if (type == 2) {
            // Closing the account is checked against the bound phone.
            viewModel.countryCode.value = bound?.phoneArea
            viewModel.phone = bound?.phoneNumber.orEmpty()
        }
        // Only type 1 checks the code as a phone binding; login and account closing both use the
        // login check mode.
        viewModel.bindingPhoneType =
            if (type == 1) BindingPhoneType.BIND_PHONE_MSG_CHECK else BindingPhoneType.PHONE_LOGIN_MSG_CHECK
        // It starts false, and onSubmitClick refuses to submit until it becomes true.
        viewModel.inputValid = false
        binding.tvTitlePhoneLogin.text = "输入验证码"
        binding.tvDesc.text = "验证码已发送至 ${viewModel.countryCode.value} ${viewModel.phone}"
        binding.tvSubmit.text = when (type) {
            1 -> "确认换绑"
            2 -> "确认注销"
            else -> "登录"
        }
        // Input is capped at six characters, the code length the submit toast asks for.
        binding.etInputPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        binding.tvSubmit.applyGradientBackground(strokeColor = R.color.black_20, strokeWidth = 1, radius = 100f)
        startCountDown()
        binding.etInputPhone.postDelayed({ KeyboardUtils.showSoftInput(binding.etInputPhone) }, 200)
    }

    override fun initListener() {
        binding.ivBack.setOnSafeClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // Closing the account gets the red button.
        viewModel.bindPhoneInputWatcher(binding.etInputPhone, binding.tvSubmit, type == 2)
        binding.tvSendMSG.setOnSafeClickListener { resendCode() }
        binding.tvSubmit.setOnSafeClickListener { onSubmitClick() }
    }

    override fun loadData() {
    }

    override fun observeData() {
    }

    private fun resendCode() {
        // The captcha was passed for the first code; a resend goes out without a new one.
        viewModel.codeSendable = true
        val bound = GlobalViewModel.instance.userInfo.value?.sensitiveInfo
        when (type) {
            // Type 1 passes the bound phone's area and number from the cached user info. Each
            // successful send restarts the countdown.
            1 -> viewModel.sendModifyPhoneCode(context, bound?.phoneArea, bound?.phoneNumber) { startCountDown() }
            2 -> viewModel.sendCloseAccountCode(context) { startCountDown() }
            else -> viewModel.sendLoginCode(context) { startCountDown() }
        }
    }

    private fun onSubmitClick() {
        if (!viewModel.inputValid) {
            "请输入6位验证码".showToast()
            return
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        when (type) {
            1 -> viewModel.submitModifyPhone {
                "换绑成功".showToast()
                GlobalViewModel.instance.loadUserInfo()
                activity?.finish()
            }

            // Closing the account ends in AccountUtil.logout(), with no screen change here.
            2 -> viewModel.submitCloseAccount { AccountUtil.logout() }
            else -> viewModel.submitLogin { onLoggedIn(it) }
        }
    }

    /**
     * Keeps the token and loads the user, then opens the invite gate while the account has not passed
     * it (status 1 = passed), else the main screen.
     */
    private fun onLoggedIn(info: LoginInfo) {
        MMKV.defaultMMKV().encode("login_token", info.token)
        GlobalViewModel.instance.loadUserInfo()
        // With no attached activity, the token is still saved and the user is reloaded, but no
        // invite flags are stored and no screen opens.
        val act = activity ?: return
        // Any status other than 1, including null, means the invite gate is still required.
        val inviteRequired = info.status != 1
        // These three keys are the ones LaunchAct.route reads, so a later cold start lands on the
        // same screen.
        MMKV.defaultMMKV().encode("user_invite_state", inviteRequired)
        // A null canSkipInvite is stored as 0, which route treats as not skippable.
        MMKV.defaultMMKV().encode("user_invite_can_skip", info.canSkipInvite ?: 0)
        MMKV.defaultMMKV().encode("user_invite_url", info.inviteUrl)
        when {
            !inviteRequired -> act.startActivity(Intent(act, MainActivity::class.java))
            // canSkipInvite 1: the invite code may be skipped
            info.canSkipInvite == 1 -> InviteSkipAct.startFrom(act)
            else -> InviteIndexAct.start(act, info.inviteUrl)
        }
        act.finish()
    }

    private fun startCountDown() {
        // A running timer is cancelled first, so two countdowns never write the label at the same
        // time.
        countDown?.cancel()
        binding.tvSendMSG.isEnabled = false
        countDown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds, so 59 999 ms left shows 59s.
                binding.tvSendMSG.text = "${millisUntilFinished / 1000}s后重新发送"
            }

            override fun onFinish() {
                binding.tvSendMSG.isEnabled = true
                binding.tvSendMSG.text = "重新发送"
            }
        }.start()
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes, since a later tick would write to a view
        // that is no longer shown.
        countDown?.cancel()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(type: Int) = AccountPhoneMsgSubmitFra().apply { this.type = type }
    }
}
