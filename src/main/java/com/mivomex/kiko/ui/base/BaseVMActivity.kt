/*
 * Base activity that pairs a generic view binding with a view model supplied by the subclass.
 * onCreate sets up edge-to-edge and the content view and adds an insets listener unless the
 * runtime class is excluded. It then creates the view model and calls initListener, initView,
 * initData and observeData in order, before immersive styling and page tracking. Page names reach
 * App.trackPage from onCreate, from onResume, or from a ViewPager2 selection observer registered
 * once.
 */
package com.mivomex.kiko.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ext.ViewPaddingHelper
import app.ext.inflateGenericBinding
import app.ext.logToFileWithLevel
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.statusbar.immersive
import com.mivomex.kiko.App
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.quatevex.jump.basic.ext.observePageSelection
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding>(
    var pageNames: List<String>? = null
) : AppCompatActivity() {

    var pageStartTime: Long = 0

    var pageEndTime: Long = 0

    lateinit var binding: VB
    lateinit var viewModel: VM
    var viewPager: ViewPager2? = null
    var pageListenerAdded = false

    /**
     * onCreate gives instances of these two classes no insets listener; a subclass may add classes
     * before super.onCreate.
     */
    val noInsetActivities: ArrayList<Class<out AppCompatActivity>> =
        arrayListOf(ConversationAct::class.java, CreateStoryIndexAct::class.java)
    var insetsEnabled = true

    // 主线程上先通过 AutoSize 转换全局 density
    override fun getResources(): Resources {
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            super.getResources()
        } else {
            super.getResources()
        }
    }

    abstract fun createViewModel(): VM

    abstract fun initListener()

    abstract fun initView()

    abstract fun initData()

    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // On failure, the binding is inflated afresh and attached via super.setContentView,
        // bypassing any override.
        try {
            binding = inflateGenericBinding(layoutInflater)
            setContentView(binding.root)
        } catch (e: Exception) {
            binding = inflateGenericBinding(layoutInflater)
            super.setContentView(binding.root)
        }

        // 关闭导航栏对比度强制
        window.setNavigationBarContrastEnforced(false)

        if (insetsEnabled) {
            // Activities listed in noInsetActivities handle the insets themselves.
            if (!noInsetActivities.contains(javaClass)) ViewPaddingHelper.setInsetsListener(binding.root, null, 0)
        }

        // The view model is created before any hook runs, because the hooks may use viewModel.
        viewModel = createViewModel()
        initListener()
        initView()
        initData()
        observeData()
        immersive(darkMode = false)
        // Tracking runs only after all hooks, and only when pageNames is set; a null list reports
        // nothing here.
        if (pageNames != null) {
            App.trackPage(pageNames?.get(0) ?: "")
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // pageNames is replaced only when the bundle carries this key; otherwise the constructor
        // value stays.
        if (savedInstanceState.containsKey("pageNameList")) {
            pageNames = savedInstanceState.getStringArrayList("pageNameList")
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            if (viewPager != null) {
                if (!pageNames.isNullOrEmpty()) {
                    // This return exits onResume because runCatching is inline, so once the
                    // observer is registered, later resumes report nothing.
                    if (pageListenerAdded) return
                    pageListenerAdded = true
                    viewPager?.observePageSelection { position, isEnd ->
                        if (isEnd) {
                            runCatching {
                                // A null list counts as zero, so no position passes the check
                                // below; with three names, for example, positions 0 to 2 are
                                // reported and higher ones are dropped.
                                val count = if (pageNames == null) {
                                    0
                                } else {
                                    pageNames?.size ?: 0
                                }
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
                } else {
                    // With a pager but no names, an empty page name is reported on every resume.
                    App.trackPage("")
                }
            } else if (pageNames != null) {
                App.trackPage(pageNames?.get(0) ?: "")
            }
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Clearing after super discards everything super just wrote, including view hierarchy
        // state, so a recreated activity gets an empty bundle unless an override adds entries
        // after calling this.
        savedInstanceState.clear()

    }
}
