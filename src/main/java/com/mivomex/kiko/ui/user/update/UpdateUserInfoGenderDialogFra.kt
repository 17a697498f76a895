/*
 * Bottom-sheet dialog for picking the user's gender and saving it through the activity-scoped
 * BaseUserInfoViewModel. The global user info seeds maleSelectedLive, which decides which of the
 * two check icons is visible, and taps on the male or female rows overwrite that LiveData. On
 * submit, the visible icon is read back as the choice (1 for male, 2 for female). An unchanged
 * choice just closes the dialog. Otherwise the choice goes through modifyUserInfo, whose block
 * patches the global user info and closes the dialog.
 */
package com.mivomex.kiko.ui.user.update

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UpdateUserInfoGenderFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setRoundedOutline
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.ext.showToast

class UpdateUserInfoGenderDialogFra :
	BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UpdateUserInfoGenderFraBinding>() {
	/**
	 * Scoped to the host activity rather than to this dialog.
	 */
	override fun createViewModel(): BaseUserInfoViewModel =
		getActivityViewModel()

	override fun initView() {
		binding.llBind.setRoundedOutline(16f)
	}

	override fun observeData() {
		observeGenderSelection()
		GlobalViewModel.instance.userInfo.observe(this) { userInfo ->
			runCatching {
				// A null user or any gender other than 1 maps to false, so gender 2 or 0 both show
				// the female icon.
				viewModel.maleSelectedLive.value = (userInfo?.gender ?: 0) == 1
			}
		}
	}

	private fun observeGenderSelection() {
		// A null value leaves both icons as they are, so they keep their layout visibility until a
		// choice is set.
		viewModel.maleSelectedLive.observe(this) { man: Boolean? ->
			if (man == true) {
				binding.ivMale.visibility = View.VISIBLE
				binding.ivFemale.visibility = View.GONE
			}
			if (man == false) {
				binding.ivMale.visibility = View.GONE
				binding.ivFemale.visibility = View.VISIBLE
			}
		}
	}

	override fun initListener() {
		binding.ivClose.setOnSafeClickListener {
			dismissAllowingStateLoss()
		}
		binding.clMale.setOnSafeClickListener {
			viewModel.maleSelectedLive.value = true
		}
		binding.clFemale.setOnSafeClickListener {
			viewModel.maleSelectedLive.value = false
		}
		binding.ivSubmit.setOnSafeClickListener {
			submitGender()
		}
	}

	private fun submitGender() {
		// Both icons hidden means no selection has been applied yet.
		if (binding.ivMale.visibility == View.GONE && binding.ivFemale.visibility == View.GONE) {
			"请选择性别".showToast()
			return
		}
		// Nothing to update when the selection matches the current gender
		if ((binding.ivMale.visibility == View.VISIBLE && GlobalViewModel.instance.userInfo.value?.gender == 1) || (binding.ivFemale.visibility == View.VISIBLE && GlobalViewModel.instance.userInfo.value?.gender == 2)) {
			// Closing here skips the modifyUserInfo request entirely.
			dismissAllowingStateLoss()
			return
		}
		// Icon visibility is the source of the submitted value: a visible male icon gives 1,
		// anything else gives 2.
		viewModel.gender = if (binding.ivMale.visibility == View.VISIBLE) 1 else 2
		viewModel.modifyUserInfo {
			// Mutates the current user object in place, then reassigns it so the LiveData notifies
			// its observers.
			GlobalViewModel.instance.userInfo.value =
				GlobalViewModel.instance.userInfo.value?.apply {
					gender = if (binding.ivMale.visibility == View.VISIBLE) 1 else 2
				}
			"更新成功".showToast()
			dismissAllowingStateLoss()
			KeyboardUtils.hideSoftInput(activity)
		}
	}

	companion object {
		fun newInstance() = UpdateUserInfoGenderDialogFra()
	}
}
