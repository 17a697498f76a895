/*
 * Shows a bottom sheet that asks the user to buy a membership to unlock one named feature. It is
 * built through newInstance, which stores the feature name and a short description as fragment
 * arguments. initView builds the heading around that feature name and fills in the description. It
 * then labels the submit button from the global member info, adding a smaller second line when
 * that info carries an extra tag. The close button dismisses the sheet, while both the feature row
 * and the submit button open MemberBuyAct.
 */
package com.mivomex.kiko.ui.business.member

import android.text.style.RelativeSizeSpan
import com.mivomex.kiko.R
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.MemberOpenDialogBinding
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.FragmentArgumentNullableDelegate
import com.drake.spannable.addSpan
import com.drake.spannable.append
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MemberOpenDialog() :
    BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, MemberOpenDialogBinding>() {
    /**
     * Stored as fragment arguments rather than a plain field, set in newInstance before the
     * dialog is shown.
     */
    var funcStr: String? by FragmentArgumentNullableDelegate()
    var brief: String? by FragmentArgumentNullableDelegate()

    override fun createViewModel(): BaseUserInfoViewModel {
        return getViewModel()
    }

    override fun getDialogHeight(): Int? = null

    override fun initView() {
        setupDialog()
        val title = "开通奇可+会员\n永久解锁"
        // A null funcStr is rendered by the string template as the literal text "null" inside the
        // brackets.
        val text = "「${funcStr}」"
        val titleWithFunc = title.append(text)
        binding.func.text = titleWithFunc.append("功能")

        binding.brief.text = brief
        val info = GlobalViewModel.instance.memberInfo.value
        // When memberInfo has no value, info?.extraTag is null as well, so a missing member info
        // also gets the plain one-line label.
        if (info?.extraTag.isNullOrEmpty()) {
            binding.submit.text="开通会员"
        } else {
            // The tag goes on its own line at 0.6875 of the button's text size; setupDialog allows
            // two lines so it is not cut off.
            binding.submit.text = "开通会员".addSpan("\n${info?.extraTag}", RelativeSizeSpan(0.6875f))
        }
    }

    override fun initListener() {
        binding.close.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
        binding.memberFunc.setOnSafeClickListener {
            // The purchase screen opens without dismissing this sheet, so the sheet is still there
            // when the user comes back.
            MemberBuyAct.start(context)
        }
        binding.submit.setOnSafeClickListener {
            MemberBuyAct.start(context)
        }
    }

    private fun setupDialog() {
        // With cancel turned off, the close button is the dialog's own way to dismiss it.
        dialog?.setCancelable(false)
        binding.submit.apply {
            applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
            isSingleLine = false
            maxLines = 2
        }
    }

    override fun observeData() {
    }

    companion object MemberOpenDialogFactory {
        fun newInstance(
            funcStr: String? = null,
            brief: String? = null
        ) = MemberOpenDialog().apply {
                this.funcStr = funcStr
                this.brief = brief
            }
    }
}
