package com.mivomex.kiko.config.base

import androidx.viewbinding.ViewBinding

/**
 * Bottom sheet with a view model, created on first read of viewModel through createViewModel().
 */
abstract class BaseVMBottomSheetDialogFragment<VM : BaseViewModel, VB : ViewBinding>(
    expanded: Boolean = false
) : BaseBottomSheetDialogFragment<VB>(expanded) {

    /**
     * createViewModel runs once, at the first read, not when the fragment is constructed.
     */
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM
}
