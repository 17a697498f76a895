/*
 * Shows the consent dialog on the splash screen. initView builds the text with two clickable spans
 * that open the agreement pages in SystemWebActivity. In setupListeners, agreeing stores
 * KEY_SERVICE_AGREED and routes on through LaunchAct.route, and refusing finishes the host
 * activity.
 */
package com.mivomex.kiko.ui.main.launch

import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.LaunchServiceDialogFraBinding
import com.mivomex.kiko.ui.web.SystemWebActivity
import com.quatevex.jump.basic.base.BaseDialogFragment
import com.tencent.mmkv.MMKV

/**
 * First-run consent to the user agreement and privacy policy. Agreeing stores the consent and goes
 * on from the splash; refusing leaves the app.
 */
class LaunchServiceDialogFra : BaseDialogFragment<LaunchServiceDialogFraBinding>() {

    override fun initView() {
        // The dialog is not cancelable, so back or an outside tap cannot close it without a
        // choice.
        isCancelable = false
        binding.tvTitle.text = "用户协议与隐私政策"
        binding.tvQuote.setText(R.string.launch_quote)
        binding.tvServiceContent.setText(R.string.launch_permission)
        val linkColor = requireContext().getColor(R.color.colorPrimary)
        binding.tvServiceLink.movementMethod = ClickableMovementMethod.getInstance()
        // setSpan covers characters 0 to 6, the whole six-character 《用户协议》. addSpan then appends
        // the second link with its own span.
        binding.tvServiceLink.text = "《用户协议》".setSpan(HighlightSpan(linkColor) {
            SystemWebActivity.start(context, "https://www.app.example/user-agreement.html")
        }, 0, 6).addSpan("《隐私政策》", HighlightSpan(linkColor) {
            SystemWebActivity.start(context, "https://www.app.example/privacy-policy.html")
        })
        binding.tvSure.text = "同意"
        binding.tvClose.text = "不同意"
    }

    override fun initData() {
    }

    override fun setupListeners() {
        binding.tvSure.setOnClickListener {
            // The flag is written before routing so the next launch skips this dialog.
            MMKV.defaultMMKV().encode(LaunchAct.KEY_SERVICE_AGREED, true)
            dismiss()
            LaunchAct.route(requireActivity())
        }
        binding.tvClose.setOnClickListener {
            requireActivity().finish()
        }
    }
}
