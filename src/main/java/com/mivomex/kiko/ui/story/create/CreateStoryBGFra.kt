/*
 * Lets the user edit a story's name, background setting and main goal, holding the values in the
 * activity-scoped view model's storyBody. loadData fills the inputs from any saved storySetting
 * and binds each example view to a template looked up by its label text. On submit, the three
 * fields are validated in order and the first failure shows its error. If all three pass, a new
 * StorySetting is stored, hasBackground is set and the screen goes back.
 */
package com.mivomex.kiko.ui.story.create

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CreateStoryBody
import com.mivomex.kiko.databinding.StoryCreateBgFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setPaddingTop
import app.ext.ViewPaddingHelper
import app.ext.logToFile
import com.drake.statusbar.statusPadding
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class CreateStoryBGFra : BaseVMFragment<CreateStoryViewModel, StoryCreateBgFraBinding>() {


    /**
     * Scoped to the activity, so storyBody and hasBackground written here are shared with other
     * screens of that activity.
     */
    override fun createViewModel(): CreateStoryViewModel {
        return getActivityViewModel()
    }

    companion object {
        fun create(): CreateStoryBGFra {
            return CreateStoryBGFra()
        }
    }

    override fun loadData() {
        viewModel.storyBody.storySetting?.let {
            binding.etStoryName.setText(it.name)
            binding.etStorySetting.setText(it.backgroundSetting)
            binding.etMainGoal.setText(it.mainLine)
        }
        // The label's displayed text is the key into templateMap, so renaming a label changes the
        // lookup. A missing key binds an empty template.
        val nameKey = binding.tvStoryName.text.toString()
        binding.vStoryNameExample.bind(childFragmentManager, nameKey, viewModel.templateMap[nameKey] ?: "")
        val settingKey = binding.tvStorySetting.text.toString()
        binding.vStorySettingExample.bind(childFragmentManager, settingKey, viewModel.templateMap[settingKey] ?: "")
        val mainGoalKey = binding.tvMainGoal.text.toString()
        binding.vMainGoalExample.bind(childFragmentManager, mainGoalKey, viewModel.templateMap[mainGoalKey] ?: "")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.ivSubmit.setOnClickListener {
            // Closing the keyboard and clearing focus before validating means a field must be
            // focused again to trigger its error-hiding focus listener.
            KeyboardUtils.hideSoftInput(activity)
            binding.etStoryName.clearFocus()
            binding.etStorySetting.clearFocus()
            binding.etMainGoal.clearFocus()
            // 校验输入
            when {
                // The when stops at the first failing field, so one tap shows at most one error;
                // with an empty name and setting only the name error appears.
                !viewModel.validateInput(binding.etStoryName, binding.nslContent) -> {
                    binding.tvStoryNameError.visibility = View.VISIBLE
                }

                !viewModel.validateInput(binding.etStorySetting, binding.nslContent) -> {
                    binding.tvStorySettingError.visibility = View.VISIBLE
                }

                !viewModel.validateInput(binding.etMainGoal, binding.nslContent) -> {
                    binding.tvMainGoalError.visibility = View.VISIBLE
                }

                else -> {
                    // A fresh StorySetting replaces any earlier one instead of editing it.
                    viewModel.storyBody.storySetting = CreateStoryBody.StorySetting(
                        backgroundSetting = binding.etStorySetting.text.toString(),
                        mainLine = binding.etMainGoal.text.toString(),
                        name = binding.etStoryName.text.toString()
                    )
                    "result:${viewModel.storyBody}".logToFile()
                    viewModel.hasBackground = true
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        binding.tvStoryNameExample.setOnSafeClickListener {
            viewModel.toggleExample(
                binding.vStoryNameExample,
                binding.tvStoryNameExample
            )
        }
        binding.tvStorySettingExample.setOnSafeClickListener {
            viewModel.toggleExample(
                binding.vStorySettingExample,
                binding.tvStorySettingExample
            )
        }
        binding.tvMainGoalExample.setOnSafeClickListener {
            viewModel.toggleExample(
                binding.vMainGoalExample,
                binding.tvMainGoalExample
            )
        }
        // Only gaining focus acts: it hides this field's error and restores the normal input
        // background.
        binding.etStoryName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvStoryNameError.visibility = View.GONE
                v.setBackgroundResource(R.drawable.input_bg)
            }
        }
        binding.etStorySetting.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvStorySettingError.visibility = View.GONE
                v.setBackgroundResource(R.drawable.input_bg)
            }
        }
        binding.etMainGoal.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvMainGoalError.visibility = View.GONE
                v.setBackgroundResource(R.drawable.input_bg)
            }
        }
        // Only the two longer fields share the view model's touch listener; the name field has
        // none.
        binding.etStorySetting.setOnTouchListener(viewModel.touchListener)
        binding.etMainGoal.setOnTouchListener(viewModel.touchListener)
    }

    override fun initView() {
        binding.clToolbar.statusPadding()
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        // Keep the content below the toolbar once its height is known
        binding.clToolbar.post {
            binding.nslContent.setPaddingTop(binding.clToolbar.height)
        }
    }

    override fun observeData() {
    }
}
