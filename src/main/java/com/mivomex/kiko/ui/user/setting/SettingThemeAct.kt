package com.mivomex.kiko.ui.user.setting

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.mivomex.kiko.App
import com.mivomex.kiko.databinding.SettingThemeActBinding
import com.mivomex.kiko.ui.base.BaseActivity
import com.quatevex.jump.basic.ext.setOnSafeClickListener

/**
 * 主题模式: follow the system, or a fixed light or dark theme. The choice is kept in MMKV
 * "dark_mode" (-1 follow the system, 0 light, 1 dark), the key the themed screens read.
 */
class SettingThemeAct : BaseActivity<SettingThemeActBinding>() {

    override fun initView() {
        binding.msFollow.setOnCheckedChangeListener { _, checked ->
            if (checked) saveMode(-1) else if (darkMode() == -1) saveMode(0)
        }
        binding.llLight.setOnSafeClickListener { saveMode(0) }
        binding.llDark.setOnSafeClickListener { saveMode(1) }
    }

    override fun initData() {
        showMode(darkMode())
    }

    /**
     * -1 (follow the system) until a choice is stored.
     */
    private fun darkMode() = App.mmkv.decodeInt("dark_mode", -1)

    private fun saveMode(mode: Int) {
        // Stored before showMode runs, because showMode toggles the switch and its listener reads
        // the stored value.
        App.mmkv.encode("dark_mode", mode)
        showMode(mode)
        applyNightMode(mode)
    }

    private fun showMode(mode: Int) {
        binding.msFollow.isChecked = mode == -1
        binding.llManualOptions.visibility = if (mode == -1) View.GONE else View.VISIBLE
        binding.ivLight.visibility = if (mode == 0) View.VISIBLE else View.INVISIBLE
        binding.ivDark.visibility = if (mode == 1) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /** Applies a stored "dark_mode" value; also called at app start. */
        fun applyNightMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                1 -> AppCompatDelegate.MODE_NIGHT_YES
                0 -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
