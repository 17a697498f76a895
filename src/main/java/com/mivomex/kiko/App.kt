/*
 * Sets up process-wide services when the app starts and keeps shared state in the companion.
 * onCreate stores the context first, then initialises the key-value store and applies the saved
 * night mode, starts the utility, toast and logging libraries, and finally starts Koin with the
 * view-model module. The companion serves that context, the application cast from it, the default
 * store, an upload manager slot and the current and previous page names.
 */
package com.mivomex.kiko

import android.app.Application
import android.content.Context
import app.ext.createLogConfiguration
import app.ext.createLogger
import com.blankj.utilcode.util.Utils
import com.drake.brv.PageRefreshLayout
import com.elvishew.xlog.XLog
import com.hjq.toast.Toaster
import com.mivomex.kiko.config.viewModelModule
import com.mivomex.kiko.ui.user.setting.SettingThemeAct
import com.qiniu.android.storage.UploadManager
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before every other step, because reading context or application while it is
        // unset throws.
        context = this
        MMKV.initialize(this)
        // Must follow MMKV.initialize, since mmkv reads the default store; with no saved
        // "dark_mode" value, -1 is passed.
        SettingThemeAct.applyNightMode(mmkv.decodeInt("dark_mode", -1))
        Utils.init(this)
        Toaster.init(this)
        XLog.init(createLogConfiguration(), createLogger())
        PageRefreshLayout.emptyLayout = R.layout.state_layout_empty
        startKoin {
            androidContext(this@App)
            modules(viewModelModule)
        }
    }

    companion object {
        /**
         * Reading instance before it is assigned throws IllegalStateException.
         */
        private val contextProvider: ReadWriteProperty<Any?, Context> = Delegates.notNull()

        /**
         * Built only on the first read of application.
         */
        private val applicationLazy: Lazy<Application> = lazy { context as Application }

        var context: Context by contextProvider

        val application: Application
            get() = applicationLazy.value

        /** The app's key-value store. */
        val mmkv: MMKV
            get() = MMKV.defaultMMKV()

        /** Qiniu upload manager, created on the first upload (UploadFileUtil.initManager). */
        var uploadManager: UploadManager? = null

        var currentPage: String? = null
            private set

        var lastPage: String? = null
            private set

        /** Records the page now shown; the one before becomes lastPage. */
        fun trackPage(page: String) {
            // A repeated page changes nothing: after trackPage("A"), trackPage("B") and
            // trackPage("B"), currentPage is "B" and lastPage is "A".
            if (page == currentPage) return
            lastPage = currentPage
            currentPage = page
        }
    }
}
