/*
 * Color and touch helpers: one turns a string or a color resource id into a color int, and two
 * compare a touch's raw screen coordinates with a view's on-screen bounds.
 */
package app.ext

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.example.app_common.R

/**
 * With no context, the result is R.color.colorPrimary as it stands, and any receiver that is
 * neither a String nor an Int gives the same; a String goes through Color.parseColor, which throws
 * on text it cannot parse.
 */
fun Any?.resolveColor(context: Context?) : Int = if (context == null) {
    R.color.colorPrimary
} else when (this) {
    is String -> Color.parseColor(this)
    is Int -> ContextCompat.getColor(context, this)
    else -> R.color.colorPrimary
}

// 检查触摸事件是否在 EditText 外部
fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
    if (view != null && view is EditText) {
        val etRect = intArrayOf(0, 0)
        // 获取 EditText 在屏幕中的位置
        view.getLocationOnScreen(etRect)
        val left = etRect[0]
        val top = etRect[1]
        val right = left + view.width
        val bottom = top + view.height
        // The comparisons are strict, so a touch exactly on an edge counts as outside; a null or
        // non-EditText view always gives false.
        return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
    }
    return false
}

// 检查触摸事件是否在指定 View 内部
fun isTouchInsideView(view: View, event: MotionEvent) : Boolean {
    val x = event.rawX.toInt()
    val y = event.rawY.toInt()

    val rootRect = intArrayOf(0, 0)
    // 获取 View 在屏幕中的位置
    view.getLocationOnScreen(rootRect)
    val left = rootRect[0]
    val top = rootRect[1]
    // Measured sizes are used here, and the ranges below are inclusive, so edge pixels count as
    // inside.
    val right = left + view.measuredWidth
    val bottom = top + view.measuredHeight

    return y in top..bottom && x in left..right
}
