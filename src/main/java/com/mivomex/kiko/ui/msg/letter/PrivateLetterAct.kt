/*
 * Defines the private-letter screen, an activity that ties PrivateLetterViewModel to
 * PrivateLetterActBinding through BaseVMActivity.
 */
package com.mivomex.kiko.ui.msg.letter

import com.mivomex.kiko.databinding.PrivateLetterActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 私信页面
 */
class PrivateLetterAct : BaseVMActivity<PrivateLetterViewModel, PrivateLetterActBinding>() {
    /**
     * Koin's getViewModel infers the view model type from this return type and scopes the instance
     * to this activity.
     */
    override fun createViewModel(): PrivateLetterViewModel = getViewModel()
    override fun initView() {
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun observeData() {

    }
}
