/*
 * Extension helpers for TextView and plain text. They attach icons through ImageSpan and compound
 * drawables, and measure text where characters from U+4E00 to U+9FA5 count as 2 and all others as
 * 1. They predict line counts with a StaticLayout that copies the view's own settings, run
 * countdown timers that report formatted or split time, paint text with a gradient once the view
 * has a size, and shorten large counts. getCharWidth is the one width rule behind the two
 * weighted-length functions and findLastIndexWithinWidth. Each timer is started inside its
 * function and is not returned.
 */
package app.ext

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.example.app_common.R

import android.text.style.ImageSpan

/**
 * 设置图标
 * @receiver TextView
 * @param text String? 文字
 * @param resId Int? 图标的drawable id
 */
fun TextView.setTextWithIcon(context: Context?, text: String?, @DrawableRes resId: Int?) {
    // Blank text or a null context returns early, so the view's current text is left unchanged.
    if (text.isNullOrBlank()) return
    context ?: return

    val sb = SpannableStringBuilder(text)
    resId?.let {
        val drawable = AppCompatResources.getDrawable(context, it)
        // The bounds come from the drawable's minimum size, because ImageSpan draws at the
        // drawable's bounds.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // A space and a placeholder character are appended, and the span below covers only the
        // placeholder. For "Hi" the text becomes "Hi x" with length 4, so the span is [3, 4).
        sb.append(" x")
        //替换x为Icon
        val start = sb.length - 1
        val end = sb.length
        sb.setSpan(drawable?.let { ImageSpan(it) }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    this.text = sb
}


/**
 * 计算字节长度 一个中文算2个字节
 * @param text CharSequence?
 * @return Int
 */
fun getWeightedLength(text: CharSequence?): Int {
    var length = 0
    if (text.isNullOrEmpty()) return length
    // Sums per-character widths; for example, "ab中" gives 1 + 1 + 2 = 4.
    for (i in text.indices) length += getCharWidth(text[i])
    return length
}

/**
 * 计算区间 [start, end) 以外的字节长度 一个中文算2个字节，start 等于 end 时计算全部
 * @param text CharSequence
 * @return Int
 */
fun getWeightedLengthOutsideRange(text: CharSequence, start: Int, end: Int): Int {
    var length = 0
    // Because indices start at 0, cnt always equals i. A character counts only if the range is
    // empty or its position lies outside [start, end). For "a中b" with start 1 and end 2 the result
    // is 1 + 1 = 2.
    for ((cnt, i) in (text.indices).withIndex()) {
        if (start == end || (cnt !in start until end)) {
            length += getCharWidth(text[i])
        }
    }
    return length
}


fun isCjkChar(c: Char): Boolean {
    // The range is inclusive, and any character outside it, such as CJK punctuation, counts as
    // width 1.
    return c in '\u4E00'..'\u9FA5'
}

fun getCharWidth(c: Char): Int {
    // 判断是否为 CJK 字符
    return if (isCjkChar(c)) 2 else 1
}


/**
 * 计算行数
 * @receiver TextView
 * @param width Int
 * @return Int
 */
fun TextView.computeLineCount(width: Int): Int {
    // Compound padding includes space for side drawables, so the layout gets the same width the
    // text really has.
    val boundWidth = width - compoundPaddingLeft - compoundPaddingRight
    val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, boundWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .setMaxLines(if (maxLines == -1) Integer.MAX_VALUE else maxLines)
        .apply {
            this.setJustificationMode(justificationMode)
        }
    // Ellipsizing is copied only when the view has no key listener, and it uses the same width as
    // the layout.
    if (ellipsize != null && keyListener == null) {
        staticLayout.setEllipsize(ellipsize).setEllipsizedWidth(boundWidth)
    }
    val lineCount = staticLayout.build().lineCount
    // The result never exceeds maxLines; with maxLines of -1 the computed line count is returned.
    return if (maxLines == -1 || maxLines > lineCount) lineCount else maxLines
}

/**
 * 找到从末尾开始后允许的最大文字
 * @param s CharSequence
 * @param start Int
 * @param end Int
 * @param maxWidth Int
 * @return Int
 */
fun findLastIndexWithinWidth(
    s: CharSequence,
    start: Int,
    end: Int,
    maxWidth: Int
): Int {
    var totalWidth = maxWidth
    var index = end - 1
    // Walks backward from end - 1 and subtracts each character's width from maxWidth. It returns
    // the first index at which the budget reaches 0 or less. The post-decrement check stops right
    // after start has been processed. For "abc中" with start 0, end 4 and maxWidth 3: index 3
    // leaves 1, then index 2 leaves 0, so the result is 2.
    if (start <= index) {
        do {
            totalWidth -= getCharWidth(s[index])
            if (totalWidth <= 0) {
                return index
            }
        } while (index-- != start)
    }
    // Reached when the range is empty or the characters never use up maxWidth; in both cases 0 is
    // returned whatever start is.
    return 0
}


/**
 * 清除设置的所有图标
 * @receiver TextView
 */
fun TextView.clearCompoundDrawables() {
    // Removes the drawables on all four sides at once.
    setCompoundDrawables(null, null, null, null)
}

/**
 * 倒计时
 */
fun TextView.startCountDownTimer(
    timeInFuture:Long,
    countDownInterval: Long = 1000L,
    needShowSingleSup: Boolean? = true,
    partText: (String) -> Unit,

    finish: () -> Unit
) {

    //初始化倒计时
    val timer = object : CountDownTimer(timeInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {

            //一天的总毫秒
            val dayTime = 1000L * 60 * 60 * 24
            //一小时的总毫秒
            val hour = 1000L * 60 * 60
            //一分钟的总毫秒
            val min = 1000L * 60
            //一秒钟的总毫秒
            val second = 1000L

            val sb = StringBuilder()

            // Hours are taken modulo a day, so days are dropped from the string; e.g.
            // millisUntilFinished = 90,061,000 gives 1 hour, 1 minute, 1 second.
            val hourTime = ((millisUntilFinished / hour) - (millisUntilFinished / dayTime) * 24)
            // Minutes are taken modulo an hour and seconds modulo a minute.
            val minTime = ((millisUntilFinished / min) - (millisUntilFinished / hour) * 60)
            val secondTime = (millisUntilFinished / second - (millisUntilFinished / min) * 60)
            // The leftover milliseconds are divided by 10, giving hundredths from 0 to 99; for
            // example, 1,234 ms gives 23.
            val milliSeconds = (millisUntilFinished - (millisUntilFinished / second) * second) / 10


            // Hours appear only when above zero and are not padded, while minutes and seconds
            // always take two digits. For example, 65,000 ms gives "01:05".
            if (hourTime > 0) sb.append("${hourTime}:")
            if (minTime > 0) {
                sb.append(if (minTime < 10) "0$minTime" else "$minTime")
                sb.append(":")
            } else {
                sb.append("00:")
            }
            if (secondTime > 0) {
                sb.append(if (secondTime < 10) "0$secondTime" else "$secondTime")
            } else {
                sb.append("00")
            }
            // A null needShowSingleSup is treated as false. Hundredths are shown only when the
            // interval is under a second and the value is nonzero; otherwise ":00" is added.
            if (needShowSingleSup == true) {
                if (milliSeconds > 0 && countDownInterval < 1000) {
                    sb.append(":${if (milliSeconds < 10) "0$milliSeconds" else "$milliSeconds"}")
                } else {
                    sb.append(":00")
                }
            }




            partText(
                sb.toString()
            )


            // A tick reporting 0 or less also calls the finish path directly from here.
            if (millisUntilFinished <= 0) onFinish()
        }

        override fun onFinish() {
            finish.invoke()
        }
    }
    timer.start()
}


/**
 * 倒计时
 */
fun TextView.startCountDownTimerDetailed(
    millisInFuture: Long,
    countDownInterval: Long = 1000,
    partText: (day: Long, hours: Long, min: Long, second: Long, milliSeconds: Long) -> Unit,
    finish: () -> Unit
) {


    //初始化倒计时
    val timer = object : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {

            //一天的总毫秒
            val dayTime = 1000L * 60 * 60 * 24
            //一小时的总毫秒
            val hour = 1000L * 60 * 60
            //一分钟的总毫秒
            val min = 1000L * 60
            //一秒钟的总毫秒
            val second = 1000L


            // Days are not bounded, and hours wrap at 24. For example, 90,061,500 ms reports 1
            // day, 1 hour, 1 minute, 1 second and 500 ms.
            val day = millisUntilFinished / dayTime
            val hourTime = ((millisUntilFinished / hour) - (millisUntilFinished / dayTime) * 24)
            val minTime = ((millisUntilFinished / min) - (millisUntilFinished / hour) * 60)
            val secondTime = (millisUntilFinished / second - (millisUntilFinished / min) * 60)
            // Full milliseconds (0 to 999) are passed.
            val milliSeconds = millisUntilFinished - (millisUntilFinished / second) * second


            partText(
                day, hourTime, minTime, secondTime, milliSeconds
            )


            if (millisUntilFinished <= 0) onFinish()
        }

        override fun onFinish() {
            finish.invoke()
        }
    }
    timer.start()
}


/**
 * 重新获取验证码执行倒计时
 */
fun TextView.startResendCountdown(
    millisInFuture: Long,
    countDownInterval: Long,
    defaultTitle: String
) {
    // 发送验证码成功后需要执行倒计时
    isEnabled = false

    // The view stays disabled until onFinish re-enables it.
    object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Seconds are truncated, so 59,999 ms shows 59. The color and size are set again on
            // every tick.
            text = "${millisUntilFinished / 1000}秒后可重新发送"
            setTextColor(R.color.black_999.resolveColor(context))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        /**
         * Restores the enabled state, the given title, and the larger 16sp size.
         */
        override fun onFinish() {
            isEnabled = true
            text = defaultTitle
            setTextColor(R.color.colorPrimaryDark.resolveColor(context))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }.start()
}

/**
 * 方法名称：          setCompoundDrawableBottom
 * 方法描述：          设置底部图标
 *
 * @param resId      图标id
 */
fun TextView.setCompoundDrawableBottom(@DrawableRes resId: Int) {
    // setCompoundDrawables draws at the drawable's bounds, so they are set here. A resource that
    // fails to load returns without changing the view.
    val drawable = ContextCompat.getDrawable(context, resId)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    } ?: return
    // The other three sides are cleared.
    setCompoundDrawables(null, null, null, drawable)
}

