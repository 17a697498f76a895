package com.mivomex.kiko.ui.user.update

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UpdateUserInfoGenderFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.clickNoRepeat
import com.quatevex.jump.basic.ext.setHeightPercent
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import util.ToastExt

/**
 * Bottom sheet that picks a gender. Gender codes are 1 for man and 2 for woman, and the visibility
 * of the man and woman marks holds the current choice.
 */
class UpdateUserInfoGenderDialogFra :
	BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UpdateUserInfoGenderFraBinding>() {
	override fun createViewModel(): BaseUserInfoViewModel =
		getActivityViewModel()

	override fun initViews() {
		binding.selectMan.setHeightPercent(16f)
	}

	override fun observeUserInfo() {
		GlobalViewModel.get().userInfo.observe(this) { userInfo ->
			runCatching {
				// A missing user or any gender other than 1 reads as false, so the woman mark
				// shows.
				viewModel.gender.value = (userInfo?.gender ?: 0) == 1
			}
		}
	}

	override fun observeGenderSelection() {
		viewModel.gender.observe(this) { man: Boolean? ->
			if (man == true) {
				binding.man.visibility = View.VISIBLE
				binding.woman.visibility = View.GONE
			}
			if (man == false) {
				binding.man.visibility = View.GONE
				binding.woman.visibility = View.VISIBLE
			}
		}
	}

	override fun bindListeners() {
		binding.cancel.clickNoRepeat {
			dismissAllowingStateLoss()
		}
		binding.submit.clickNoRepeat {
			submitGender()
		}
	}

	private fun submitGender() {
		// Both marks gone means nothing has been picked yet.
		if (binding.man.visibility == View.GONE && binding.woman.visibility == View.GONE) {
			ToastExt.showToast("请选择性别")
			return
		}
		// Nothing to update when the selection matches the current gender
		if ((binding.man.visibility == View.VISIBLE && GlobalViewModel.get().userInfo.value?.gender == 1) || (binding.woman.visibility == View.VISIBLE && GlobalViewModel.get().userInfo.value?.gender == 2)) {
			dismissAllowingStateLoss()
			return
		}
		// The visible mark decides the code sent: man gives 1, anything else gives 2.
		viewModel.setGender(if (binding.man.visibility == View.VISIBLE) 1 else 2)
		viewModel.updateUserInfo {
			// After a successful update, the shared user info is changed in place and then
			// reassigned so its observers fire. If no user is loaded, it stays null.
			GlobalViewModel.get().userInfo.value =
				GlobalViewModel.get().userInfo.value?.apply {
					gender = if (binding.man.visibility == View.VISIBLE) 1 else 2
				}
			ToastExt.showToast("更新成功")
			dismissAllowingStateLoss()
			KeyboardUtils.j(activity)
		}
	}

	companion object {
		fun newInstance() = UpdateUserInfoGenderDialogFra()
	}
}
