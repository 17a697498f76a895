/*
 * Shows a bottom sheet with the user's remaining conversation quota, the quota rules and buttons
 * that lead to energy recharge, member purchase or a rules web page. initData starts the quota
 * fetch on the shared GlobalViewModel and the rules load on the activity-scoped
 * ConversationViewModel. The results arrive through the LiveData observers registered in
 * observeData, which pass them to bindQuota, bindMemberState and bindRules. The click handlers
 * read the latest rules value at click time, so a click before the rules arrive acts on null. Each
 * bind method runs inside runCatching, so an exception stops that bind silently and leaves the
 * views as they were.
 */
package com.mivomex.kiko.ui.business.member

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.MemberInfo
import com.mivomex.kiko.bean.business.member.QuotaRules
import com.mivomex.kiko.bean.story.ConversationQuota
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.ConversationQuotaDialogBinding
import com.mivomex.kiko.ui.business.member.buy.EnergyRechargeAct
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.addFragmentIfAbsent
import app.ext.resolveColor
import app.ext.showToast
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import java.util.Locale

class ConversationQuotaDialog : BaseVMBottomSheetDialogFragment<ConversationViewModel, ConversationQuotaDialogBinding>() {

    override fun getThemeResId(): Int? = null

    /**
     * Only starts the loads; nothing is shown until the observers in observeData receive the
     * results.
     */
    override fun initData() {
        GlobalViewModel.instance.fetchConversationQuota()
        viewModel.loadQuotaRules()
    }

    override fun initListener() {
        binding.closeButton.setOnSafeClickListener {
            close()
        }
        binding.ruleDetailText.setOnSafeClickListener {
            showRulesWeb()
        }
        binding.buyText.setOnSafeClickListener {
            onEnergyClick()
        }
        binding.memberText.setOnSafeClickListener {
            openMemberPage()
        }
    }

    override fun initView() {
        // Sets the non-member look as the default; bindMemberState replaces the buyText background
        // once member info arrives.
        binding.buyText.applyGradientBackground(colors = R.color.black, radius = 100f)
        binding.memberText.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
        binding.ruleLayout.applyGradientBackground(startColor = R.color.black_10, endColor = R.color.black_20, radius = 12f)
    }

    override fun observeData() {
        GlobalViewModel.instance.memberInfo.observe(this){
            bindMemberState(it)
        }
        viewModel.quotaRulesLiveData.observe(this){
            bindRules(it)
        }
        GlobalViewModel.instance.quotaLiveData.observe(this){
            bindQuota(it)
        }
    }

    /**
     * getActivityViewModel returns the hosting activity's instance, so this dialog reads the same
     * quotaRulesLiveData that the activity holds.
     */
    override fun createViewModel(): ConversationViewModel = getActivityViewModel()

    /**
     * Shows remaining over total: a total of 20 with 5 consumed gives "15/20" and progress 15 of
     * max 20. Max is set before progress because a ProgressBar clamps progress to its current max.
     */
    private fun bindQuota(quota: ConversationQuota) {
        runCatching {
            binding.quotaProgress.max = quota.totalQuota
            binding.quotaText.text = String.format(Locale.getDefault(), "%d/%d", quota.totalQuota - quota.totalConsume, quota.totalQuota)
            binding.quotaProgress.progress = quota.totalQuota - quota.totalConsume
        }
    }

    /**
     * Checks VIP first, then member, then neither. VIP and member both hide the member button and
     * turn the buy button primary-coloured, and only the member branch shows memberIcon. Other
     * users see the member button and a black buy button.
     */
    private fun bindMemberState(memberInfo: MemberInfo) {
        runCatching {
            if (GlobalViewModel.instance.isVip()) {
                binding.memberText.visibility = View.GONE
                binding.buyText.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
            } else if (GlobalViewModel.instance.isMember()) {
                binding.memberIcon.visibility = View.VISIBLE
                binding.memberText.visibility = View.GONE
                binding.buyText.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
            } else {
                binding.memberIcon.visibility = View.GONE
                binding.memberText.visibility = View.VISIBLE
                binding.buyText.applyGradientBackground(colors = R.color.black, radius = 100f)
            }
        }
    }

    /**
     * Inserts currentConversation after every "*", but colours only the first star. For content
     * "a*b" and conversation "12", the text becomes "a*12b", index 1 turns primary, and indexOf
     * finds "12" at 2, colouring 2 to 4. The search covers the whole text, so an earlier match of
     * the conversation text is the one coloured.
     */
    private fun bindRules(rules: QuotaRules) {
        runCatching {
            // Colors the "*" marker and the current conversation text inserted after it
            val replaceIndex = rules.getContentStr().indexOf("*")
            if (replaceIndex != -1) {
                val changedStr = rules.getContentStr().replace("*", "*" + rules.currentConversation)
                val changedSpan = SpannableStringBuilder(changedStr)
                changedSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.colorPrimary)), replaceIndex, replaceIndex+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val conversationStart = changedSpan.indexOf(rules.currentConversation)
                if (conversationStart != -1) {
                    changedSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.black_40)), conversationStart, conversationStart + rules.currentConversation.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ruleContentText.text = changedSpan
            } else {
                binding.ruleContentText.text = rules.getContentStr()
            }
            // Colours only the first character of desc. If it throws, runCatching skips the two
            // button texts below.
            binding.ruleDescText.text = rules.desc.setSpan(ColorSpan(R.color.colorPrimary.resolveColor(context)), 0, 1)
            // Puts buyDesc on a second, smaller line under the fixed member label.
            binding.memberText.text = "开通会员".addSpan("\n" + rules.buyDesc, RelativeSizeSpan(0.6875f))
            binding.buyText.text = rules.toEnergyDesc
        }
    }

    private fun showRulesWeb() {
        // Gives an empty URL if the rules have not loaded yet. The quota dialog closes after the
        // web dialog is added.
        val url = viewModel.quotaRulesLiveData.value?.url.orEmpty()
        WebDialog.create(url).addFragmentIfAbsent(activity?.supportFragmentManager)
        dismissAllowingStateLoss()
    }

    private fun onEnergyClick() {
        // Opens recharge only when toEnergy is exactly true. Both false and unloaded rules show
        // toEnergyTips instead.
        if (viewModel.quotaRulesLiveData.value?.toEnergy == true) {
            startActivity(Intent(context, EnergyRechargeAct::class.java))
        } else {
            viewModel.quotaRulesLiveData.value?.toEnergyTips.showToast()
        }
    }

    private fun openMemberPage() {
        // Non-members go to purchase and members to the member centre, and the dialog closes in
        // both cases.
        if (!GlobalViewModel.instance.isMember()) {
            MemberBuyAct.start(context)
        } else {
            MemberCenterAct.start(context)
        }
        dismissAllowingStateLoss()
    }

    private fun close() {
        dismiss()
    }

    companion object {
        fun createInstance(): ConversationQuotaDialog = ConversationQuotaDialog()
    }
}
