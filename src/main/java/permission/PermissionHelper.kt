package permission

import app.ext.showToast
import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {
    /**
     * Asks for the permissions (the owner is the calling screen) and runs onGranted once all are
     * granted; a refusal shows the reason.
     */
    fun request(owner: Any?, permissions: List<String>, reason: String?, onGranted: () -> Unit) {
        // The list is spread into varargs: one request covers every permission, and onGranted
        // needs all of them.
        PermissionUtils.permission(*permissions.toTypedArray())
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() = onGranted()

                override fun onDenied() = reason.showToast()
            })
            .request()
    }
}
