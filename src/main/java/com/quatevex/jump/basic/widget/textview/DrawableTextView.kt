/*
 * Draws up to four icons around the text so that the icons and the text together sit centred in
 * the view. Icons and their pixel sizes are held in three parallel four-slot arrays indexed by
 * LEFT, TOP, RIGHT and BOTTOM. These are filled from XML in init or through setDrawable and
 * setDrawables. On each draw, applyDrawableOffset shifts the canvas so the text moves away from
 * the icons, the text is drawn, and each icon is then placed from the content centre, the measured
 * text and compoundDrawablePadding.
 */
package com.quatevex.jump.basic.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatTextView
import com.example.app_common.R

class DrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A null slot means there is no icon on that side, and both the offset and the layout skip it.
     */
    private var drawables = arrayOfNulls<Drawable>(4)
    /**
     * Sizes are used as given rather than taken from the drawable, so a size that is never set
     * stays 0 and gives empty bounds.
     */
    private var widths = IntArray(4)
    private var heights = IntArray(4)

    init {
        // Centred gravity matters because the icon positions below are measured from the content
        // centre, on the assumption that the text is centred there too.
        gravity = Gravity.CENTER
        val array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        drawables[LEFT] = array.getDrawable(R.styleable.DrawableTextView_leftDrawable)
        drawables[TOP] = array.getDrawable(R.styleable.DrawableTextView_topDrawable)
        drawables[RIGHT] = array.getDrawable(R.styleable.DrawableTextView_rightDrawable)
        drawables[BOTTOM] = array.getDrawable(R.styleable.DrawableTextView_bottomDrawable)

        widths[LEFT] = array.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0)
        widths[TOP] = array.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0)
        widths[RIGHT] = array.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0)
        widths[BOTTOM] = array.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0)

        heights[LEFT] = array.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0)
        heights[TOP] = array.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0)
        heights[RIGHT] = array.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0)
        heights[BOTTOM] = array.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0)
        array.recycle()
    }

    /**
     * which must be one of the four constants, because any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    fun setDrawable(@SourceMarker which: Int, drawable: Drawable?, width: Int, height: Int) {
        drawables[which] = drawable
        widths[which] = width
        heights[which] = height
        postInvalidate()
    }

    /**
     * All three arrays must be non-null and have at least four entries, or the call does nothing.
     * They are kept by reference, so later edits by the caller show up on the next draw.
     */
    fun setDrawables(drawable: Array<Drawable?>?, width: IntArray?, height: IntArray?) {
        if (drawable != null && drawable.size >= 4 && width != null && width.size >= 4 && height != null && height.size >= 4) {
            this.drawables = drawable
            this.widths = width
            this.heights = height
            postInvalidate()
        }
    }

    /**
     * Shifts the canvas by half of the space the icons add, so the text moves away from them. For
     * example, a 40 px left icon alone with spacing 8 gives (40 + 8) / 2 = 24 to the right. With a
     * 20 px right icon as well, the offset is (40 - 20) / 2 = 10 and spacing cancels out. Integer
     * division drops an odd pixel.
     */
    fun applyDrawableOffset(canvas: Canvas, spacing: Int) {
        var offsetX = 0
        var offsetY = 0

        when {
            drawables[LEFT] != null && drawables[RIGHT] != null -> {
                offsetX = (widths[LEFT] - widths[RIGHT]).div(2)
            }

            drawables[LEFT] != null -> {
                offsetX = (widths[LEFT] + spacing).div(2)
            }

            drawables[RIGHT] != null -> {
                offsetX = -(widths[RIGHT] + spacing).div(2)
            }

            else -> {}
        }

        when {
            drawables[TOP] != null && drawables[BOTTOM] != null -> {
                offsetY = (heights[TOP] - heights[BOTTOM]).div(2)
            }

            drawables[TOP] != null -> {
                offsetY = (heights[TOP] + spacing).div(2)
            }

            drawables[BOTTOM] != null -> {
                offsetY = -(heights[BOTTOM] + spacing).div(2)
            }

            else -> {}
        }

        // The translation is never restored, so the icons drawn later are shifted by the same
        // amount as the text.
        canvas.translate(offsetX.toFloat(), offsetY.toFloat())
    }

    /**
     * runCatching swallows any exception thrown while drawing.
     */
    public override fun onDraw(canvas: Canvas) {
        runCatching {
            val spacing = compoundDrawablePadding

            //设置偏移进行绘制以将内容和图标居中
            applyDrawableOffset(canvas, spacing)

            super.onDraw(canvas)

            // This is the centre of the padded content area. For example, width 200, paddingLeft
            // 20 and paddingRight 10 give (200 + 20 - 10) / 2 = 105.
            val centerX = ((width + paddingLeft - paddingRight) / 2).toFloat()
            val centerY = ((height + paddingTop - paddingBottom) / 2).toFloat()

            // When the text is empty, the hint is measured instead, so the side icons hug the
            // visible hint.
            val text = with(this.text.toString()){
                if (isEmpty()){
                    this@DrawableTextView.hint?.toString().orEmpty()
                }else {
                    this
                }
            }

            //文本宽度的一半
            val halfTextWidth = paint.measureText(text) / 2
            val fm: Paint.FontMetrics = paint.fontMetrics
            // Half the line height from ascent to descent, which assumes a single line of text for
            // the top and bottom icons.
            val halfTextHeight = (fm.descent - fm.ascent) / 2

            drawables[LEFT]?.apply {
                // The right edge lands at centerX - halfTextWidth - spacing. The icon is vertically
                // centred on the content centre.
                val left = (centerX - spacing - halfTextWidth - widths[LEFT]).toInt()
                val top = (centerY - (heights[LEFT] / 2)).toInt()
                setBounds(left, top, left + widths[LEFT], top + heights[LEFT])
                // The earlier translation happened before this save, so the save and restore pair
                // does not undo it.
                canvas.save()
                draw(canvas)
                canvas.restore()
            }

            drawables[RIGHT]?.apply {
                val left = (centerX + halfTextWidth + spacing).toInt()
                val top = (centerY - heights[RIGHT] / 2).toInt()
                setBounds(left, top, left + widths[RIGHT], top + heights[RIGHT])
                canvas.save()
                draw(canvas)
                canvas.restore()
            }

            drawables[TOP]?.apply {
                val left = (centerX - (widths[TOP] / 2)).toInt()
                val bottom = (centerY - halfTextHeight - spacing).toInt()
                setBounds(left, bottom - heights[TOP], left + widths[TOP], bottom)
                canvas.save()
                draw(canvas)
                canvas.restore()
            }

            drawables[BOTTOM]?.apply {
                val left = (centerX - widths[BOTTOM] / 2).toInt()
                val top = (centerY + halfTextHeight + spacing).toInt()
                setBounds(left, top, left + widths[BOTTOM], top + heights[BOTTOM])
                canvas.save()
                draw(canvas)
                canvas.restore()
            }

            postInvalidate()
        }
    }

    /**
     * Limits which in setDrawable to the four slot constants, checked at lint time only.
     */
    @IntDef(LEFT, TOP, RIGHT, BOTTOM)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SourceMarker

    companion object {
        const val LEFT = 0
        const val TOP = 1
        const val RIGHT = 2
        const val BOTTOM = 3
    }
}
