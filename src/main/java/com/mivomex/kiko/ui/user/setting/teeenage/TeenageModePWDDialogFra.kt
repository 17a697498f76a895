/*
 * Shows a PIN bottom sheet that switches teenage mode in MMKV. When the mode is on, the entry must
 * equal the stored "teenage_mode_pwd". A match clears it and turns the mode off, and a mismatch
 * shows a toast and keeps the sheet open. When the mode is off, the entry becomes the new PIN and
 * the mode is turned on. After either change, the sheet signals StoryMainFra.refreshFlow, logs the
 * new state without the PIN and closes.
 */
package com.mivomex.kiko.ui.user.setting.teeenage

import androidx.lifecycle.lifecycleScope
import app.ext.logToFileWithLevel
import app.ext.showToast
import com.mivomex.kiko.App
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.TeenageModePwdDialogFraBinding
import com.mivomex.kiko.ui.story.StoryMainFra
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class TeenageModePWDDialogFra : BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, TeenageModePwdDialogFraBinding>() {

    override fun initView() {

    }

    override fun initListener() {
        binding.ivClose.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivSubmit.setOnSafeClickListener {
            if (App.mmkv.decodeBool("teenage_mode", false)) {
                // If no PIN was ever stored, decodeString gives null, so no entry matches.
                if (binding.pinView.text.toString() != App.mmkv.decodeString("teenage_mode_pwd")) {
                    "密码错误".showToast()
                    return@setOnSafeClickListener
                } else {
                    App.mmkv.encode("teenage_mode_pwd", "")
                    App.mmkv.encode("teenage_mode", false)
                }
            } else {
                // The entry is stored as typed, with no length check in this method.
                App.mmkv.encode("teenage_mode_pwd", binding.pinView.text.toString())
                App.mmkv.encode("teenage_mode", true)
            }
            // Emitted after the store is updated, so listeners of refreshFlow read the new mode.
            lifecycleScope.launch {
                StoryMainFra.refreshFlow.emit(true)
            }
            "pwd:***__${App.mmkv.decodeBool("teenage_mode")}".logToFileWithLevel()

            // Reached only after a successful change, because a wrong PIN returns early.
            dismissAllowingStateLoss()

        }
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(): TeenageModePWDDialogFra {
            return TeenageModePWDDialogFra()
        }
    }

    override fun observeData() {
    }

    override fun createViewModel(): BaseUserInfoViewModel {
        // Taken from the host activity's scope, so the instance is shared with other fragments of
        // that activity.
        return getActivityViewModel()
    }
}
