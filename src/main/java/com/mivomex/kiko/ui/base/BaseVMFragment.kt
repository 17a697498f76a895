/*
 * Base fragment that inflates a generic binding in onCreateView and then runs initView,
 * initListener and observeData once the view exists. loadData is called on the first resume only.
 * The view model is built lazily by createViewModel the first time viewModel is read. A non-blank
 * pageName is reported to MobclickAgent as page start on resume and as page end on pause.
 */
package com.mivomex.kiko.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ext.inflateGenericBinding
import com.mivomex.kiko.config.base.BaseViewModel
import com.umeng.analytics.MobclickAgent

abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding>(
    val pageName: String? = null,
    val pageNames: List<String>? = null
) : Fragment() {

    lateinit var binding: VB

    val viewModel: VM by lazy { createViewModel() }
    private var firstLoad = true
    var viewPager: ViewPager2? = null
    var pageListenerAdded = false

    abstract fun createViewModel(): VM

    abstract fun initListener()

    abstract fun initView()

    abstract fun loadData()

    abstract fun observeData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateGenericBinding(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        pageName?.let {
            if (!it.isBlank()) {
                MobclickAgent.onPageEnd(it.intern())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewPager != null && !pageNames.isNullOrEmpty()) {
            // When a pager and page names are set, every resume after the first returns here,
            // which skips the page-start report.
            if (pageListenerAdded) return
            pageListenerAdded = true
        }
        pageName?.let {
            if (!it.isBlank()) {
                MobclickAgent.onPageStart(it.intern())
            }
        }
        if (firstLoad) {
            loadData()
            firstLoad = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved bundle is not passed on, so the base Fragment restores nothing from it.
        super.onCreate(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observeData()
    }
}