/**
 * 右侧
 * @receiver TextView
 * @param resId Int 图片id
 * @param width Int? 宽度自定义
 * @param height Int? 高度自定义
 */
fun TextView.setCompoundDrawableRightSized(
    @DrawableRes resId: Int,
    width: Int? = null,
    height: Int? = null
) {
    val drawable = ContextCompat.getDrawable(context, resId)?.apply {
        // A null width or height falls back to the drawable's minimum size.
        setBounds(0, 0, width ?: minimumWidth, height ?: minimumHeight)
    } ?: return
    // compoundDrawables is ordered left, top, right, bottom, so index 0 keeps the current left
    // drawable while top and bottom are cleared.
    setCompoundDrawables(compoundDrawables[0], null, drawable, null)
}

/**
 * 显示左侧图片
 * @receiver TextView
 * @param resId Int
 * @param width Int? 宽度自定义
 * @param height Int? 高度自定义
 */
fun TextView.setCompoundDrawableLeftSized(
    @DrawableRes resId: Int,
    width: Int? = null,
    height: Int? = null
) {
    val drawable = ContextCompat.getDrawable(context, resId)?.apply {
        setBounds(0, 0, width ?: minimumWidth, height ?: minimumHeight)
    } ?: return
    // Index 2 keeps the current right drawable, and top and bottom are cleared.
    setCompoundDrawables(drawable, null, compoundDrawables[2], null)
}

