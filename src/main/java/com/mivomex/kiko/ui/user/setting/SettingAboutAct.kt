/*
 * Shows the about screen: a version line and a fixed three-row list whose rows either check for an
 * update or open a web page. initData fills in the version text and the list models. initListener
 * sets up the toolbar and the list's layout, divider and binding. initView wires the back button.
 * Row clicks are routed by row id, and update checks are passed to the SettingViewModel.
 */
package com.mivomex.kiko.ui.user.setting

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.statusbar.statusPadding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.SettingAboutActBinding
import com.mivomex.kiko.databinding.SettingItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.web.SystemWebActivity
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setHorizontalPadding
import app.ext.resolveColor
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class SettingAboutAct : BaseVMActivity<SettingViewModel, SettingAboutActBinding>() {

    /**
     * Bound lazily from the root view, so the toolbar views are looked up on first access, once
     * the binding exists.
     */
    private val toolbarBinding by lazy { LayoutToolbarBinding.bind(binding.root) }

    override fun initData() {
        // %d needs an integer from getAppVersionCode(), and a string or other type there throws at runtime.
        binding.versionText.text = String.format(
            Locale.getDefault(),
            "版本 %s(%d)",
            AppUtils.getAppVersionName(),
            AppUtils.getAppVersionCode()
        )

        binding.recyclerView.let {
            // The id strings drive the click handler below. iconRes carries a page address only
            // for rows 2 and 3, and it is read only for those ids.
            listOf(
                CommonItem(
                    name = "检查新版本",
                    id = "1"
                ),
                CommonItem(
                    name = "用户协议",
                    id = "2",
                    iconRes = "https://www.app.example/user-agreement.html"
                ),
                CommonItem(
                    name = "隐私政策",
                    id = "3",
                    iconRes = "https://www.app.example/privacy-policy.html"
                ),
            ).run {
                it.models = this
            }
        }
    }

    override fun initView() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initListener() {
        toolbarBinding.toolbarLayout.statusPadding()
        toolbarBinding.tvTitleToolbar.text = "关于"

        // runCatching keeps any exception thrown while setting up the list inside an unused
        // Result, so a failure leaves the list partly set up instead of crashing the screen.
        binding.recyclerView.runCatching {
            setHorizontalPadding(SizeUtils.dp2px(16.0f))
            // Scrolling is turned off on the list's linear layout.
            linear(scrollEnabled = false)
            divider {
                setDivider(dp = true)
                setColor(R.color.black_8.resolveColor(this@SettingAboutAct))
                // The 16dp margins on both ends keep the dividers in line with the 16dp horizontal
                // padding set above.
                setMargin(SizeUtils.dp2px(16.0f), SizeUtils.dp2px(16.0f))
            }
            setup {
                addType<CommonItem>(R.layout.setting_item)
                onBind {
                    // Rows whose binding or model is not of the expected type are left unbound.
                    val listItem = getBindingOrNull<SettingItemBinding>() ?: return@onBind
                    val model = getModelOrNull<CommonItem>() ?: return@onBind
                    listItem.nameText.text = model.name
                }
                R.id.clRoot.onClick {
                    val item = getModelOrNull<CommonItem>() ?: return@onClick
                    // Ids other than 1, 2 and 3 fall through and do nothing.
                    when (item.id) {
                        "1" -> {
                            viewModel.checkUpdate(this@SettingAboutAct)
                        }

                        "2", "3" -> {
                            SystemWebActivity.start(
                                this@SettingAboutAct,
                                item.iconRes as String,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
    }

    /**
     * The view model is resolved through Koin, scoped to this activity.
     */
    override fun createViewModel(): SettingViewModel = getViewModel()
}
