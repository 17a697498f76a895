/*
 * Renders the member center by handing the rights views to MemberViewModel once and by observing
 * GlobalViewModel's shared userInfo and memberInfo LiveData for the card. Those LiveData are
 * process-wide, so the card follows any reload another screen triggers while this activity is at
 * least started.
 */
package com.mivomex.kiko.ui.business.member

import android.content.Context
import android.content.Intent
import android.view.View
import app.ext.loadImage
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.MemberCenterActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 会员中心: the member's card (avatar, name, expiry) and the member rights from kiko/member/func;
 * the button renews through MemberBuyAct.
 */
class MemberCenterAct : BaseVMActivity<MemberViewModel, MemberCenterActBinding>() {

    override fun createViewModel(): MemberViewModel = getViewModel()

    override fun initListener() {
        binding.tvSubmit.setOnSafeClickListener {
            MemberBuyAct.start(this)
        }
    }

    override fun initView() {
        binding.blurView.setupWith(binding.blurTarget).setBlurRadius(12f)
        binding.tvSubmit.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
    }

    override fun initData() {
        // Passes the views to the view model, which fills them itself, so this screen keeps no
        // reference to the rights data.
        viewModel.showRights(binding.rvRight1, binding.rvRight2, binding.tvTips, binding.llRight2, binding.llRightTitle2)
    }

    override fun observeData() {
        GlobalViewModel.instance.userInfo.observe(this) {
            binding.ivAvatar.loadImage(it.avatar)
            binding.tvNickname.text = it.nickname
        }
        GlobalViewModel.instance.memberInfo.observe(this) {
            // The stroke ring shows only for isMember == 1. Any other value, including null, hides
            // it.
            binding.ivAvatarStroke.visibility = if (it.isMember == 1) View.VISIBLE else View.GONE
            binding.tvOpenDaysTag.text = it.openDays
            binding.tvExpired.text = it.endTimeLineStr
            binding.tvYearMemberTag.text = it.extraTag
            // The year tag is hidden when extraTag is null or empty, so an empty tag never leaves
            // a blank badge.
            binding.tvYearMemberTag.visibility = if (it.extraTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MemberCenterAct::class.java))
        }
    }
}
