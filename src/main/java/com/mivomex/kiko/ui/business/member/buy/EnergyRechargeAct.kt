/*
 * Runs the energy recharge screen: a three-column grid of MemberSKU packages with a single
 * selection, a balance readout, and links to order details, membership purchase, a help dialog and
 * checkout. observeData fills the grid from the view model's SKU list and checks the first item.
 * The adapter's onChecked callback stores each newly checked SKU in the view model, and the submit
 * button hands that SKU to OrderCheckoutDialog. onResume reloads the balance and the help page
 * URL. The membership banner is shown or hidden from GlobalViewModel's member state.
 */
package com.mivomex.kiko.ui.business.member.buy

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.ext.addFragmentIfAbsent
import app.ext.resolveColor
import com.blankj.utilcode.util.BarUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.statusPadding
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
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EnergyRechargeAct : BaseVMActivity<MemberViewModel, MemberQuotaRechargeActBinding>(arrayListOf(
    "BusEnergy"
)) {
    /**
     * Help page URL. It is set by the loadBalance callback in onResume and read when tvQA opens
     * WebDialog.
     */
    private var orderUrl: String = ""

    override fun createViewModel(): MemberViewModel = getViewModel()

    override fun initView() {
        binding.ivBack.setOnSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvDetail.setOnSafeClickListener {
            startActivity(Intent(this, QuotaOrderDetailAct::class.java))
        }
        binding.clMember.setOnSafeClickListener {
            MemberBuyAct.start(this)
        }
        binding.tvQA.setOnSafeClickListener {
            WebDialog.create(orderUrl).addFragmentIfAbsent(supportFragmentManager)
        }

        binding.tvSubmit.setOnSafeClickListener {
            // Uses the SKU the view model holds as selected, which onChecked keeps up to date.
            OrderCheckoutDialog.newInstance("购买梦能量", viewModel.getSelectedSku()).addFragmentIfAbsent(supportFragmentManager)
        }
    }

    override fun initListener() {
        binding.clToolbar.statusPadding()
        binding.tvDetail.applyGradientBackground(
            radius = 100f,
            colors = R.color.white_E1
        )
        binding.tvMember.applyGradientBackground(
            radius = 100f,
            colors = R.color.black
        )
        // The bottom padding is replaced by the navigation bar height while left, top and right padding are kept.
        binding.llCB.setPadding(
            binding.llCB.paddingLeft,
            binding.llCB.paddingTop,
            binding.llCB.paddingRight,
            BarUtils.getNavBarHeight()
        )

        // An exception while setting up the grid, divider or submit background is caught here, so
        // the activity keeps running with the list left partly set up.
        binding.rvSKU.runCatching {
            grid(3)
            setup {
                // In single mode, checking one item makes the adapter uncheck the previous one, so
                // onChecked runs for both positions.
                singleMode = true
                addType<MemberSKU>(R.layout.member_quota_recharge_item)
                divider {
                    // A 12 dp transparent divider works only as equal spacing between grid cells.
                    setDivider(12, true)
                    orientation = DividerOrientation.GRID
                    setColor(Color.TRANSPARENT)
                }
                onBind {
                    val binding = getBindingOrNull<MemberQuotaRechargeItemBinding>()
                    if (binding != null) {
                        runCatching {
                            val model = getModelOrNull<MemberSKU>()
                            if (model != null) {
                                binding.skuText.text = model.name
                                binding.priceText.text = model.priceStr

                                // checked is nullable, so a null value is drawn as unchecked.
                                if (model.checked == true) {
                                    binding.skuText.setTextColor(R.color.colorPrimary.resolveColor(context))
                                    binding.nameText.setTextColor(R.color.colorPrimary.resolveColor(context))
                                    binding.layout.applyGradientBackground(
                                        colors = com.example.app_common.R.color.main_color,
                                        strokeColor = R.color.colorPrimary,
                                        strokeWidth = 2,
                                        radius = 12f
                                    )
                                } else {
                                    binding.skuText.setTextColor(R.color.black.resolveColor(context))
                                    binding.nameText.setTextColor(R.color.black.resolveColor(context))
                                    binding.layout.setBackgroundResource(R.drawable.input_bg)
                                }
                            }
                        }
                    }
                }
                onClick(R.id.clRoot) {
                    // A tap on the already checked item does nothing, so the user cannot deselect
                    // the only choice.
                    if(getModel<MemberSKU>().checked != true) {
                        checkedSwitch(modelPosition)
                    }
                }
                onChecked { position, checked, _ ->
                    val currentModel = getModel<MemberSKU>(position)
                    // The flag is written into the model because onBind reads it to choose the
                    // highlighted or plain look.
                    currentModel.checked = checked // 更新当前条目的状态

                    // 通知当前项更新（因为可能是取消选中时外观变化）
                    notifyItemChanged(position)

                    // Only a check updates the view model, so it keeps the last selected SKU when
                    // the previous item is unchecked.
                    if(checked) {
                        viewModel.setSelectedSku(currentModel)
                    }
                }
            }

            binding.tvSubmit.applyGradientBackground(
                radius = 100f,
                colors = R.color.colorPrimary
            )
        }

        // MMKV returns -1 when the key is missing. Only a stored 1 selects the gradient banner
        // with the logo; any other value uses the bitmap background.
        if (App.mmkv.decodeInt("dark_mode", -1) == 1) {
            binding.ivLogo.visibility = View.VISIBLE
            binding.clMember.applyGradientBackground(
                radius = 12f,
                startColor = colorWithAlpha(R.color.colorPrimary.resolveColor(this), 0.1f),
                endColor = colorWithAlpha(R.color.black_10.resolveColor(this), 0.5f),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                strokeWidthPx = 1,
                strokeColor = R.color.black_7.resolveColor(this),
                isResolveColor = false
            )
        } else {
            binding.clMember.setBackgroundResource(R.mipmap.member_bg_charge)
        }

        // Hides the banner at startup for members. The memberInfo observer can show or hide it
        // again later, using isMember and isVip.
        if (GlobalViewModel.instance.isMember()) {
            binding.clMember.visibility = View.GONE
        }
    }

    override fun initData() {
        // The SKU list arrives later through getSkuList, which observeData observes.
        viewModel.loadSkus(1)
        binding.tvService.text = "我已阅读并同意".addSpan(
            "《示例充值协议》",
            listOf(ColorSpan(R.color.black.resolveColor(this)), HighlightSpan(R.color.black.resolveColor(this)) {
                SystemWebActivity.start(this, "https://www.app.example/pay-policy.html")
            })
        )
        // Without this movement method, the HighlightSpan click on the agreement text would not
        // fire.
        binding.tvService.setMovementMethod(ClickableMovementMethod.getInstance())
    }

    override fun observeData() {
        viewModel.getSkuList().observe(this) {
            binding.rvSKU.models = it
            // Each new list checks position 0. Through onChecked, that also stores the first SKU
            // in the view model, so submit has a selection before any tap.
            binding.rvSKU.bindingAdapter.setChecked(0, true)
        }
        GlobalViewModel.instance.memberInfo.observe(this) {
            if(it.isMember != 1 && !GlobalViewModel.instance.isVip()) {
                binding.clMember.visibility = View.VISIBLE
            } else {
                binding.clMember.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance and help URL are fetched again after returning from
        // checkout or another screen.
        viewModel.loadBalance { balance, url ->
            binding.tvSKU.let {
                it.text = balance.toString()
            }
            orderUrl = url
        }
    }
}
