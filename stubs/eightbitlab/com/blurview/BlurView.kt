// Stand-in for BlurView 3.x (com.github.Dimezis:BlurView, not served): a plain FrameLayout that keeps its blur
// settings and rounds its corners; no blur is rendered.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

open class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var blurTarget: BlurTarget? = null
        private set
    var frameClearDrawable: Drawable? = null
        private set
    var blurRadius = 0f
        private set

    /** Blurs what [target] draws behind this view. */
    fun setupWith(target: BlurTarget): BlurView {
        blurTarget = target
        return this
    }

    fun setFrameClearDrawable(drawable: Drawable?): BlurView {
        frameClearDrawable = drawable
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        return this
    }

    fun setCornerRadius(radius: Float) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
