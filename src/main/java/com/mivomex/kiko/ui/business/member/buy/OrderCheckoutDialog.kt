/*
 * Runs the bottom-sheet checkout for one membership or energy product: it shows the price and
 * agreement links, lists payment methods and buys once the agreement box is ticked. initView sets
 * up a single-select list whose check callback copies the chosen method's alias into the view
 * model. observeData fills that list and selects a default, and the confirm button passes the
 * product to createOrder. When the dialog resumes while a payment is pending, onResume reads the
 * shared payment result and either reports a cancel or checks the order before refreshing account
 * data and closing.
 */
package com.mivomex.kiko.ui.business.member.buy

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import app.account.PaymentLauncher
import app.ext.FragmentArgumentDelegate
import app.ext.FragmentArgumentNullableDelegate
import app.ext.loadResizedImage
import app.ext.logToFile
import app.ext.resolveColor
import app.ext.showToast
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.append
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.HighlightSpan
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.MemberSKU
import com.mivomex.kiko.bean.business.member.pay.PayMethod
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.BusCheckOutDialogBinding
import com.mivomex.kiko.databinding.BusCheckOutPayItemBinding
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.web.SystemWebActivity
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 订单结算弹窗
 * 功能：展示订单信息、支付方式选择、支付确认等结算流程
 */