/**
 * 显示上侧图片
 * @receiver TextView
 * @param resId Int
 * @param width Int? 宽度自定义
 * @param height Int? 高度自定义
 */
fun TextView.setCompoundDrawableTopSized(
    @DrawableRes resId: Int,
    width: Int? = null,
    height: Int? = null
) {
    val drawable = ContextCompat.getDrawable(context, resId)?.apply {
        setBounds(0, 0, width ?: minimumWidth, height ?: minimumHeight)
    } ?: return
    // Only the top drawable remains; the left, right and bottom are cleared.
    setCompoundDrawables(null, drawable, null, null)
}

private fun TextView.applyGradientShader(
    type: GradientDrawable.Orientation,
    startColor: Any,
    endColor: Any
) {
    val paint = this.paint
    val width = this.width.toFloat()
    val height = this.height.toFloat()
    // Before layout the width and height are 0, so no shader is set.
    if (width <= 0 || height <= 0) return // 尺寸未就绪直接返回

    // The FloatArray is destructured in order into start x, start y, end x and end y, in view
    // pixels. Diagonal orientations fall to the else branch, where the start and end points are
    // the same. The shader is set on the view's own paint, so it stays until replaced, and CLAMP
    // extends the end colors beyond the gradient line.
    val (startX, startY, endX, endY) = when (type) {
        GradientDrawable.Orientation.TOP_BOTTOM -> floatArrayOf(0f, 0f, 0f, height)
        GradientDrawable.Orientation.BOTTOM_TOP -> floatArrayOf(0f, height, 0f, 0f)
        GradientDrawable.Orientation.LEFT_RIGHT -> floatArrayOf(0f, 0f, width, 0f)
        GradientDrawable.Orientation.RIGHT_LEFT -> floatArrayOf(width, 0f, 0f, 0f)
        else -> floatArrayOf(0f, 0f, 0f, 0f) // 其他方向不渐变
    }
    // 创建动态 Shader
    paint.shader = LinearGradient(
        startX,
        startY,
        endX,
        endY,
        startColor.resolveColor(context),
        endColor.resolveColor(context),
        Shader.TileMode.CLAMP
    )
    invalidate() // 触发重绘
}

/**
 * 设置TextView渐变，默认TopBottom
 * @receiver TextView
 * @param startColor Any
 * @param endColor Any
 * @param type Orientation
 */
fun TextView.postGradientShader(
    startColor: Any,
    endColor: Any,
    type: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
) {
    // post defers the work to the view's message queue, by which point the view has normally been
    // measured, so the size check can pass.
    this.post {
        applyGradientShader(type, startColor, endColor)
    }
}

/** A count as story cards show it: as is under 10,000, else in units of 10,000 ("w") with one decimal. */
fun formatCount(count: String): String {
    // Input that does not parse as a number is returned unchanged.
    val n = count.toLongOrNull() ?: return count
    // Locale.US keeps the dot that replace looks for. For example, 12,345 gives "1.2w", 20,000
    // gives "2.0w" and then "2w", and 19,999 rounds to "2w".
    return if (n < 10000) "$n" else String.format(java.util.Locale.US, "%.1fw", n / 10000.0).replace(".0w", "w")
}
