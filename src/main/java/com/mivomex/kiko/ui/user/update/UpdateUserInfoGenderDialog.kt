package com.mivomex.kiko.ui.user.update

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UpdateUserInfoGenderFraBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.quatevex.jump.basic.ext.setCornerRadius
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.ext.ToastUtils

/**
 * Bottom sheet that edits the gender, where 1 is male and 2 is female; the check icons ivMale and
 * ivFemale carry the current choice.
 */
class UpdateUserInfoGenderDialog :
    BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UpdateUserInfoGenderFraBinding>() {
    companion object {

        fun create() = UpdateUserInfoGenderDialog()
    }

    /**
     * The view model is scoped to the activity, so successLive and the pending gender are shared
     * with anything else using it there.
     */
    override fun createViewModel(): BaseUserInfoViewModel = getActivityViewModel()

    override fun bindClicks() {
        binding.ivClose.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }

        binding.clMale.setOnSafeClickListener {
            viewModel.successLive.value = true
        }

        binding.clFemale.setOnSafeClickListener {
            viewModel.successLive.value = false
        }

        binding.ivSubmit.setOnSafeClickListener {
            // Both icons hidden means nothing has been picked yet, including when the stored
            // gender is 0 or below.
            if (binding.ivMale.isGone && binding.ivFemale.isGone) {
                ToastUtils.show("请选择性别")
                return@setOnSafeClickListener
            }

            val userInfo = GlobalViewModel.get().userInfoLive.value
            // Choosing the stored value again closes the dialog without a request.
            val currentMan = binding.ivMale.isVisible && userInfo?.gender == 1
            val currentWoman = binding.ivFemale.isVisible && userInfo?.gender == 2

            if (currentMan || currentWoman) {
                dismissAllowingStateLoss()
            } else {
                viewModel.setGender(if (binding.ivMale.isVisible) 1 else 2)
                // The callback reads the icons after the request returns, so the stored gender
                // follows what is checked at that moment.
                viewModel.modifyUserInfo {
                    val globalVM = GlobalViewModel.get()
                    val userInfo = globalVM.userInfoLive.value
                    if (binding.ivMale.isVisible) {
                        userInfo?.gender = 1
                    } else {
                        userInfo?.gender = 2
                    }
                    // Reassigning the same object makes userInfoLive notify observers, which
                    // mutating the field alone would not do.
                    globalVM.userInfoLive.value = userInfo
                    ToastUtils.show("更新成功")
                    dismissAllowingStateLoss()
                    KeyboardUtils.j(activity)
                }
            }
        }
    }

    override fun initViews() {
        binding.llBind.setCornerRadius(16f)
    }

    override fun observeState() {
        // true 表示选中男，false 表示选中女
        viewModel.successLive.observe(this) {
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

    override fun observeUserInfo() {
        GlobalViewModel.get().userInfoLive.observe(this) {
            kotlin.runCatching {
                // A missing or non-positive gender leaves the selection empty rather than
                // defaulting to female.
                if ((it?.gender ?: 0) <= 0) {
                    return@runCatching
                }
                viewModel.successLive.value = (it?.gender == 1)
            }
        }
    }
}
