package com.mivomex.kiko.utils.image.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an image fitted in the view with a centred crop frame of the given aspect ratio (an oval when
 * [isOval]); [getCroppedBitmap] cuts that frame out of the bitmap.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private var ratioX = 1
    private var ratioY = 1
    /**
     * Black at 0x99 alpha (153 of 255, about 60%) dims the area outside the frame.
     */
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // A stroke of 2 dp.
        strokeWidth = 2 * resources.displayMetrics.density
    }

    var isOval = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        // onDraw maps the whole bitmap through imageMatrix, so the image must be scaled evenly and
        // kept inside the view.
        scaleType = ScaleType.FIT_CENTER
    }

    override fun setImageBitmap(bm: Bitmap?) {
        // Only a bitmap set here is framed and cropped; onDraw and getCroppedBitmap use this
        // reference.
        bitmap = bm
        super.setImageBitmap(bm)
    }

    /**
     * Both parts are expected to be positive, because frameIn divides by them.
     */
    fun setAspectRatio(x: Int, y: Int) {
        ratioX = x
        ratioY = y
        invalidate()
    }

    /** The largest rect of ratioX:ratioY centred in a width x height area. */
    private fun frameIn(width: Float, height: Float): RectF {
        // Example with 1:1 in a 1000 x 800 area: h = 1000 is too tall, so h = 800 and w = 800. The
        // rect is then (100, 0, 900, 800).
        var w = width
        var h = w * ratioY / ratioX
        if (h > height) {
            h = height
            w = h * ratioX / ratioY
        }
        return RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bm = bitmap ?: return
        // The image's rect on screen, then the frame inside it.
        val image = RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat())
        // The matrix maps bitmap pixels to view coordinates. It does not include padding, so
        // padding is added next.
        imageMatrix.mapRect(image)
        image.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        // The frame is worked out inside the image rect. The scaling is uniform, so it covers the
        // same part of the bitmap as getCroppedBitmap.
        val frame = frameIn(image.width(), image.height()).apply { offset(image.left, image.top) }
        val outside = Path().apply {
            // EVEN_ODD makes the frame a hole in the view rect, so only the area outside it is
            // dimmed.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (isOval) addOval(frame, Path.Direction.CW) else addRect(frame, Path.Direction.CW)
        }
        canvas.drawPath(outside, dimPaint)
        if (isOval) canvas.drawOval(frame, framePaint) else canvas.drawRect(frame, framePaint)
    }

    /** The framed part of the image (outside the oval transparent when [isOval]), or null without an image. */
    fun getCroppedBitmap(): Bitmap? {
        val bm = bitmap ?: return null
        val frame = frameIn(bm.width.toFloat(), bm.height.toFloat())
        // createBitmap does not accept a width or height of 0, so very thin images still give one
        // pixel.
        val width = frame.width().toInt().coerceAtLeast(1)
        val height = frame.height().toInt().coerceAtLeast(1)
        // The frame is centred, so the truncated left edge plus the width stays inside the bitmap.
        // For example, 1000 x 800 at 1:1 starts at x = 100.
        val cropped = Bitmap.createBitmap(bm, frame.left.toInt(), frame.top.toInt(), width, height)
        if (!isOval) return cropped
        val oval = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The shader fills the oval with the cropped pixels, and the corners of the ARGB_8888
            // bitmap stay transparent.
            shader = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(oval).drawOval(RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
        return oval
    }
}
