/*
 * Bottom sheet that shows how much conversation quota is left, taken from the global quota
 * LiveData, as a progress bar and a "left/total" label. Its view model is shared with the host
 * activity, and the close icon dismisses it.
 */
package com.mivomex.kiko.ui.story.conversation

import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.ConversationQuota
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.ConversationQuotaDialogFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/**
 * Conversation page quota dialog
 */

class ConversationQuotaDialogFra : BaseVMBottomSheetDialogFragment<ConversationViewModel, ConversationQuotaDialogFraBinding>() {

    companion object {
        fun create() = ConversationQuotaDialogFra()
    }

    override fun createViewModel(): ConversationViewModel {
        return getActivityViewModel()
    }

    override fun getThemeResId(): Int? {
        return null
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivClose.setOnSafeClickListener { dismiss() }
    }

    override fun initView() {
        binding.tvShare.applyGradientBackground(R.color.white, radius = 100f)
        binding.tvMember.applyGradientBackground(R.color.colorPrimary, radius = 100f)
    }

    override fun observeData() {
        GlobalViewModel.instance.quotaLiveData.observe(this) {
            updateQuota(it)
        }
    }

    /**
     * Remaining is total minus consumed: a total of 50 with 20 consumed gives "30/50" and progress
     * 30 out of a max of 50. Max is set first so the new progress is checked against the new max,
     * and runCatching swallows errors.
     */
    private fun updateQuota(quota: ConversationQuota) = runCatching {
        binding.progressQuota.max = quota.totalQuota
        binding.tvQuota.text = "${quota.totalQuota - quota.totalConsume}/${quota.totalQuota}"
        binding.progressQuota.progress = quota.totalQuota - quota.totalConsume
    }
}
