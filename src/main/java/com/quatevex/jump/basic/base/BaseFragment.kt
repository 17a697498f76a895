/*
 * Base fragment that combines a generic view binding, a coroutine scope tied to the fragment's
 * lifetime and Umeng page tracking. Analytics page start and end are paired in onResume and
 * onPause when pageName is non-blank. The first onResume also calls onFirstResume. initView runs
 * before super.onViewCreated.
 */
package com.quatevex.jump.basic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ext.inflateGenericBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VB : ViewBinding>(
    var pageName:String ?= null
): Fragment(), CoroutineScope {
    lateinit var binding: VB
    /**
     * Main-dispatcher scope backing this fragment's CoroutineScope; cancelled in onDestroy.
     */
    private val scope = MainScope()
    /**
     * Coroutines launched in this fragment run on the main dispatcher and are cancelled together
     * when scope is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass receives null instead of the saved bundle, so Fragment.onCreate has no
        // saved child-fragment state to restore here.
        super.onCreate(null)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateGenericBinding(layoutInflater)
        return binding.root
    }
    /**
     * Tracked per instance, so onFirstResume runs once per fragment object, after onPageStart.
     */
    private var firstResume = true
    override fun onPause() {
        super.onPause()
        if(!pageName.isNullOrBlank()){
            MobclickAgent.onPageEnd(pageName)
        }

    }
    override fun onResume() {
        super.onResume()
        if(!pageName.isNullOrBlank()){
            MobclickAgent.onPageStart(pageName)
        }
        if (firstResume) {
            onFirstResume()
            firstResume = false
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onDestroy() {
        // Cancelled in onDestroy rather than onDestroyView, so coroutines keep running while the
        // view is torn down and recreated.
        scope.cancel()
        super.onDestroy()
    }
    abstract fun initView()
    abstract fun onFirstResume()

}
