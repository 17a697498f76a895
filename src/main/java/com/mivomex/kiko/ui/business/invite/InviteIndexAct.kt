/*
 * Invite status screen. From here the user can apply through a web questionnaire, enter a code in
 * an overlaid InviteCodeFra, or log out. applyState drives the center image and the apply button's
 * look. It is seeded from the MMKV key "user_invite_apply" and updated by the questionnaire
 * dialog. The dialog opens either when the activity is launched with KEY_SHOW_DIALOG, or on resume
 * after the apply page set inviteChecked. Back pops the code fragment before it closes the
 * activity.
 */
package com.mivomex.kiko.ui.business.invite

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.MutableLiveData
import app.account.AccountUtil
import app.ext.ViewPaddingHelper
import app.ext.loadOriginalImage
import app.ext.resolveColor
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.ConsumeEvent
import com.mivomex.kiko.databinding.InviteActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.web.WebActivity
import com.drake.statusbar.statusMargin
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Intent extra keys written by start and read back in initData, the apply button and the dialog
 * events.
 */
const val KEY_INVITE_URL = "user_invite_url"
const val KEY_SHOW_DIALOG = "show_dialog"

class InviteIndexAct :
    BaseVMActivity<InviteViewModel, InviteActBinding>(mutableListOf("BusInvite")) {
    /**
     * True means the questionnaire was confirmed; the value stays unset until initView reads MMKV.
     */
    val applyState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override fun initData() {
        val url = intent.getStringExtra(KEY_INVITE_URL)
        // Only without a URL does the screen re-check the account: status 1 clears
        // "user_invite_state" and moves on to MainActivity; any other status, or a null result,
        // keeps the user here.
        if (url.isNullOrBlank()) {
            GlobalViewModel.instance.loadUserInfo {
                if (it?.status == 1) {
                    App.mmkv.encode("user_invite_state", false)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
        // This check is independent of the URL branch, so both can run on the same launch.
        val showDialog = intent.getBooleanExtra(KEY_SHOW_DIALOG, false)
        if (showDialog) showQuestionnaireDialog()
    }

    override fun initListener() {
        binding.tvLogout.setOnSafeClickListener {
            AccountUtil.logout()
        }
        binding.btnApply.setOnSafeClickListener {
            // Once an application is recorded, the button no longer opens the web page.
            if (applyState.value == true) {
                return@setOnSafeClickListener
            }
            // This is set before leaving so that onResume on return opens the questionnaire
            // dialog.
            viewModel.inviteChecked = true
            WebActivity.start(this, intent.getStringExtra(KEY_INVITE_URL))
        }
        binding.btnEnter.setOnSafeClickListener {
            // The container is made visible first; the back callback hides it again when the last
            // code fragment is popped.
            binding.fraContainer.visibility = View.VISIBLE
            FragmentUtils.add(
                supportFragmentManager,
                InviteCodeFra.create(),
                R.id.fraContainer,
                true,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right
            )
        }
    }

    override fun initView() {
        binding.ivLogo.statusMargin()
        binding.tvStatus.applyGradientBackground(
            startColor = R.color.black_1A,
            endColor = "#808080",
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        // MMKV returns false when the key was never written, so first-time users see the unapplied
        // style.
        applyState.value = App.mmkv.decodeBool("user_invite_apply")
        // 导航栏可见时为底部按钮留出导航栏高度
        if (!ViewPaddingHelper.isGestureNavigation(this)) {
            binding.tvLogout.updatePadding(bottom = BarUtils.getNavBarHeight())
        }
    }

    /**
     * 观察邀请码申请状态
     */
    override fun observeData() {
        applyState.observe(this) {
            if (it) {
                binding.ivCenter.loadOriginalImage(R.mipmap.invite_bg_active)
                with(binding.btnApply) {
                    // Clearing the tint lets the gradient drawable set next show its own colors
                    // instead of a tinted one.
                    backgroundTintList = null
                    applyGradientBackground(strokeColor = R.color.black_20, strokeWidth = 1, radius = 100f)
                    text = "已申请邀请码，请耐心等待"
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextColor(R.color.black_60.resolveColor(this@InviteIndexAct))
                }
            } else {
                binding.ivCenter.loadOriginalImage(R.mipmap.invite_bg)
                with(binding.btnApply) {
                    backgroundTintList = null
                    applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
                    text = "申请邀请码"
                    // 动态设置文字粗体
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(R.color.black.resolveColor(this@InviteIndexAct))
                }
            }
        }
    }

    /**
     * 显示问卷完成确认对话框
     */
    private fun showQuestionnaireDialog() {
        // 创建圆角背景
        val bgColor = MaterialColors.getColor(
            this,
            com.google.android.material.R.attr.colorSurface,
            Color.WHITE
        )
        // The corner radius is converted to pixels; e.g. 16dp at density 3 gives 48px.
        val shapeModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(SizeUtils.dp2px(16f).toFloat()) // 圆角大小
            .build()
        val dialogBackground = MaterialShapeDrawable(shapeModel).apply {
            fillColor = ColorStateList.valueOf(bgColor)
        }
        // 创建对话框
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("是否已完成问卷？")
            .setBackground(dialogBackground)
            .setCancelable(true) // 允许返回键或点击外部关闭
            .setPositiveButton("已完成") { d, _ ->
                applyState.value = true
                // Only a confirmation is persisted, so the applied style is restored on the next
                // launch.
                App.mmkv.encode("user_invite_apply", true)
                GlobalViewModel.instance.sendConsumeEvent(
                    ConsumeEvent(
                        event = "write",
                        targetId = intent.getStringExtra(KEY_INVITE_URL),
                        target = "questionnaire",
                    )
                )
                d.dismiss()
            }
            .setNegativeButton("未完成") { d, _ ->
                applyState.value = false
                GlobalViewModel.instance.sendConsumeEvent(
                    ConsumeEvent(
                        event = "no_write",
                        targetId = intent.getStringExtra(KEY_INVITE_URL),
                        target = "questionnaire",
                    )
                )
                d.dismiss()
            }
            .show()
        // 设置按钮颜色
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setTextColor(R.color.colorPrimary.resolveColor(this))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            ?.setTextColor(R.color.black.resolveColor(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 返回时先关闭邀请码页面，没有子页面时结束当前页面
        ViewPaddingHelper.addAppCompatBackCallback(this, true) {
            // With one code fragment on the stack, the container is hidden and then popped; with
            // zero entries, back finishes the activity.
            if (supportFragmentManager.backStackEntryCount == 1) {
                binding.fraContainer.visibility = View.GONE
            }
            if (supportFragmentManager.backStackEntryCount >= 1) {
                FragmentUtils.pop(supportFragmentManager)
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after showing, so later resumes do not reopen the dialog.
        if (viewModel.inviteChecked) {
            showQuestionnaireDialog()
            viewModel.inviteChecked = false
        }
    }

    override fun createViewModel(): InviteViewModel =
        getViewModel()

    companion object {
        // A null context makes this a no-op, and by default no dialog is requested.
        fun start(context: Context?, url: String?, showDialog: Boolean? = false) {
            context?.run {
                startActivity(Intent(context, InviteIndexAct::class.java).also {
                    it.putExtra(KEY_INVITE_URL, url)
                    it.putExtra(KEY_SHOW_DIALOG, showDialog)
                })
            }
        }
    }
}
