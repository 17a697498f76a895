/*
 * Shows a bottom sheet for editing the nickname. observeUserInfo fills the input from the global
 * userInfo, and on the first emission it also schedules the keyboard for 200 ms later. On submit
 * the text is cleaned up. If it equals the current nickname the dialog closes; otherwise it must
 * be 2 to 24 characters. A valid new name is stored on the view model and sent through
 * modifyUserInfo, whose callback updates the global userInfo, shows a toast, dismisses and hides
 * the keyboard.
 */
package com.mivomex.kiko.ui.user.update

import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UpdateUserInfoNameFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.ext.logToFile
import app.ext.showToast

class UpdateUserInfoNameDialog :
    BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UpdateUserInfoNameFraBinding>() {

    companion object {
        fun create() = UpdateUserInfoNameDialog()
    }

    /**
     * Starts true and is cleared on the first userInfo emission, so the keyboard is scheduled only
     * once per dialog instance even if userInfo emits again.
     */
    private var focusPending = true

    override fun createViewModel(): BaseUserInfoViewModel = getActivityViewModel()

    override fun initListener() {
        binding.ivClose.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }

        binding.ivSubmit.setOnSafeClickListener {
            // The text is trimmed, then inner line breaks are removed. For example, " Ann\nie "
            // becomes "Annie".
            val newName = binding.etInput.text.toString().trim().replace("\n", "").replace("\r","")
            val currentName = GlobalViewModel.instance.userInfo.value?.nickname

            // 如果内容有变化，进行长度判断
            if (newName != currentName) {
                // Length is counted in UTF-16 chars. A one-char name like "A" returns silently,
                // with no toast.
                if (newName.isEmpty() || newName.length !in 2..24) {
                    return@setOnSafeClickListener
                }
                viewModel.nickname = newName
                viewModel.modifyUserInfo {
                    val globalVM = GlobalViewModel.instance

                    val  newUserInfo = globalVM.userInfo.value
                    // The object already held by the LiveData is changed in place. Setting it back
                    // on the next line is what notifies observers.
                    newUserInfo?.nickname = newName

                    globalVM.userInfo.value = newUserInfo

                    "更新成功".showToast()

                    dismissAllowingStateLoss()

                    KeyboardUtils.hideSoftInput(activity)
                }
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        binding.etInput.setRoundedOutline(12f)
    }

    override fun observeData() {
        observeUserInfo()

    }

    private fun observeUserInfo() {
        GlobalViewModel.instance.userInfo.observe(this) { userInfo ->
            kotlin.runCatching {
                // An equal value is left alone so the text and cursor are not reset. A different
                // emission replaces whatever the user has typed.
                if (binding.etInput.text.toString() != userInfo?.nickname) {
                    binding.etInput.setText(userInfo?.nickname)
                }

                if (focusPending) {
                    focusPending = false
                    // By the time the delay runs the dialog may already be dismissed, which is why
                    // showKeyboard checks isShowing.
                    binding.etInput.postDelayed({
                        showKeyboard()
                    }, 200)
                }
            }
        }
    }

    private fun showKeyboard() {
        "dialog?.isShowing:${dialog?.isShowing}".logToFile()
        if (dialog?.isShowing == true) {
            binding.etInput.requestFocus()
            KeyboardUtils.showSoftInput(binding.etInput)
            // Puts the cursor at the end of the text; if the text is null, the cursor goes to 0.
            binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
        }
    }
}
