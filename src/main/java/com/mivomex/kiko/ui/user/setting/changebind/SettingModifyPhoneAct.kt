/*
 * Hosts the phone-rebinding flow in fraContainer, starting with ModifyPhoneInputFra on the back
 * stack. It owns the activity-scoped LoginViewModel that the flow's fragments share. Back presses
 * pop one screen while more than one entry exists and otherwise close the activity. The phone type
 * is resolved again whenever a fragment's view is created and after each pop.
 */
package com.mivomex.kiko.ui.user.setting.changebind

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.FragmentUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.LoginLogoutActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.user.account.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ext.ViewPaddingHelper
import app.ext.logToFile

class SettingModifyPhoneAct : BaseVMActivity<LoginViewModel, LoginLogoutActBinding>() {
    override fun initData() {
        ModifyPhoneInputFra().apply fra@{
            supportFragmentManager.apply {
                // The first screen goes on the back stack too, so the count is 1 while it is
                // alone, which is what handleBack tests.
                FragmentUtils.add(this, this@fra, R.id.fraContainer, true, R.anim.enter_right_to_left, R.anim.exit_left_to_right, R.anim.enter_right_to_left, R.anim.exit_left_to_right)
            }
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        // Recursive, so views created by child fragments also trigger resolvePhoneType.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Back presses step back through the fragment stack instead of closing the screen at once
        ViewPaddingHelper.addAppCompatBackCallback(this, true) {
            handleBack()
        }
    }

    private fun handleBack() {
        // The top fragment is only used for the log line.
        val fragment = FragmentUtils.getTop(supportFragmentManager)
        fragment?.let {
            "onBackPressedDispatcher :".plus(it.javaClass.simpleName).logToFile()
        }
        if (supportFragmentManager.backStackEntryCount > 1) {
            // Get the previous fragment from the back stack using tag
            val previousBackStackEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 2)
            // This lookup finds a fragment only when the entry's name matches a fragment tag;
            // otherwise it is null and no resolution happens.
            val previousFragment = supportFragmentManager.findFragmentByTag(previousBackStackEntry.name)

            // The view model is updated with the screen being returned to.
            FragmentUtils.pop(supportFragmentManager)
            previousFragment?.let {
                viewModel.resolvePhoneType(it)
            }
        } else {
            finish()
        }
    }

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            viewModel.resolvePhoneType(f)
        }
    }

    override fun observeData() {

    }

    override fun createViewModel(): LoginViewModel {
        // This is the same activity-scoped instance that ModifyPhoneInputFra gets through
        // getActivityViewModel.
        return getViewModel<LoginViewModel>()
    }
}
