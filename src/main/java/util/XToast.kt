package util

import android.content.Context
import app.ext.showToast

/** The app's fixed toasts. */
object XToast {
    /** Tells that a request could not go out. */
    fun netWorkErrorToast(context: Context?) {
        "网络错误～".showToast()
    }
}
