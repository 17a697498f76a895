/*
 * Bottom-sheet dialog for editing the nickname. Each change to the global user info refills the
 * input. The first change also schedules focus and the soft keyboard. Submitting an unchanged name
 * just closes the dialog. A name of 2 to 24 characters is stored on the view model and sent via
 * modifyUserInfo, whose block updates the global user info and closes the dialog.
 */
package com.mivomex.kiko.ui.user.update

import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UpdateUserInfoNameFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setRoundedOutline
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.ext.logToFile
import app.ext.showToast

class UpdateUserInfoNameDialogFra :
	BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UpdateUserInfoNameFraBinding>() {
	override fun createViewModel(): BaseUserInfoViewModel =
		getActivityViewModel()

	override fun initView() {
		binding.etInput.setRoundedOutline(12f)
	}

	override fun observeData() {
		GlobalViewModel.instance.userInfo.observe(this) {
			runCatching {
				val name = binding.etInput.text.toString()
				// Skipping setText when the text already matches keeps the cursor in place. A
				// differing value replaces whatever was typed.
				if (name != it?.nickname) {
					binding.etInput.setText(it?.nickname)
				}
				// On first show, focus the input and open the keyboard once the dialog is visible
				if (firstShow) {
					firstShow = false
					binding.etInput.postDelayed({
						"dialog?.isShowing:${dialog?.isShowing}".logToFile()
						// Skips focusing if the dialog was dismissed or not yet shown within the
						// 200 ms delay.
						if (dialog?.isShowing == true) {
							binding.etInput.requestFocus()
							KeyboardUtils.showSoftInput(binding.etInput)
							// Moves the cursor to the end of the prefilled name.
							binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
						}
					}, 200)
				}
			}
		}
	}

	/**
	 * Cleared on the first user-info emission, so focus setup runs once per dialog instance.
	 */
	var firstShow = true
	override fun initListener() {
		binding.ivClose.setOnSafeClickListener {
			dismissAllowingStateLoss()
		}
		binding.ivSubmit.setOnSafeClickListener {
			submitNickname()
		}
	}

	private fun submitNickname() {
		val nickname = binding.etInput.text.toString()
		// Checked before the length rule, so an unchanged name closes the dialog even if its
		// length is out of range.
		if (nickname == GlobalViewModel.instance.userInfo.value?.nickname) {
			dismissAllowingStateLoss()
			return
		}
		// Nickname must be 2 to 24 characters long
		if (nickname.isEmpty() || nickname.length < 2 || nickname.length > 24) {
			// Out-of-range names return silently with no toast and leave the dialog open, e.g. "a"
			// or a 25-character name.
			return
		}
		viewModel.nickname = nickname
		viewModel.modifyUserInfo {
			GlobalViewModel.instance.userInfo.value =
				GlobalViewModel.instance.userInfo.value?.apply {
					this.nickname = nickname
				}
			"更新成功".showToast()
			dismissAllowingStateLoss()
			// Hides the keyboard that was opened on first show.
			KeyboardUtils.hideSoftInput(activity)
		}
	}

	companion object {
		fun newInstance() = UpdateUserInfoNameDialogFra()
	}
}
