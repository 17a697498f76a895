/*
 * Invite landing fragment that offers two routes: apply through a web page, or enter a code. Back
 * relaunches InviteIndexAct with the same URL and finishes the host. Apply sets inviteChecked and
 * opens the URL in WebActivity. On return, onResume sees the flag, reopens InviteIndexAct with the
 * questionnaire dialog requested, finishes, and clears the flag. Enter pushes InviteCodeFra onto
 * the back stack in R.id.fraContainer with slide animations.
 */
package com.mivomex.kiko.ui.business.invite

import androidx.fragment.app.FragmentActivity
import app.ext.FragmentArgumentNullableDelegate
import com.blankj.utilcode.util.FragmentUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.InviteFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.web.WebActivity
import com.drake.statusbar.statusMargin
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InviteFra : BaseVMFragment<InviteViewModel, InviteFraBinding>() {
    /**
     * The private setter leaves create as the only place that assigns the URL. It is read back
     * through the argument delegate.
     */
    var inviteUrl: String? by FragmentArgumentNullableDelegate()
        private set

    override fun loadData() {

    }

    override fun initListener() {
        binding.ivBack.setOnSafeClickListener {
            InviteIndexAct.start(context, inviteUrl)
            activity?.finish()
        }
        binding.btnApply.setOnSafeClickListener {
            // This must be set before leaving for the web page, because onResume reads it on
            // return.
            viewModel.inviteChecked = true
            WebActivity.start(context, inviteUrl)
        }
        binding.btnEnter.setOnSafeClickListener {
            (activity as? FragmentActivity)?.let { act ->
                FragmentUtils.add(
                    act.supportFragmentManager,
                    InviteCodeFra.create(),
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

    override fun initView() {
        binding.ivBack.statusMargin()
    }

    /**
     * 从申请页面返回时，打开邀请首页并显示问卷确认对话框
     */
    override fun onResume() {
        super.onResume()
        // onResume also runs on the first display, but the flag is still false then, so only a
        // return from the apply page triggers the redirect.
        if (viewModel.inviteChecked) {
            InviteIndexAct.start(context, inviteUrl, true)
            activity?.finish()
            viewModel.inviteChecked = false
        }
    }

    override fun observeData() {

    }

    override fun createViewModel(): InviteViewModel =
        getViewModel()

    /**
     * 创建 Fragment 实例
     */
    companion object {
        fun create(url: String?): InviteFra = InviteFra().apply {
            inviteUrl = url
        }
    }
}
