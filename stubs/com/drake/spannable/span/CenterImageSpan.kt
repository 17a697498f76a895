// Stand-in for drake spannable (com.github.liangjingkanji:spannable, not served): a drawable drawn centred on
// the line, optionally behind the spanned text (a tag), with the setters the project calls.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

class CenterImageSpan(context: Context, @DrawableRes drawableRes: Int) : ReplacementSpan() {

    private val drawable: Drawable = ContextCompat.getDrawable(context, drawableRes)!!.mutate()
    private var drawableWidth = -1
    private var drawableHeight = -1
    private var marginLeft = 0
    private var marginRight = 0
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0
    private var strokeWidth = 0
    private var textVisible = false

    /** Drawable size in px; -1 fits the spanned text (plus paddings) or takes the drawable's own size. */
    fun setDrawableSize(width: Int, height: Int = width) = apply {
        drawableWidth = width
        drawableHeight = height
    }

    fun setMarginHorizontal(left: Int, right: Int = left) = apply {
        marginLeft = left
        marginRight = right
    }

    fun setPaddingHorizontal(left: Int, right: Int = left) = apply {
        paddingLeft = left
        paddingRight = right
    }

    fun setPaddingVertical(top: Int, bottom: Int = top) = apply {
        paddingTop = top
        paddingBottom = bottom
    }

    /** Width (px) of the drawable's stroke: the text keeps clear of it on every side. */
    fun setStrokeWidth(width: Int) = apply {
        strokeWidth = width
    }

    /** Draws the spanned text over the drawable (else the drawable replaces the text). */
    fun setTextVisibility(visible: Boolean = true) = apply {
        textVisible = visible
    }

    private fun width(paint: Paint, text: CharSequence, start: Int, end: Int): Int = when {
        drawableWidth != -1 -> drawableWidth
        textVisible -> paint.measureText(text, start, end).roundToInt() + paddingLeft + paddingRight + 2 * strokeWidth
        else -> drawable.intrinsicWidth
    }

    private fun height(paint: Paint): Int = when {
        drawableHeight != -1 -> drawableHeight
        textVisible -> paint.fontMetricsInt.let { it.descent - it.ascent } + paddingTop + paddingBottom + 2 * strokeWidth
        else -> drawable.intrinsicHeight
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val height = height(paint)
        if (fm != null) {
            val metrics = paint.fontMetricsInt
            val centre = (metrics.descent + metrics.ascent) / 2
            fm.ascent = minOf(metrics.ascent, centre - height / 2)
            fm.descent = maxOf(metrics.descent, centre + height - height / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return marginLeft + width(paint, text, start, end) + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = width(paint, text, start, end)
        val height = height(paint)
        val metrics = paint.fontMetricsInt
        val centre = y + (metrics.descent + metrics.ascent) / 2
        val left = (x + marginLeft).roundToInt()
        val drawableTop = centre - height / 2
        drawable.setBounds(left, drawableTop, left + width, drawableTop + height)
        drawable.draw(canvas)
        if (textVisible) {
            val textX = left + paddingLeft + strokeWidth.toFloat()
            val textY = drawableTop + strokeWidth + paddingTop - metrics.ascent.toFloat()
            canvas.drawText(text, start, end, textX, textY, paint)
        }
    }
}
