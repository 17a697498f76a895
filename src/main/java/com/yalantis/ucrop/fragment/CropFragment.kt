/*
 * Runs a UCrop screen from a fragment with no view and hands its activity result to a
 * CropCallback. start() builds the fragment, marks it ready and adds it to the activity. onCreate
 * registers the result launcher, which must happen before the fragment starts, and onResume
 * launches the crop intent. The result handler forwards the result and removes the fragment.
 * Meanwhile, onAttach locks the current orientation unless one is already requested, and onDetach
 * clears that lock only if this code set it.
 */
package com.yalantis.ucrop.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Surface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yalantis.ucrop.UCrop
import callback.CropCallback

class CropFragment : Fragment() {
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Only start() sets this flag, so a fragment added any other way removes itself in onResume
     * without launching.
     */
    var launchReady = false
    private var uCrop: UCrop? = null

    private var callback: CropCallback? = null

    fun setCropCallback(cb: CropCallback?){
        this.callback = cb
    }

    /**
     * The fragment's own toString() serves as its tag. commitAllowingStateLoss lets the add run
     * after the activity's state has been saved, though the transaction may then be lost.
     */
    fun addToActivity(activity: FragmentActivity, uCrop: UCrop) {
        this.uCrop = uCrop
        // Attach to current activity.
        val fm = activity.supportFragmentManager ?: return
        val transaction = fm.beginTransaction().add(this, toString())
        transaction.commitAllowingStateLoss()
    }

    fun removeFromActivity(activity: FragmentActivity) {
        uCrop = null
        // Detach from current activity.
        val fm = activity.supportFragmentManager ?: return
        val transaction = fm.beginTransaction().remove(this)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Rotation 180 or 270 counts as reversed, and a null display counts as not reversed.
     */
    fun isReverseRotation(activity: Activity): Boolean {
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display
        } else {
            val wm = activity.windowManager
            wm?.defaultDisplay
        }
        return when (display?.rotation) {
            Surface.ROTATION_180, Surface.ROTATION_270 -> {
                true
            }

            else -> {
                false
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    fun lockCurrentOrientation(activity: Activity) {
        try {
            // Only landscape and portrait are locked; any other value leaves the requested
            // orientation unchanged.
            when (activity.resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    activity.requestedOrientation = if (isReverseRotation(activity)) {
                        SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    } else {
                        SCREEN_ORIENTATION_LANDSCAPE
                    }
                }

                Configuration.ORIENTATION_PORTRAIT -> {
                    activity.requestedOrientation = if (isReverseRotation(activity)) {
                        SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    } else {
                        SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity == null) {
            return
        }
        // savedOrientation lives in the companion, so every instance shares it and each attach
        // overwrites it.
        savedOrientation = requireActivity().requestedOrientation
        if (savedOrientation != SCREEN_ORIENTATION_UNSPECIFIED) {
            // Orientation already locked.
            return
        }
        // Lock orientation.
        val activity = requireActivity()
        lockCurrentOrientation(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback receives the raw ActivityResult, including a cancelled one, before the
        // fragment removes itself.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            callback?.onResult(it)
            removeFromActivity(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    override fun onDetach() {
        super.onDetach()
        if (activity == null) {
            return
        }
        // Resets only if the orientation was unspecified before attach and has been locked since.
        if (savedOrientation == SCREEN_ORIENTATION_UNSPECIFIED && requireActivity().requestedOrientation != SCREEN_ORIENTATION_UNSPECIFIED) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onResume() {
        super.onResume()
        if (!launchReady) {
            // Not started through start(): remove without launching.
            removeFromActivity(requireActivity())
            return
        }
        uCrop?.let {
            val intent = it.getIntent(requireActivity())
            resultLauncher.launch(intent)
        }
    }

    companion object {
        var savedOrientation = -1

        @JvmStatic
        fun start(activity: FragmentActivity, uCrop: UCrop, cb: CropCallback?) {
            val fragment = CropFragment()
            // retainInstance keeps this instance, with its uCrop and callback, across
            // configuration changes.
            fragment.retainInstance = true
            fragment.launchReady = true
            fragment.setCropCallback(cb)
            fragment.addToActivity(activity, uCrop)
        }
    }
}
