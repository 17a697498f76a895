/*
 * Base activity that inflates a generic view binding, sets up edge-to-edge and immersive window
 * styling, and then runs the subclass hooks initView and initData, in that order, at the end of
 * onCreate. Page names go to App.trackPage. The first entry is reported on create and on each
 * resume, or, once viewPager is set, a selection observer registered a single time reports the
 * entry for each settled page. The activity is its own MainScope, which is cancelled in onDestroy.
 */
package com.mivomex.kiko.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ext.inflateGenericBinding
import app.ext.ViewPaddingHelper
import app.ext.logToFileWithLevel
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.statusbar.immersive
import com.mivomex.kiko.App
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.quatevex.jump.basic.ext.applyWindowSafely
import com.quatevex.jump.basic.ext.observePageSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VB : ViewBinding>(
    var pageNames: MutableList<String>? = null
) : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var binding: VB
    var viewPager: ViewPager2? = null
    private var pageListenerAdded = false

    var insetsEnabled = true
    val noInsetActivities: ArrayList<Class<out AppCompatActivity>> = ArrayList()

    // 主线程上先通过 AutoSize 转换全局 density
    override fun getResources(): Resources {
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            super.getResources()
        } else {
            super.getResources()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyWindowSafely(window)
        // Reading decorView makes the window build its decor before super.onCreate runs.
        window.decorView

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        App.trackPage(pageNames?.get(0) ?: "")
        // If this throws, the binding is inflated again and attached through super.setContentView,
        // bypassing any override.
        try {
            binding = inflateGenericBinding(layoutInflater)
            setContentView(binding.root)
        } catch (e: Exception) {
            binding = inflateGenericBinding(layoutInflater)
            super.setContentView(binding.root)
        }
        window.setNavigationBarContrastEnforced(false)
        // Both fields are read only here, so a subclass must set them before this runs; the list
        // starts empty and matches the exact runtime class.
        if (insetsEnabled) {
            if (!noInsetActivities.contains(javaClass)) {
                ViewPaddingHelper.setInsetsListener(binding.root, null, 0)
            }
        }

        immersive()
        initView()
        initData()
    }

    abstract fun initView()
    abstract fun initData()

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        // Cancels the MainScope so that coroutines launched from this activity stop.
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            if (viewPager != null) {
                if (!pageNames.isNullOrEmpty()) {
                    // Because runCatching is inline, this return leaves onResume itself: the
                    // observer is registered on the first resume only, and later resumes report
                    // nothing.
                    if (pageListenerAdded) return
                    pageListenerAdded = true
                    viewPager?.observePageSelection { position, isEnd ->
                        if (isEnd) {
                            runCatching {
                                val count = pageNames?.size ?: 0
                                if (position < count) {
                                    val newPageName = pageNames?.get(position)
                                    if (!newPageName.isNullOrEmpty()) {
                                        App.trackPage(newPageName)
                                    }
                                }
                            }.onFailure { e ->
                                "⚠️⚠️⚠️addOnPageVisibilityChangeListener：$e".logToFileWithLevel()
                                BuglyLog.e(
                                    "addOnPageVisibilityChangeListener",
                                    "lastPage:${App.lastPage}---/currentPage:${App.currentPage}"
                                )
                                CrashReport.postCatchedException(e)
                            }
                        }
                    }
                }
            } else {
                // Without a pager, the first page name is reported on every resume.
                App.trackPage(pageNames?.get(0) ?: "")
            }
        }
    }

}
