/*
 * Shows a bottom sheet where the user picks a gender and saves it. The current choice lives in the
 * activity-scoped view model's maleSelectedLive, and its observer turns the two check icons on and
 * off. The submit handler reads those icons' visibility, not the LiveData. The global userInfo
 * seeds the choice whenever its gender is positive. On submit, an unchanged choice only dismisses;
 * a new one goes through modifyUserInfo, whose callback copies it into the global userInfo, shows
 * a toast and dismisses.
 */
package com.mivomex.kiko.ui.user.update

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UpdateUserInfoGenderFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.ext.showToast

class UpdateUserInfoGenderDialog :
    BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UpdateUserInfoGenderFraBinding>() {
    companion object {

        fun create() = UpdateUserInfoGenderDialog()
    }

    /**
     * The view model is scoped to the activity, so maleSelectedLive and the pending gender are shared
     * with anything else using it there.
     */
    override fun createViewModel(): BaseUserInfoViewModel = getActivityViewModel()

    override fun initListener() {
        binding.ivClose.setOnSafeClickListener {
            // Closing discards the choice without saving, but maleSelectedLive keeps the last tap
            // because it lives in the activity-scoped view model.
            dismissAllowingStateLoss()
        }

        binding.clMale.setOnSafeClickListener {
            viewModel.maleSelectedLive.value = true
        }

        binding.clFemale.setOnSafeClickListener {
            viewModel.maleSelectedLive.value = false
        }

        binding.ivSubmit.setOnSafeClickListener {
            // If both icons are hidden, nothing has been chosen yet, for example when the stored
            // gender is 0 and the user has not tapped. A toast asks for a choice and no request is
            // sent.
            if (binding.ivMale.isGone && binding.ivFemale.isGone) {
                "请选择性别".showToast()
                return@setOnSafeClickListener
            }

            val userInfo = GlobalViewModel.instance.userInfo.value
            // Gender codes are 1 for male and 2 for female. If the visible icon matches the stored
            // code, nothing changed and the dialog just closes.
            val currentMan = binding.ivMale.isVisible && userInfo?.gender == 1
            val currentWoman = binding.ivFemale.isVisible && userInfo?.gender == 2

            if (currentMan || currentWoman) {
                dismissAllowingStateLoss()
            } else {
                // The code is set on the view model before modifyUserInfo is called. Inside the
                // callback it is worked out again from the icons.
                viewModel.gender = if (binding.ivMale.isVisible) 1 else 2
                viewModel.modifyUserInfo {
                    val globalVM = GlobalViewModel.instance
                    val userInfo = globalVM.userInfo.value
                    if (binding.ivMale.isVisible) {
                        userInfo?.gender = 1
                    } else {
                        userInfo?.gender = 2
                    }
                    // Setting the LiveData again, even to the same object, notifies its observers,
                    // including observeUserInfo here, which sets maleSelectedLive again.
                    globalVM.userInfo.value = userInfo
                    "更新成功".showToast()
                    dismissAllowingStateLoss()
                    KeyboardUtils.hideSoftInput(activity)
                }
            }
        }
    }

    override fun initView() {
        binding.llBind.setRoundedOutline(16f)
    }

    override fun observeData() {
        observeUserInfo()
        // true 表示选中男，false 表示选中女
        viewModel.maleSelectedLive.observe(this) {
            // A null value changes neither icon.
            if (it == true) {
                binding.ivMale.isVisible = true
                binding.ivFemale.isVisible = false
            }
            if (it == false) {
                binding.ivMale.isVisible = false
                binding.ivFemale.isVisible = true
            }
        }
    }

    private fun observeUserInfo() {
        GlobalViewModel.instance.userInfo.observe(this) {
            kotlin.runCatching {
                // When userInfo is missing or its gender is zero or negative, maleSelectedLive is
                // left as it is. Any positive code other than 1, such as 2, selects female.
                if ((it?.gender ?: 0) <= 0) {
                    return@runCatching
                }
                viewModel.maleSelectedLive.value = (it?.gender == 1)
            }
        }
    }
}
