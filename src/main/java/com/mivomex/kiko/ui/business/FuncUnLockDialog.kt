/*
 * Shows a bottom sheet for unlocking a story function with energy, where the user picks a quantity
 * and either pays or goes to recharge. initData passes funKey to the view model as businessType
 * and fetches the info. The energyLock observer fills the texts and sets quantity to 1, which
 * fires the quantity observer. That observer updates the count, total cost, button label and minus
 * icon. On submit, a large enough balance triggers consume; on success it tells an open
 * ConversationAct the function is unlocked and then dismisses. Otherwise it opens the recharge
 * screen.
 */
package com.mivomex.kiko.ui.business

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ext.FragmentArgumentNullableDelegate
import app.ext.loadResizedImage
import com.blankj.utilcode.util.ActivityUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.EnergyFuncUnLock
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.EnergyFuncUnlcokDialogBinding
import com.mivomex.kiko.ui.business.member.buy.EnergyRechargeAct
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.StoryDetailState
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class FuncUnLockDialog :
    BaseVMBottomSheetDialogFragment<BusFuncUnLockViewModel, EnergyFuncUnlcokDialogBinding>() {

    override fun getThemeResId(): Int? = null
    /**
     * Both values are filled through the argument delegate in newInstance and read in initData and
     * on submit.
     */
    private var funKey: String? by FragmentArgumentNullableDelegate()
    private var storyId: String? by FragmentArgumentNullableDelegate()

    override fun createViewModel(): BusFuncUnLockViewModel = getViewModel()

    override fun initListener() {
        binding.closeIcon.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }

        // Quantity never drops below 1 here; while quantity is still null (info not loaded), the
        // tap does nothing.
        binding.minusIcon.setOnSafeClickListener {
            viewModel.quantity.value?.let {
                if (it <= 1) {
                    return@setOnSafeClickListener
                } else {
                    viewModel.quantity.value = it - 1
                }
            }
        }

        binding.addIcon.setOnSafeClickListener {
            // A null quantity is treated as 1, so a tap before any load sets it to 2.
            viewModel.quantity.value = (viewModel.quantity.value ?: 1) + 1
        }

        binding.submitText.setOnSafeClickListener {
            if (viewModel.getBalanceEnough()) {
                viewModel.consume(storyId ?: "") {
                    // The unlock event is emitted only if a ConversationAct is in the activity
                    // stack; the dialog is dismissed either way.
                    if (ActivityUtils.isActivityExistsInStack(ConversationAct::class.java)) {
                        lifecycleScope.launch {
                            ConversationAct.uiEvents.emit(
                                StoryDetailState(
                                    funcKey = funKey,
                                    unlockFunc = true,
                                ),
                            )
                        }
                    }
                    dismissAllowingStateLoss()
                }
            } else {
                context?.startActivity(
                    Intent(context, EnergyRechargeAct::class.java),
                )
            }
        }
    }

    override fun initView() {
        // Back presses and outside touches no longer close the sheet, leaving the close icon or a
        // successful unlock.
        dialog?.setCancelable(false)

        binding.submitText.applyGradientBackground(R.color.colorPrimary, radius = 100f)
    }

    override fun initData() {
        viewModel.businessType = funKey
        viewModel.getEnergyFuncInfo(storyId ?: "")
    }

    override fun observeData() {
        viewModel.energyLock.observe(this) {
            binding.logoIcon.loadResizedImage(it.funcIcon)
            binding.funcText.text = it.funcStr
            binding.funcBriefText.text = it.brief
            binding.unlockRequireText.text = String.format(
                Locale.getDefault(),
                "%d梦能量",
                it.price,
            )
            binding.balanceText.text = String.format(
                Locale.getDefault(),
                "%d梦能量",
                it.balance,
            )
            // Setting quantity on every load makes the quantity observer recompute the total and
            // button label against the new price and balance.
            viewModel.quantity.value = 1
        }
        viewModel.quantity.observe(this) {
            runCatching {
                // Zero or negative values leave the previous display unchanged.
                if (it <= 0) {
                    return@runCatching
                }
                binding.countText.text = it.toString()
                // The total is quantity times price, so quantity 3 at price 20 shows 60; the price
                // counts as 0 before info has loaded.
                binding.unlockRequireText.text = String.format(
                    Locale.getDefault(),
                    "%d梦能量",
                    it * (viewModel.energyLock.value?.price ?: 0),
                )
                // The label is chosen only once the info exists, because getBalanceEnough would
                // otherwise compare zeros.
                if (viewModel.energyLock.value != null) {
                    if (viewModel.getBalanceEnough()) {
                        binding.submitText.text = "立即解锁"
                    } else {
                        binding.submitText.text = "梦能量不足，前往购买"
                    }
                }

                // The disabled minus image at quantity 1 matches the floor enforced by the minus
                // listener.
                if (it > 1) {
                    binding.minusIcon.loadResizedImage(R.mipmap.minus_energy_unlock)
                } else {
                    binding.minusIcon.loadResizedImage(R.mipmap.minus_energy_unlock_disable)
                }
            }
        }
    }

    companion object {
        /**
         * Both arguments are optional; a missing storyId later reaches the requests as an empty
         * string.
         */
        fun newInstance(funKey: String? = null, storyId: String? = null): FuncUnLockDialog {
            val dialog = FuncUnLockDialog()
            dialog.funKey = funKey
            dialog.storyId = storyId
            return dialog
        }
    }
}
