/*
 * Screen that lets the user either skip invite-code entry or open a code-entry fragment on top of
 * it. Skipping sends the code "SKIP" through InviteViewModel.writeOffCode, and only on success
 * opens MainActivity and finishes. Entering shows fraContainer and pushes InviteCodeFra onto the
 * fragment back stack. The back callback unwinds that stack before closing the screen, and hides
 * the container when the last entry is popped.
 */
package com.mivomex.kiko.ui.business.invite

import android.content.Context
import android.content.Intent
import android.view.View
import app.ext.ViewPaddingHelper
import com.blankj.utilcode.util.FragmentUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.InviteFraSkipBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.MainActivity
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InviteSkipAct : BaseVMActivity<InviteViewModel, InviteFraSkipBinding>() {

    override fun createViewModel(): InviteViewModel {
        // Koin resolves the view model scoped to this activity.
        return getViewModel<InviteViewModel>()
    }

    override fun initView() {

        binding.btnApply.setOnSafeClickListener {
            // Navigation runs only from the success callback; a failed request shows a toast and
            // leaves the user on this screen.
            viewModel.writeOffCode("SKIP") {
                navigateToMain()
            }
        }
        binding.btnEnter.setOnSafeClickListener {
            // The container is made visible before the fragment is added into it; the back handler
            // hides it again.
            binding.fraContainer.visibility = View.VISIBLE
            // The true flag adds the transaction to the back stack, which the back handler counts;
            // the same slide animations are used for push and pop.
            FragmentUtils.add(
                supportFragmentManager,
                InviteCodeFra.create(),
                R.id.fraContainer,
                true,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right,
                R.anim.enter_right_to_left,
                R.anim.exit_left_to_right,
            )
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun observeData() {
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen, so pressing back from MainActivity does not return here.
        finish()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 返回时先弹出 Fragment 回退栈，栈空则关闭页面
        ViewPaddingHelper.addAppCompatBackCallback(this, true) {
            // Checked before popping, so the count still includes the top entry. With only
            // InviteCodeFra open, the count is 1: the container is hidden and then the fragment
            // popped. With two entries, only a pop happens.
            if (supportFragmentManager.backStackEntryCount == 1) {
                binding.fraContainer.visibility = View.GONE
            }
            if (supportFragmentManager.backStackEntryCount >= 1) {
                FragmentUtils.pop(supportFragmentManager)
            } else {
                finish()
            }
        }
    }

    companion object {
        fun startFrom(context: Context?) {
            // A null context is skipped by the safe call, and nothing starts.
            context?.startActivity(Intent(context,InviteSkipAct::class.java))
        }
    }
}
