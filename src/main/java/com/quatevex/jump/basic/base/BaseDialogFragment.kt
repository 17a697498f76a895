/*
 * Base for dialog fragments that inflate a generic view binding and resize their window on each
 * resume. onCreate sets a no-title style. onCreateView inflates the binding. onViewCreated then
 * calls initView, initData and setupListeners in that order, so all three can use binding.
 */
package com.quatevex.jump.basic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.ext.inflateGenericBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.app_common.R

abstract class BaseDialogFragment<VB: ViewBinding>(
    val width:Int ?= null,
    val height:Int ?= null
):DialogFragment(){

    lateinit var binding: VB
    /**
     * Corner radius of 10 converted by SizeUtils.dp2px, rounded to an Int then widened back to Float.
     */
    val radius = SizeUtils.dp2px(10f).toFloat()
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
            // A null width or height falls back to a default. For example, on a 1080px-wide screen
            // where dp2px(32f) returns 96, the width is 984px. Width and height are in pixels.
            // Because this runs on every resume, the size is reapplied each time.
            it.setLayout(width?:ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f), height?: SizeUtils.dp2px(405f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        setupListeners()
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun setupListeners()
}
