package com.mivomex.kiko.ui.user.update

import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UpdateUserInfoNameFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.clickNoRepeat
import com.quatevex.jump.basic.ext.setHeightPercent
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import util.LogExt
import util.ToastExt

class UpdateUserInfoNameDialogFra :
	BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UpdateUserInfoNameFraBinding>() {
	override fun createViewModel(): BaseUserInfoViewModel =
		getActivityViewModel()

	override fun initViews() {
		binding.name.setHeightPercent(12f)
	}

	override fun observeUserInfo() {
		GlobalViewModel.get().userInfo.observe(this) {
			runCatching {
				val name = binding.name.text.toString()
				// Text is only replaced when it differs, so the cursor and edits are kept on
				// repeat emissions.
				if (name != it?.nickname) {
					binding.name.setText(it?.nickname)
				}
				// On first show, focus the input and open the keyboard once the dialog is visible
				if (firstShow) {
					firstShow = false
					binding.name.postDelayed({
						LogExt.e("dialog?.isShowing:${dialog?.isShowing}")
						if (dialog?.isShowing == true) {
							binding.name.requestFocus()
							KeyboardUtils.s(binding.name)
							// Puts the cursor at the end of the current text.
							binding.name.setSelection(binding.name.text?.length ?: 0)
						}
					}, 200)
				}
			}
		}
	}

	override fun observeGenderSelection() {}

	var firstShow = true
	override fun bindListeners() {
		binding.cancel.clickNoRepeat {
			dismissAllowingStateLoss()
		}
		binding.submit.clickNoRepeat {
			submitNickname()
		}
	}

	private fun submitNickname() {
		val nickname = binding.name.text.toString()
		// An unchanged nickname closes the dialog without a request.
		if (nickname == GlobalViewModel.get().userInfo.value?.nickname) {
			dismissAllowingStateLoss()
			return
		}
		// Nickname must be 2 to 24 characters long
		if (nickname.isEmpty() || nickname.length < 2 || nickname.length > 24) {
			return
		}
		viewModel.setNickname(nickname)
		viewModel.updateUserInfo {
			// The shared user info is reassigned so observers see the new nickname. It stays null
			// if no user is loaded.
			GlobalViewModel.get().userInfo.value =
				GlobalViewModel.get().userInfo.value?.apply {
					this.nickname = nickname
				}
			ToastExt.showToast("更新成功")
			dismissAllowingStateLoss()
			KeyboardUtils.j(activity)
		}
	}

	companion object {
		fun newInstance() = UpdateUserInfoNameDialogFra()
	}
}
