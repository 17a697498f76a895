package app.ext

import android.view.Gravity

import com.hjq.toast.Toaster

/**
 * 弹出toast
 * @receiver CharSequence?
 * @param bottom Boolean? 为 true 时不弹出
 */
fun CharSequence?.showToast(bottom: Boolean? = false) {
    if (this.isNullOrBlank()) return
    if (this.isNullOrEmpty()) return
    // The literal text "null" is suppressed as well as blank text.
    if ("null" == this) return
    if(bottom == true) return

    // Gravity is set globally on Toaster on every call, affecting later toasts too.
    Toaster.setGravity(
        Gravity.CENTER,  /* offsetX= */0, /* offsetY= */40
    )
    Toaster.show(this)
}
