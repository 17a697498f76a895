/*
 * Gives a plain View the gradient background with radius 12f and strokeWidth 1, then checks a
 * corner radius of 12 dp and a stroke of 1 dp, both in pixels via SizeUtils.dp2px.
 */
package core

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.mivomex.kiko.AppTest
import com.quatevex.jump.basic.ext.applyGradientBackground
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The one shape background: radius rounds the corners, strokeWidth draws the border (they were swapped). */
class ShapeBackgroundTest : AppTest() {
    @Test
    fun radiusRoundsTheCornersAndStrokeWidthDrawsTheBorder() {
        val view = View(app)
        view.applyGradientBackground(colors = "#FF0000", strokeColor = "#00FF00", strokeWidth = 1, radius = 12f)
        val drawable = view.background as GradientDrawable
        assertEquals(SizeUtils.dp2px(12f).toFloat(), drawable.cornerRadius, 0f)
        // Read through the Robolectric shadow, since GradientDrawable has no public getter for the
        // stroke width.
        assertEquals(SizeUtils.dp2px(1f), shadowOf(drawable).strokeWidth)
    }
}
