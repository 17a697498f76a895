/*
 * Dialog fragment base like BaseDialogFragment, with an added view model built by the subclass
 * through createViewModel. Sizing and style match. onViewCreated calls setupListeners first, then
 * initView and initData, so listeners exist before any initial data is shown.
 */
package com.quatevex.jump.basic.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.ext.inflateGenericBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.app_common.R

abstract class BaseVMDialogFragment<VM: ViewModel,VB: ViewBinding>(
    val width:Int ?= null,
    val height:Int ?= null
):DialogFragment(){

    /**
     * Built on first access by calling createViewModel, and reused after that. The first access
     * must therefore come after the subclass can build it.
     */
    val viewModel: VM by lazy {
        createViewModel()
    }
    lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateGenericBinding(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            // Width falls back to the screen width minus 32dp and height falls back to 405dp, both
            // in pixels. The size is reapplied on every resume.
            it.setLayout(width?:ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f), height?: SizeUtils.dp2px(405f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initView()
        initData()
    }
    abstract fun createViewModel(): VM
    abstract fun initView()
    abstract fun initData()
    abstract fun setupListeners()
}
