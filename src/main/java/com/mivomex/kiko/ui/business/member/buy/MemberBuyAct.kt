/*
 * Sells membership through a horizontal, single-choice SKU list. The checked row becomes the view
 * model's selected SKU, and the submit button passes that SKU to the checkout dialog. The SKU list
 * arrives through getSkuList, and each new list checks its first row. initData also has the view
 * model fill the rights views and builds the agreement line, whose link opens the policy page.
 */
package com.mivomex.kiko.ui.business.member.buy

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.addFragmentIfAbsent
import app.ext.resolveColor
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.MemberSKU
import com.mivomex.kiko.databinding.MemberBuyActBinding
import com.mivomex.kiko.databinding.MemberSkuItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.business.member.MemberViewModel
import com.mivomex.kiko.ui.web.SystemWebActivity
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 开通会员: member SKUs (kiko/sku/list item 2) above the member rights; the button opens the
 * checkout for the checked SKU.
 */
class MemberBuyAct : BaseVMActivity<MemberViewModel, MemberBuyActBinding>() {

    override fun createViewModel(): MemberViewModel = getViewModel()

    override fun initListener() {
        binding.tvSubmit.setOnSafeClickListener {
            // The SKU is read at tap time, so it is the one onChecked last stored.
            OrderCheckoutDialog.newInstance("开通会员", viewModel.getSelectedSku()).addFragmentIfAbsent(supportFragmentManager)
        }
    }

    override fun initView() {
        binding.blurView.setupWith(binding.blurTarget).setBlurRadius(12f)
        binding.tvSubmit.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
        binding.rvSKU.linear(RecyclerView.HORIZONTAL).setup {
            // In single mode, checking a row unchecks the row checked before it.
            singleMode = true
            addType<MemberSKU>(R.layout.member_sku_item)
            onBind {
                val itemBinding = getBindingOrNull<MemberSkuItemBinding>() ?: return@onBind
                val model = getModel<MemberSKU>()
                itemBinding.titleText.text = model.name
                // A missing suffix adds nothing: priceStr "68" with suffix "/月" gives "68/月", and
                // with a null suffix gives "68".
                itemBinding.priceText.text = "${model.priceStr}${model.priceSuffix.orEmpty()}"
                itemBinding.descText.text = model.priceByDay
                itemBinding.tagText.text = model.tag
                // A null or empty tag hides its label; the discount label below follows the same
                // rule.
                itemBinding.tagText.visibility = if (model.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                itemBinding.offText.text = model.priceOff
                itemBinding.offText.visibility = if (model.priceOff.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null checked flag is drawn as unchecked.
                if (model.checked == true) {
                    itemBinding.layout.applyGradientBackground(strokeColor = R.color.colorPrimary, strokeWidth = 2, radius = 12f)
                } else {
                    itemBinding.layout.setBackgroundResource(R.drawable.input_bg)
                }
                // A checked row ignores taps, so the selection cannot be cleared.
                itemBinding.layout.setOnSafeClickListener {
                    if (model.checked != true) checkedSwitch(modelPosition)
                }
            }
            // Called for the newly checked row and for the row that single mode unchecks. Both
            // models are updated and redrawn, but only a check changes the selected SKU.
            onChecked { position, checked, _ ->
                val model = getModel<MemberSKU>(position)
                model.checked = checked
                notifyItemChanged(position)
                if (checked) viewModel.setSelectedSku(model)
            }
        }
    }

    override fun initData() {
        viewModel.loadSkus(2)
        viewModel.showRights(binding.rvRight1, binding.rvRight2, binding.tvTips, binding.llRight2, binding.llRightTitle2)
        binding.tvService.text = "我已阅读并同意".addSpan(
            "《会员服务协议》",
            HighlightSpan(R.color.black.resolveColor(this)) {
                SystemWebActivity.start(this, "https://www.sample-shop.example/member-policy.html")
            }
        )
        // Without this movement method, the highlighted span does not receive taps.
        binding.tvService.movementMethod = ClickableMovementMethod.getInstance()
    }

    override fun observeData() {
        viewModel.getSkuList().observe(this) {
            // Every new list checks row 0 again, so a reload resets the selection to the first
            // SKU.
            binding.rvSKU.models = it
            // The first SKU is checked at once, so the button has a SKU without a tap.
            if (it.isNotEmpty()) binding.rvSKU.bindingAdapter.setChecked(0, true)
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context does nothing.
            context?.startActivity(Intent(context, MemberBuyAct::class.java))
        }
    }
}
