/*
 * Shows a bottom sheet about teenage mode in one of two variants, chosen by the home flag given to
 * newInstance. The home variant shows tvOpen, hides cancel and records in MMKV that the prompt has
 * been shown. The settings variant labels its submit button from the stored "teenage_mode" flag.
 * In both variants, the path to turning the mode on or off leads to TeenageModePWDDialogFra, which
 * does the actual switching, and every button closes this sheet.
 */
package com.mivomex.kiko.ui.user.setting.teeenage

import android.view.View
import app.ext.FragmentArgumentDelegate
import app.ext.addFragmentIfAbsent
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.config.base.BaseBottomSheetDialogFragment
import com.mivomex.kiko.databinding.TeenageModeDialogBinding
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import java.util.Locale

class TeenageModeDialogFra : BaseBottomSheetDialogFragment<TeenageModeDialogBinding>() {

    override fun initListener() {
        binding.tvOpen.setOnSafeClickListener {
            TeenageModePWDDialogFra.newInstance().addFragmentIfAbsent(activity?.supportFragmentManager)
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvSubmit.setOnSafeClickListener {
            // In the home variant submit only acknowledges the prompt; only the settings variant
            // goes on to the PIN dialog.
            if (!home) {
                TeenageModePWDDialogFra.newInstance().addFragmentIfAbsent(activity?.supportFragmentManager)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        binding.tvCancel.applyGradientBackground(R.color.black, radius = 100f)
        binding.tvSubmit.applyGradientBackground(R.color.colorPrimary, radius = 100f)
        if (home) {
            binding.tvOpen.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.GONE
            binding.tvSubmit.text = "我知道了"
            // Written as soon as the home variant is built, so the flag is set even if the sheet
            // is closed without tapping anything.
            App.mmkv.encode("teenage_mode_init", true)
        } else {
            binding.tvOpen.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
            // The label reflects the mode at view creation, e.g. a stored true gives "关闭青少年模式" and
            // false or unset gives "开启青少年模式".
            binding.tvSubmit.text = String.format(
                Locale.getDefault(),
                "%s青少年模式",
                if (App.mmkv.decodeBool("teenage_mode", false)) "关闭" else "开启"
            )
        }
    }

    companion object {
        /**
         * With no newInstance call, home keeps its default false, which selects the settings
         * variant.
         */
        fun newInstance(home: Boolean) = TeenageModeDialogFra().apply {
            this.home = home
        }  // 工厂方法
    }

    override fun initData() {
    }

    /**
     * Kept in the fragment arguments, so the flag set by newInstance is the one read in initView and
     * initListener.
     */
    private var home: Boolean by FragmentArgumentDelegate(false)

    override fun getThemeResId(): Int? = null

}
