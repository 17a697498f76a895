/*
 * Builds a settings screen from three RecyclerView lists of CommonItem rows, and sends each row
 * tap by its string id to a screen, a dialog or an app store intent. initListener gives all three
 * lists the same row layout, binder and click handler, and initData fills them. observeData keeps
 * rows current when teenage mode, membership or app config changes. Teenage mode status comes from
 * the "teenage_mode" flag in App.mmkv, read both when the list is filled and on each true emission
 * of StoryMainFra.refreshFlow. The screen also clears the cache and confirms logout in a dialog.
 */
package com.mivomex.kiko.ui.user.setting

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ext.ViewPaddingHelper
import app.ext.addFragmentIfAbsent
import app.ext.resolveColor
import app.ext.showToast
import app.account.AccountUtil
import app.account.DataCleanManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.statusbar.statusPadding
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.SettingActBinding
import com.mivomex.kiko.databinding.SettingItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.business.member.MemberOpenDialog
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.StoryMainFra
import com.mivomex.kiko.ui.story.character.StoryCharacterListAct
import com.mivomex.kiko.ui.user.setting.teeenage.TeenageModeDialogFra
import com.mivomex.kiko.ui.user.update.UpdateUserInfoAct
import com.quatevex.jump.basic.ext.createShapeDrawable
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SettingAct : BaseVMActivity<SettingViewModel, SettingActBinding>(mutableListOf("Setting")) {

    /**
     * Binds the toolbar views from the activity root; being lazy, it is only created on first use,
     * after binding exists.
     */
    private val toolbarBinding by lazy { LayoutToolbarBinding.bind(binding.root) }

    override fun initData() {
        // Row ids are the keys handleItemClick switches on, so an id changed here must be changed
        // in the matching branch too.
        binding.recyclerView1.models = listOf(
            CommonItem(name = "个人信息", id = "1"),
            CommonItem(name = "账号安全", id = "2"),
            CommonItem(name = "推送通知", id = "3")
        )
        // The teenage mode row (id "7") is first, at position 0; observeData refreshes position 0
        // of this list, so this row must stay first.
        binding.recyclerView2.models = listOf(
            CommonItem(name = "青少年模式", action = if (App.mmkv.decodeBool("teenage_mode", false)) "已开启" else "未开启", id = "7"),
            CommonItem(name = "反馈建议", id = "4"),
            CommonItem(name = "鼓励一下", id = "5"),
            CommonItem(name = "关于", id = "6"),
        )
        binding.recyclerView3.models = listOf(
            CommonItem(name = "聊天字体大小", id = "9"),
            CommonItem(name = "剧情小提示", id = "11")
        )
        // The row is added only if app config is already loaded with the flag set. Placing "8" at
        // index 0 lines it up with the memberInfo observer, which refreshes position 0.
        if (GlobalViewModel.instance.appConfig.value?.showStoryCharacter == true) {
            // Kept at index 0 so member state changes refresh this row
            binding.recyclerView3.addModels(
                listOf(CommonItem(name = "聊天身份", id = "8")),
                index = 0
            )
        }

        // The cache size is computed once, when the screen opens.
        binding.cacheCount.text = DataCleanManager.getCacheSize(this)
    }

    override fun initView() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.cacheLayout.setOnSafeClickListener {
            // The label is set to a fixed zero value and the toast is shown before clearAllCache
            // runs.
            binding.cacheCount.text = "0.00M"
            "清除缓存成功".showToast()
            DataCleanManager.clearAllCache(this)
        }
        binding.logout.setOnSafeClickListener {
            showLogoutDialog()
        }
    }

    override fun initListener() {
        toolbarBinding.toolbarLayout.statusPadding()
        toolbarBinding.tvTitleToolbar.text = "设置"
        // With gesture navigation, bottom padding is set to the nav bar height so the content
        // clears it; the other paddings are kept as they are.
        if (ViewPaddingHelper.isGestureNavigation(this)) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                BarUtils.getNavBarHeight()
            )
        }
        binding.logout.setRoundedOutline(12f)

        setupRecycler(binding.recyclerView1)
        setupRecycler(binding.recyclerView2)
        setupRecycler(binding.recyclerView3)
    }

    override fun observeData() {
        lifecycleScope.launch {
            // A false emission is ignored; each true emission rereads the flag and updates the
            // row's action text in place.
            StoryMainFra.refreshFlow.collect {
                if (!it) return@collect
                val item =
                    binding.recyclerView2.models?.find { (it as CommonItem).id == "7" } as? CommonItem
                item?.action = if (App.mmkv.decodeBool("teenage_mode", false)) "已开启" else "未开启"
                // Position 0 matches the teenage mode row only while it stays first in
                // recyclerView2.
                binding.recyclerView2.bindingAdapter.notifyItemChanged(0)
            }
        }

        // Rebinding row 0 of the third list redraws the member badge on the "8" row. If that row
        // is absent, another row is just rebound. runCatching swallows any failure.
        GlobalViewModel.instance.memberInfo.observe(this) {
            runCatching {
                binding.recyclerView3.bindingAdapter.notifyItemChanged(0)
            }
        }
        GlobalViewModel.instance.appConfig.observe(this) {
            runCatching {
                // With themeMode on, the theme row is appended once after the three base rows;
                // otherwise the list is reset to just those three rows.
                if (it?.themeMode == true) {
                    // appConfig can emit more than once, so this check stops the theme row (id
                    // "10") from being added twice.
                    if (binding.recyclerView1.models.orEmpty().any { m -> (m as? CommonItem)?.id == "10" }) return@runCatching
                    binding.recyclerView1.addModels(
                        listOf(CommonItem(name = "主题模式", id = "10"))
                    )
                } else {
                    // Resetting the list removes the theme row. The three rows must be kept in
                    // step with those in initData.
                    binding.recyclerView1.models = listOf(
                        CommonItem(name = "个人信息", id = "1"),
                        CommonItem(name = "账号安全", id = "2"),
                        CommonItem(name = "推送通知", id = "3")
                    )
                }
            }
        }
    }

    override fun createViewModel(): SettingViewModel = getViewModel()

    /**
     * Each list gets a non-scrolling linear layout, 16dp-inset dividers, and one CommonItem type
     * bound to setting_item, with taps on clRoot forwarded to handleItemClick. Because of
     * runCatching, an error leaves the list unconfigured instead of crashing.
     */
    fun setupRecycler(view: RecyclerView) {
        runCatching {
            view.linear(scrollEnabled = false)
            view.divider {
                setDivider(dp = true)
                setColor(R.color.black_8.resolveColor(this@SettingAct))
                setMargin(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
            }
            view.setup {
                addType<CommonItem>(R.layout.setting_item)
                onBind {
                    bindItem(getBindingOrNull<SettingItemBinding>(), getModelOrNull<CommonItem>())
                }
                R.id.clRoot.onClick {
                    val item = getModelOrNull<CommonItem>() ?: return@onClick
                    handleItemClick(item)
                }
            }
        }
    }

    /**
     * On the "8" row, non-members see the member logo in place of the arrow; every other row shows
     * the arrow. A null binding skips everything.
     */
    fun bindItem(binding: SettingItemBinding?, item: CommonItem?) {
        binding?.run {
            runCatching {
                nameText.text = item?.name
                actionText.text = item?.action
                if (item?.id == "8" && !GlobalViewModel.instance.isMember()) {
                    memberLogo.visibility = View.VISIBLE
                    arrowIcon.visibility = View.GONE
                } else {
                    memberLogo.visibility = View.GONE
                    arrowIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    fun handleItemClick(item: CommonItem) {
        when (item.id) {
            "1" -> startActivity(Intent(this, UpdateUserInfoAct::class.java))
            "2" -> startActivity(Intent(this, SettingAccountSafeAct::class.java))
            "3" -> startActivity(Intent(this, SettingNoticeAct::class.java))
            "4" -> startActivity(Intent(this, SettingFeedbackAct::class.java))
            "5" -> {
                // If the view model reports no app market, the store hint toast is shown and no
                // intent is tried.
                if (viewModel.isNoAppMarketInstalled()) {
                    "请前往华为、OPPO、vivo、应用宝、酷安、小米商店评分".showToast()
                } else {
                    runCatching {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }.onFailure {
                        "请前往华为、OPPO、vivo、应用宝、酷安、小米商店评分".showToast()
                    }
                }
            }

            "6" -> startActivity(Intent(this, SettingAboutAct::class.java))
            "7" -> {
                TeenageModeDialogFra.newInstance(false).addFragmentIfAbsent(supportFragmentManager)
            }

            "8" -> {
                // Non-members get the membership dialog and stop here; members go on to the
                // character list.
                if (!GlobalViewModel.instance.isMember()) {
                    MemberOpenDialog.newInstance(
                        "聊天身份",
                        "可自定义与故事角色聊天的身份"
                    ).addFragmentIfAbsent(supportFragmentManager)
                    return
                }
                StoryCharacterListAct.start(this)
            }

            "9" -> ChatFontAct.start(this)
            "10" -> startActivity(Intent(this, SettingThemeAct::class.java))
            "11" -> startActivity(Intent(this, SettingPlotTipsAct::class.java))
        }
    }

    /**
     * Confirm calls AccountUtil.logout and then dismisses; cancel, back or tapping outside only
     * dismisses.
     */
    fun showLogoutDialog() {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("确认退出登录？")
            .setBackground(createShapeDrawable())
            .setCancelable(true)
            .setPositiveButton("确认") { dialog, _ ->
                AccountUtil.logout()
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        // Button colors are set after show(), because an AlertDialog only returns its buttons once
        // it has been shown; the safe calls cover a missing button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(R.color.colorPrimary.resolveColor(this))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(R.color.black.resolveColor(this))
    }
}
