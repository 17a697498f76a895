/*
 * Shows the task rules and wires three actions to the brief the view model loads. initData
 * requests both the brief and the reward info. The brief arrives through xhsBriefLiveData, whose
 * observer fills the texts and both numbered lists. The copy, open and next buttons read that same
 * value when tapped.
 */
package com.mivomex.kiko.ui.business.invite

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.ext.showToast
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.InviteRedBookRulesActBinding
import com.mivomex.kiko.databinding.InviteXhsRuleItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.web.WebActivity
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

/**
 * 小红书 rules: the steps and topic lists of kiko/boon/xhs_brief_page, the reward so far from
 * kiko/boon/xhs; copy the topics, open the app, then the questionnaire.
 */
class InviteRedBookAct : BaseVMActivity<InviteViewModel, InviteRedBookRulesActBinding>() {

    override fun createViewModel(): InviteViewModel = getViewModel()

    override fun initListener() {
        binding.btnCopy.setOnSafeClickListener {
            // Nothing happens before the brief has loaded. The topics are joined with spaces, so
            // ["#a", "#b"] is copied as "#a #b".
            val brief = viewModel.xhsBriefLiveData.value ?: return@setOnSafeClickListener
            ClipboardUtils.copyText(brief.list1.joinToString(" "))
            "已复制".showToast()
        }
        binding.btnGoToXhs.setOnSafeClickListener {
            val deeplink = viewModel.xhsBriefLiveData.value?.deeplink ?: return@setOnSafeClickListener
            // Without the app installed nothing can open the link.
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))) }
                .onFailure { "未安装小红书".showToast() }
        }
        binding.tvNext.setOnSafeClickListener {
            // The link is null while the brief has not loaded.
            WebActivity.start(this, viewModel.xhsBriefLiveData.value?.questionnaireLink)
        }
    }

    override fun initView() {
        setupRules(binding.rv1)
        setupRules(binding.rv2)
    }

    private fun setupRules(rv: RecyclerView) {
        // Scrolling is turned off on each list.
        rv.linear(scrollEnabled = false).setup {
            addType<String>(R.layout.invite_xhs_rule_item)
            onBind {
                val itemBinding = getBindingOrNull<InviteXhsRuleItemBinding>() ?: return@onBind
                // Rows are numbered from 1: the model at position 0 shows "1.", the next one "2.".
                itemBinding.tvLeft.text = String.format(Locale.getDefault(), "%d.", modelPosition + 1)
                itemBinding.tvRight.text = getModel<String>()
            }
        }
    }

    override fun initData() {
        viewModel.loadXhsBrief()
        // The label is set from this callback, not from a LiveData; a null total shows as 0,
        // giving "已获取 0 梦能量".
        viewModel.loadXhsInfo { info ->
            binding.tvLabel.text = String.format(Locale.getDefault(), "已获取 %d 梦能量", info.totalEnergyCount ?: 0)
        }
    }

    override fun observeData() {
        // Runs again for every brief posted, replacing all texts and both lists.
        viewModel.xhsBriefLiveData.observe(this) {
            binding.tvBrief.text = it.brief1
            binding.tvRule1.text = it.getBrief2Str()
            binding.tvRule2.text = it.getBrief3Str()
            binding.tvContent.text = it.brief4
            binding.btnCopy.text = it.copyLabel
            binding.rv1.models = it.list1
            binding.rv2.models = it.list2
        }
    }
}
