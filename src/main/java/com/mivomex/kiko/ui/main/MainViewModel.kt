/*
 * Supplies MainActivity's tab fragments, creating each one lazily on first access and then reusing
 * it, and holds the back-press timestamp. Its constructor sets up crash reporting (Bugly),
 * analytics (Umeng), and the social share configuration, in that order. This setup runs once per
 * view model instance.
 */
package com.mivomex.kiko.ui.main

import android.app.Application
import channel.getChannelName
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ProcessUtils
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.business.invite.InviteMainFra
import com.mivomex.kiko.ui.msg.MsgMainFra
import com.mivomex.kiko.ui.story.StoryMainFra
import com.mivomex.kiko.ui.user.UserMainFra
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import app.ext.logToFile

class MainViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Each lazy calls a companion factory once. Later reads return the same fragment.
     */
    private val storyFragmentLazy = lazy { createStoryFragment() }
    private val inviteFragmentLazy = lazy { createInviteFragment() }
    private val msgFragmentLazy = lazy { createMsgFragment() }
    private val userFragmentLazy = lazy { createUserFragment() }

    val storyFragment by storyFragmentLazy
    val inviteFragment by inviteFragmentLazy
    val msgFragment by msgFragmentLazy
    val userFragment by userFragmentLazy

    /**
     * Written by MainActivity.handleBackPress to measure the gap between back presses.
     */
    var lastBackPressTime = 0L

    init {
        initDefaults()
        initBugly()
        initUmeng()
        initSocialPlatform()
    }


    private fun initDefaults() {
    }

    private fun initUmeng() {
        // runCatching absorbs any exception, so a failed analytics setup does not abort the
        // constructor.
        runCatching {
            UMConfigure.setLogEnabled(false)
            UMConfigure.setProcessEvent(true)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.init(
                application,
                "YOUR_UMENG_APP_KEY",
                application.getChannelName(),
                0x1,
                ""
            )
            // The OAID arrives through a callback and is only written to the log file.
            UMConfigure.getOaid(application) {
                logOaid(it)
            }
            // Stores the UMID in the default MMKV instance and logs it, off the constructor's own
            // flow.
            launch {
                MMKV.defaultMMKV().encode(
                    "YOUR_UMENG_APP_KEY",
                    UMConfigure.getUMIDString(application)
                )
                "UM_ID:${UMConfigure.getUMIDString(application)}".logToFile()
            }
        }
    }

    private fun initSocialPlatform() {
        UMConfigure.submitPolicyGrantResult(application, true)
        // FileProvider authorities must equal an authority declared in the manifest, here the
        // package name plus ".fileprovider".
        PlatformConfig.setFileProvider(AppUtils.getAppPackageName() + ".fileprovider")
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider(
            AppUtils.getAppPackageName() + ".fileprovider"
        )
    }

    private fun initBugly() {
        runCatching {
            val strategy: BuglyStrategy = CrashReport.UserStrategy(application)
            strategy.setDeviceModel(DeviceUtils.getModel())
            strategy.setAppChannel(application.getChannelName())
            val processName = ProcessUtils.getCurrentProcessName()
            // Reports are uploaded only from the main process. A null process name is treated as
            // main.
            strategy.setUploadProcess(processName == null || processName == application.packageName)
            CrashReport.setIsDevelopmentDevice(application, false)
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
        }
    }


    companion object {
        fun logOaid(oaid: String) {
            "device_oaid---$oaid".logToFile()
        }

        /**
         * Each factory just returns the fragment's newInstance() result.
         */
        private fun createStoryFragment(): StoryMainFra {
            return StoryMainFra.newInstance()
        }

        private fun createInviteFragment(): InviteMainFra {
            return InviteMainFra.newInstance()
        }

        private fun createMsgFragment(): MsgMainFra {
            return MsgMainFra.newInstance()
        }

        private fun createUserFragment(): UserMainFra {
            return UserMainFra.newInstance()
        }
    }
}
