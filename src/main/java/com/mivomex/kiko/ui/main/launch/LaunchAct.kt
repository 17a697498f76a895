package com.mivomex.kiko.ui.main.launch

import android.app.Activity
import android.content.Intent
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.LaunchActBinding
import com.mivomex.kiko.ui.base.BaseActivity
import com.mivomex.kiko.ui.business.invite.InviteIndexAct
import com.mivomex.kiko.ui.business.invite.InviteSkipAct
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.user.account.login.LoginIndexAct
import com.tencent.mmkv.MMKV

/**
 * Splash screen (theme Theme.App.Starting). On the first run the privacy consent dialog is shown;
 * once it is agreed to, the app goes on to login, the invite gate or the main tabs.
 */
class LaunchAct : BaseActivity<LaunchActBinding>() {

    override fun initView() {
        binding.ivLogo.setImageResource(R.mipmap.logo_launch)
        binding.tvSlogan.setText(R.string.launch_quote)
    }

    override fun initData() {
        // Consent defaults to false, so a fresh install always shows the dialog.
        if (MMKV.defaultMMKV().decodeBool(KEY_SERVICE_AGREED, false)) {
            route(this)
        } else {
            // When the user agrees, the dialog calls route itself.
            LaunchServiceDialogFra().show(supportFragmentManager, "LaunchServiceDialogFra")
        }
    }

    companion object {
        /** Stored true once the user agrees to the user agreement and privacy policy. */
        const val KEY_SERVICE_AGREED = "launch_service_agreed"

        /**
         * No login token: the login screen. Logged in but the invite gate not passed
         * (`user_invite_state`): the skip screen when the login allowed skipping
         * (`user_invite_can_skip` = LoginInfo.canSkipInvite == 1), else the invite screen with
         * LoginInfo.inviteUrl (`user_invite_url`). Otherwise the main tabs. The activity finishes.
         */
        fun route(activity: Activity) {
            val kv = MMKV.defaultMMKV()
            // The token is checked first, so a logged-out user never reaches the invite gate, even
            // if stale invite flags remain.
            when {
                kv.decodeString("login_token").isNullOrEmpty() ->
                    activity.startActivity(Intent(activity, LoginIndexAct::class.java))

                // Written true at login when LoginInfo.status != 1.
                kv.decodeBool("user_invite_state", false) ->
                    if (kv.decodeInt("user_invite_can_skip", 0) == 1) {
                        InviteSkipAct.startFrom(activity)
                    } else {
                        InviteIndexAct.start(activity, kv.decodeString("user_invite_url"))
                    }

                else -> activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            // Every branch finishes the splash, so Back never returns to it.
            activity.finish()
        }
    }
}
