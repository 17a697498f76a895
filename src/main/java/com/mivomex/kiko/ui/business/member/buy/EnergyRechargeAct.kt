package com.mivomex.kiko.ui.business.member.buy

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.f_2
import com.drake.spannable.span.ColorSpan
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.MemberSKU
import com.mivomex.kiko.databinding.MemberQuotaRechargeActBinding
import com.mivomex.kiko.databinding.MemberQuotaRechargeItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.business.member.MemberViewModel
import com.mivomex.kiko.ui.business.member.WebDialog
import com.mivomex.kiko.ui.business.member.order.QuotaOrderDetailAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.web.SystemWebActivity
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.colorWithAlpha
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import decoration.DecorationOrientation
import ext.resolveColor
import ext.show
import movement.LinkClickMovementMethod
import org.koin.androidx.viewmodel.ext.android.getViewModel
import recycler.bindingAdapter
import recycler.divider
import recycler.grid
import recycler.models
import recycler.setup
import richtext.appendSpan
import span.ClickableLinkSpan
import statusbar.applyStatusBarPadding

class EnergyRechargeAct : BaseVMActivity<MemberViewModel, MemberQuotaRechargeActBinding>(arrayListOf(
    "BusEnergy"
)) {
    private var orderUrl: String = ""

    override fun createViewModel(): MemberViewModel = getViewModel()

    override fun initView() {
        binding.backImage.setOnSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.detailText.setOnSafeClickListener {
            startActivity(Intent(this, QuotaOrderDetailAct::class.java))
        }
        binding.memberLayout.setOnSafeClickListener {
            MemberBuyAct.start(this)
        }
        binding.qaText.setOnSafeClickListener {
            // orderUrl stays empty until loadBalance in onResume reports back, so a tap before
            // that opens the dialog with an empty URL.
            show(WebDialog.create(orderUrl), supportFragmentManager)
        }

        binding.submitText.setOnSafeClickListener {
            // The dialog takes whatever selectedSku holds at tap time; it is set only when a row
            // becomes checked in onChecked.
            show(OrderCheckoutDialog.create("购买梦能量", viewModel.selectedSku), supportFragmentManager)
        }
    }

    override fun initListener() {
        binding.toolbarLayout.applyStatusBarPadding()
        binding.detailText.applyGradientBackground(
            cornerRadius = 100f,
            bgColorRes = R.color.white_E1
        )
        binding.memberText.applyGradientBackground(
            cornerRadius = 100f,
            bgColorRes = R.color.black
        )
        // The bottom padding is replaced by f_2.i() while left, top and right padding are kept.
        binding.checkBoxLayout.setPadding(
            binding.checkBoxLayout.paddingLeft,
            binding.checkBoxLayout.paddingTop,
            binding.checkBoxLayout.paddingRight,
            f_2.i()
        )

        // runCatching swallows any failure in list setup, so a failure here leaves the list and
        // the submit button unstyled instead of crashing the screen.
        binding.skuList.runCatching {
            grid(3)
            setup {
                // Single mode lets only one SKU be checked at a time, so checking a row unchecks
                // the previous one through onChecked.
                singleMode = true
                addType<MemberSKU>(R.layout.member_quota_recharge_item)
                divider {
                    setDivider(12, true)
                    orientation = DecorationOrientation.GRID
                    o(0)
                }
                onBind {
                    val binding = getBindingOrNull<MemberQuotaRechargeItemBinding>()
                    if (binding != null) {
                        // A failure while binding one row is swallowed, so that row keeps whatever
                        // it was showing before.
                        runCatching {
                            val model = getModelOrNull<MemberSKU>()
                            if (model != null) {
                                binding.skuText.text = model.name
                                binding.priceText.text = model.priceStr

                                // checked is compared with true so a null value is drawn as
                                // unchecked.
                                if (model.checked == true) {
                                    binding.skuText.setTextColor(resolveColor(R.color.colorPrimary, context))
                                    binding.nameText.setTextColor(resolveColor(R.color.colorPrimary, context))
                                    binding.layout.applyGradientBackground(
                                        bgColorRes = com.example.app_common.R.color.main_color,
                                        strokeColorRes = R.color.colorPrimary,
                                        strokeWidth = 2,
                                        cornerRadius = 12f
                                    )
                                } else {
                                    binding.skuText.setTextColor(resolveColor(R.color.black, context))
                                    binding.nameText.setTextColor(resolveColor(R.color.black, context))
                                    binding.layout.setBackgroundResource(R.drawable.input_bg)
                                }
                            }
                        }
                    }
                }
                onClick(R.id.clRoot) {
                    // A checked row ignores taps, so tapping it cannot clear the selection and
                    // leave selectedSku pointing at nothing.
                    if(getModel<MemberSKU>().checked != true) {
                        checkedSwitch(modelPosition)
                    }
                }
                onChecked { position, checked, _ ->
                    val currentModel = getModel<MemberSKU>(position)
                    // onChecked fires for the row being unchecked as well, so the model flag is
                    // written for both states before the row is redrawn.
                    currentModel.checked = checked // 更新当前条目的状态

                    // 通知当前项更新（因为可能是取消选中时外观变化）
                    notifyItemChanged(position)

                    // selectedSku is never cleared on uncheck; in single mode the newly checked
                    // row replaces it.
                    if(checked) {
                        viewModel.selectedSku = currentModel
                    }
                }
            }

            binding.submitText.applyGradientBackground(
                cornerRadius = 100f,
                bgColorRes = R.color.colorPrimary
            )
        }

        // The dark style is used only when the stored value is exactly 1; a missing key reads as
        // -1 and falls to the image background.
        if (App.defaultMmkv().decodeInt("dark_mode", -1) == 1) {
            binding.logoImage.visibility = View.VISIBLE
            binding.memberLayout.applyGradientBackground(
                cornerRadius = 12f,
                gradientStartColor = colorWithAlpha(resolveColor(R.color.colorPrimary, this), 0.1f),
                gradientEndColor = colorWithAlpha(resolveColor(R.color.black_10, this), 0.5f),
                gradientAngle = GradientDrawable.Orientation.LEFT_RIGHT,
                strokeWidthPx = 1,
                strokeColorRes = R.color.black_7,
                gradientColorsAreRes = false
            )
        } else {
            binding.memberLayout.setBackgroundResource(R.mipmap.member_bg_charge)
        }

        // A VIP never sees the member promotion; observeData applies the same rule again whenever
        // member info changes.
        if (GlobalViewModel.instance().isVip()) {
            binding.memberLayout.visibility = View.GONE
        }
    }

    override fun initData() {
        viewModel.loadSkus(1)
        val agreement = appendSpan(
            "我已阅读并同意", "《示例充值协议》",
            listOf(ColorSpan(resolveColor(R.color.black, this)), ClickableLinkSpan(resolveColor(R.color.black, this)) {
                SystemWebActivity.start(this, "https://www.app.example/pay-policy.html")
            })
        )
        binding.serviceText.text = agreement
        binding.serviceText.setMovementMethod(LinkClickMovementMethod.getInstance())
    }

    override fun observeData() {
        viewModel.skuList.observe(this) {
            binding.skuList.models = it
            // Each new list checks its first row, which also sets selectedSku, so submit has a SKU
            // without any user tap.
            binding.skuList.bindingAdapter.setChecked(0, true)
        }
        GlobalViewModel.instance().memberInfo.observe(this) {
            // The promotion shows only when the user is neither a member (isMember != 1) nor a
            // VIP.
            if(it.isMember != 1 && !GlobalViewModel.instance().isVip()) {
                binding.memberLayout.visibility = View.VISIBLE
            } else {
                binding.memberLayout.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the balance and the order URL are fresh after returning from
        // checkout or other screens.
        viewModel.loadBalance { balance, url ->
            binding.skuText.let {
                it.text = balance.toString()
            }
            orderUrl = url
        }
    }
}