class OrderCheckoutDialog :
    BaseVMBottomSheetDialogFragment<OrderCheckOutViewModel, BusCheckOutDialogBinding>() {
    
    companion object {
        /**
         * 创建OrderCheckoutDialog实例的工厂方法
         * @param title 订单标题
         * @param sku 要购买的商品信息
         * @return OrderCheckoutDialog实例
         */
        fun newInstance(title: String, sku: MemberSKU?): OrderCheckoutDialog {
            // The title and product are set through the delegated properties right after
            // construction, before the dialog is shown, so initData can read them back later.
            return OrderCheckoutDialog().apply {
                this.title = title
                this.sku = sku
            }
        }
    }

    /** 订单标题 */
    private var title: String by FragmentArgumentDelegate("")
    
    /** 要购买的商品信息 */
    var sku: MemberSKU? by FragmentArgumentNullableDelegate()

    /**
     * The view model comes from the Koin container rather than being built by hand.
     */
    override fun createViewModel(): OrderCheckOutViewModel =
        getViewModel()


    /**
     * 应用渐变效果
     */
    fun applyGradient(tvTitle: TextView) {
        // Paints a vertical gradient down the text, from black at the top to the fixed accent
        // colour at the bottom.
        val paint = tvTitle.paint
        val height = tvTitle.height.toFloat()
        // Before layout the height is 0 and the gradient would have no span, so nothing is
        // applied; initView calls this from post for that reason.
        if (height > 0) {
            paint.shader = LinearGradient(
                0f, 0f, 0f, height, R.color.black.resolveColor(tvTitle.context), Color.parseColor("#CFE12D"), Shader.TileMode.CLAMP
            )
            tvTitle.invalidate()
        }
    }


    /**
     * 初始化视图组件
     * 功能：
     * 1. 设置确认支付按钮背景
     * 2. 初始化支付方式列表
     * 3. 应用金额文字渐变效果
     */
    override fun initView() {
        binding.btnConfirmPay.applyGradientBackground(R.color.colorPrimary, radius = 100f)
        // 初始化适配器
        binding.rvPayMethod.runCatching {
            // Scrolling is turned off because the list is laid out inside the sheet and only shows
            // its few rows.
            linear(scrollEnabled = false)
            setup {
                addType<PayMethod>(R.layout.bus_check_out_pay_item)
                onBind {
                    val binding = getBindingOrNull<BusCheckOutPayItemBinding>()
                    if (binding != null) {
                        runCatching {
                            // Returning from onBind skips the rest of the binding when the row's
                            // model is not a PayMethod.
                            val item = getModelOrNull<PayMethod>() ?: return@onBind
                            binding.ivIcon.loadResizedImage(item.logo)
                            binding.tvPayName.text = item.name
                            // 尚无选中项时不更新选中标记
                            if (checkedPosition.isEmpty()) return@onBind
                            // The tick follows the model's checked flag, which the onChecked
                            // callback below keeps in sync.
                            binding.cbStatus.visibility = if (item.checked == 1) View.VISIBLE else View.GONE
                        }
                    }
                }
                // Tapping the row that is already checked does nothing, so the only selection can
                // never be toggled off.
                onClick(R.id.clRoot) {
                    if (getModel<PayMethod>().checked == 1) {
                        return@onClick
                    }
                    // Because singleMode is on, switching this row also unchecks the previously
                    // selected one, and onChecked fires for both.
                    checkedSwitch(modelPosition)
                }
                // Each check change is written back to the model as 1 or 0 and the row is rebound,
                // so the tick matches.
                onChecked { position, checked, _ ->
                    val model = getModel<PayMethod>(position)
                    model.checked = if (checked) 1 else 0
                    notifyItemChanged(position)
                    if (model.checked == 1) {
                        // Only the newly checked row writes its alias, so the view model always
                        // holds the current choice.
                        viewModel.payMethod = model.alias
                    }
                }
                singleMode = true
            }
        }

        // 延迟应用渐变效果
        binding.tvPayAmount.post {
            applyGradient(binding.tvPayAmount)
        }
    }

    override fun initListener() {
        with(binding) {
            // 关闭按钮
            ivCancel.setOnSafeClickListener {
                dismissAllowingStateLoss()
            }
            // 确认支付按钮
            btnConfirmPay.setOnSafeClickListener {
                // Payment is blocked until the agreement checkbox is ticked.
                if (!chooseXieyi.isChecked){
                    "请阅读并同意协议后继续".showToast()
                    return@setOnSafeClickListener
                }
                // The product may be null here, because the factory accepts a null SKU.
                viewModel.createOrder(activity as AppCompatActivity, sku)
            }
            // 客服邮箱点击跳转
            tvCustomEmail.setOnSafeClickListener {
                // startActivity throws when no app can handle the mail intent, and the catch turns
                // that into a toast.
                try {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = "mailto:mobile@sample-shop.example".toUri()
                        putExtra(Intent.EXTRA_SUBJECT, "客服咨询")
                    }
                    startActivity(Intent.createChooser(intent, "选择邮件应用"))
                } catch (e: Throwable) {
                    "未找到邮件应用".showToast()
                }
            }
        }
    }

    /**
     * 加载支付方式列表并设置默认选中项
     */
    override fun observeData() {
        // A selected row is chosen once the list arrives. For example, flags [0, 1, 0] select
        // index 1, and if no item is flagged the first row is used.
        viewModel.loadPayMethods { payMethods ->
            binding.rvPayMethod.models = payMethods

            // 初始化选中状态
            val selectedIndex = payMethods.indexOfFirst { it.checked == 1 }.takeIf { it != -1 }
            // setChecked runs the onChecked callback, so the default choice also sets
            // viewModel.payMethod and makes checkedPosition non-empty, which lets onBind show
            // ticks.
            binding.rvPayMethod.bindingAdapter
                .setChecked(selectedIndex ?: 0, true)
        }
    }

    override fun getDialogHeight(): Int? = null

    /**
     * 绑定数据到视图组件
     * 功能：
     * 1. 设置订单标题和价格
     * 2. 根据商品类型设置不同的协议文本
     * 3. 配置协议链接点击事件
     */
    override fun initData() {
        binding.tvTitle.text = title
        // 设置商品价格信息
        sku?.let {
            // The first character of priceStr is dropped and replaced by a fixed ¥. For "¥30" with
            // suffix "/月", this gives ¥ at normal size, 30 at double size and /月 at three-quarter
            // size. priceStr must have at least one character.
            binding.tvPayAmount.text =
                "¥".addSpan(it.priceStr.substring(1), RelativeSizeSpan(2.0f))
                    .addSpan(it.priceSuffix ?: "", RelativeSizeSpan(0.75f))
            // Energy products get the energy label appended to their name, and other products show
            // the name alone.
            binding.tvProductName.text =
                it.name?.append(if (it.productType == MemberSKU.ProductType.ENERGY.value) "梦能量" else "")
        }

        // 根据商品类型设置不同的协议文本
        if (sku?.productType == MemberSKU.ProductType.ENERGY.value) {
            // 梦能量协议
            binding.tvXieyi.text =
                "我已阅读并同意".addSpan(
                    "《 星禾充值协议》",
                    listOf(
                        ColorSpan(R.color.black.resolveColor(context)),
                        HighlightSpan(R.color.black.resolveColor(context), onClick = {
                            SystemWebActivity.start(
                                context, "https://www.sample-shop.example/pay-policy.html"
                            )
                        })
                    )
                )
        } else {
            // Non-energy products show two clickable agreement titles, each opening its page in
            // the in-app web activity.
            binding.tvXieyi.text = "我已阅读并同意".addSpan(
                "《会员服务协议》",
                listOf(
                    ColorSpan(R.color.black.resolveColor(context)),
                    HighlightSpan(R.color.black.resolveColor(context), onClick = {
                        SystemWebActivity.start(
                            context, "https://www.sample-shop.example/member-policy.html"
                        )
                    })
                )
            ).append("和").addSpan(
                "《会员自动续费规则》",
                listOf(
                    ColorSpan(R.color.black.resolveColor(context)),
                    HighlightSpan(R.color.black.resolveColor(context), onClick = {
                        SystemWebActivity.start(
                            context, "https://www.sample-shop.example/member-policy.html"
                        )
                    })
                )
            )
        }
        // Without this movement method the clickable spans in the agreement text would not react
        // to taps.
        binding.tvXieyi.movementMethod = ClickableMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        "onResume:${sku.toString()}".logToFile()
        // 仅在等待支付结果时核对支付状态
        if (viewModel.pendingPayment) {
            // A result that is not a success, together with the user-cancel code from the payment
            // SDK, counts as a cancelled payment. The code is then cleared so it cannot affect a
            // later check.
            if (GlobalViewModel.instance.payResult?.paySuccess != true && GlobalViewModel.instance
                    .payErrorCode == BaseResp.ERR_USER_CANCEL
            ) {
                GlobalViewModel.instance.payErrorCode = null
                "未支付".showToast()
            } else {
                // Any other outcome, including a missing result, is confirmed by asking for the
                // state of the stored order id. The callback then reloads the user info.
                PaymentLauncher.checkOrderState(activity as AppCompatActivity, viewModel.orderId) {
                    GlobalViewModel.instance.loadUserInfo()
                    if (sku?.productType == MemberSKU.ProductType.ENERGY.value) {
                    } else if (sku?.productType == MemberSKU.ProductType.MEMBER.value) {
                        // After a membership purchase, the buy and member-centre screens are
                        // closed and the member centre is opened again, so it shows the refreshed
                        // membership.
                        GlobalViewModel.instance.loadMemberInfo()
                        ActivityUtils.finishActivity(MemberBuyAct::class.java)
                        ActivityUtils.finishActivity(MemberCenterAct::class.java)
                        MemberCenterAct.start(context)
                    }
                    dismissAllowingStateLoss()
                }
            }
            // The flag is cleared right away, before the order check's callback runs, so later
            // resumes do not check the same payment again.
            viewModel.pendingPayment = false
        }
    }
}
