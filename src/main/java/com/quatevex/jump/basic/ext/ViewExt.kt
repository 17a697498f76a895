/*
 * Extension helpers for Android views: background and shape drawables, size and padding setters,
 * rounded outlines, guarded click listeners, touch-area expansion, alpha scaling, and visibility
 * tracking. The visibility helpers share state through view tags. onVisibilityChange registers
 * tree-observer listeners that call checkViewVisibility or notifyVisibilityChanged. Both compare
 * the current state with the Boolean stored under visibilityTagKey before calling back.
 * onItemVisibilityChange builds on onVisibilityChange and adds per-item tracking for RecyclerView
 * children. Each tracker removes its own listeners when its view is detached from the window.
 */
package com.quatevex.jump.basic.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.Window
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ext.logToFileWithLevel
import app.ext.resolveColor
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * These dp-to-px constants are evaluated once, when this file's top-level properties are
 * initialized, using the density SizeUtils reports at that moment.
 */
val twoDpPx = SizeUtils.dp2px(2f)

val fourDpPx = SizeUtils.dp2px(4f)

val fiveDpPx = SizeUtils.dp2px(5f)

val fortyFourDpPx = SizeUtils.dp2px(44f)

val twoHundredDpPx = SizeUtils.dp2px(200f)

val fourHundredDpPx = SizeUtils.dp2px(400f)

/**
 * 默认类型是TOP_BOTTOM，由上及下
 */
fun View.applyGradientBackground(
    colors: Any? = null,
    strokeColor: Any? = null,
    strokeWidth: Int = 0,
    strokeWidthPx: Int? = null,
    radius: Float = 0f,
    radii: FloatArray? = null,
    dashWidth: Int = 0,
    dashSpace: Int = 0,
    shape: Int = GradientDrawable.RECTANGLE,
    orientation: GradientDrawable.Orientation? = GradientDrawable.Orientation.TOP_BOTTOM,
    startColor: Any? = null,
    endColor: Any? = null,
    isResolveColor: Boolean? = true
) {
    // A gradient is built only when both end colors are given; otherwise a plain GradientDrawable
    // is used, and only the colors argument can fill it.
    val gradientDrawable = if (startColor != null && endColor != null){
        // A null isResolveColor is treated like false, so the value must then already be an Int
        // color, or the cast throws ClassCastException.
        val startColorResolved = if (isResolveColor == true) {
            startColor.resolveColor(context)
        } else {
            startColor as Int
        }

        val endColorResolved = if (isResolveColor == true) {
            endColor.resolveColor(context)
        } else {
            endColor as Int
        }
        // A null orientation falls back to TOP_BOTTOM, so passing null never leaves the gradient
        // without a direction.
        GradientDrawable(
            orientation ?: GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColorResolved,endColorResolved)
        )
    }else{
        GradientDrawable()
    }
    gradientDrawable.shape = shape

    // Without resolution, a non-Int value becomes null through the safe cast, and no fill color is
    // set.
    val backgroundColor = colors?.let {
        if (isResolveColor == true) {
            it.resolveColor(context)
        } else {
            it as? Int
        }
    }
    backgroundColor?.let {
        // setColor switches GradientDrawable to a single solid color, so a colors value overrides
        // the start/end gradient built above.
        gradientDrawable.setColor(it)
    }

    // strokeWidthPx wins when it is positive; strokeWidth is in dp.
    val effectiveStrokeWidth = when {
        // Example: strokeWidthPx = 3 with strokeWidth = 1 gives 3 px; strokeWidthPx = 0 with
        // strokeWidth = 1 gives dp2px(1).
        strokeWidthPx != null && strokeWidthPx > 0 -> strokeWidthPx
        strokeWidth > 0 -> SizeUtils.dp2px(strokeWidth.toFloat())
        else -> 0
    }

    if (strokeColor != null && effectiveStrokeWidth > 0) {
        // This uses the two-argument overload at the end of this file; a null result means no
        // stroke is drawn.
        strokeColor.resolveColor(context, isResolveColor == true)?.let {
            // Dash width and dash gap are both given in dp and converted here; the stroke width
            // has already been converted above.
            if (dashWidth > 0) {
                gradientDrawable.setStroke(
                    effectiveStrokeWidth,
                    it,
                    SizeUtils.dp2px(dashWidth.toFloat()).toFloat(),
                    SizeUtils.dp2px(dashSpace.toFloat()).toFloat()
                )
            } else {
                gradientDrawable.setStroke(effectiveStrokeWidth, it)
            }
        }
    }

    // 设置圆角 (radius in dp, radii in px)
    if (radius > 0) {
        // The dp radius is converted to px. radii is applied afterwards, so when both are given,
        // the per-corner values are the ones set last.
        gradientDrawable.cornerRadius = SizeUtils.dp2px(radius).toFloat()
    }
    radii?.let {
        // GradientDrawable reads this array as pairs of x/y radii in the order top-left,
        // top-right, bottom-right, bottom-left.
        gradientDrawable.cornerRadii = it
    }

    // The new drawable replaces whatever background the view had.
    background = gradientDrawable
}

/**
 * 设置视图宽度
 */
fun View.setViewWidth(width: Int) {
    // A view with no layout params yet, for example one not added to a parent, is left unchanged.
    // Reassigning layoutParams makes the view request a new layout.
    layoutParams?.let {
        it.width = width
        layoutParams = it
    }
}

/**
 * 设置视图高度
 */
fun View.setViewHeight(height: Int) {
    layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}

/**
 * 设置视图宽高
 */
fun View.setViewSize(width: Int, height: Int) {
    layoutParams?.let {
        it.width = width
        it.height = height
        layoutParams = it
    }
}

/**
 * 设置 view 的 padding start
 */
fun View.setPaddingStart(start: Int) {
    // The relative setters keep the other three sides. Start and end follow the layout direction,
    // so they swap sides in right-to-left layouts.
    setPaddingRelative(start, paddingTop, paddingEnd, paddingBottom)
}

/**
 * 设置 view 的 padding top
 */
fun View.setPaddingTop(top: Int) {
    setPaddingRelative(paddingStart, top, paddingEnd, paddingBottom)
}

/**
 * 设置 view 的 padding end
 */
fun View.setPaddingEnd(end: Int) {
    setPaddingRelative(paddingStart, paddingTop, end, paddingBottom)
}

/**
 * 设置 view 的 padding bottom
 */
fun View.setPaddingBottom(bottom: Int) {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, bottom)
}

/**
 * 设置 view 的 padding left
 */
fun View.setPaddingLeft(left: Int) {
    // Left and right are absolute sides, unlike start and end, which depend on the layout
    // direction.
    setPadding(left, paddingTop, paddingRight, paddingBottom)

}

/**
 * 设置 view 的 padding right
 */
fun View.setPaddingRight(right: Int) {
    setPadding(paddingLeft, paddingTop, right, paddingBottom)

}

fun View.setVerticalPadding(vertical:Int) {
    // The same value is applied to both the top and the bottom.
    setPaddingRelative(paddingStart, vertical, paddingEnd, vertical)
}

fun View.setHorizontalPadding(horizontal:Int) {
    // The same value is applied to both start and end.
    setPaddingRelative(horizontal, paddingTop, horizontal, paddingBottom)
}

/**
 * 设置圆角 outline
 */
fun View?.setRoundedOutline(radius: Float) {
    // A null receiver is a no-op.
    if (this == null) return
    // With clipping on, content is cut to the outline. getOutline reads the view's current width
    // and height each time it is asked, so the rounded rect follows resizes; radius is in dp.
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, SizeUtils.dp2px(radius).toFloat())
        }
    }
}

/**
 * 设置点击监听，回调中的异常会被捕获
 */
fun View?.setOnSafeClickListener(action: () -> Unit) {
    this?.let {
        // There are two guards: one around registering the listener, and one around each call of
        // action. Exceptions thrown by action are swallowed without being reported.
        runCatching {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    runCatching {
                        action()
                    }
                }
            })
        }
    }
}

/**
 * 检查点是否在此 View 内部的工具函数
 * @param x 点的 x 坐标（屏幕坐标）
 * @param y 点的 y 坐标（屏幕坐标）
 * @return 如果点在此 View 的边界内，则返回 true，否则返回 false
 */
fun View?.isPointInsideView(x: Int, y: Int): Boolean {
    if (this == null) return false

    // 获取此 View 的位置
    val location = IntArray(2)
    // Bounds come from screen position plus measured size. Both range ends are inclusive: with
    // location (10, 20) and measured size 100x50, x from 10 to 110 and y from 20 to 70 count as
    // inside.
    this.getLocationOnScreen(location)

    val left = location[0]
    val top = location[1]
    val right = left + this.measuredWidth
    val bottom = top + this.measuredHeight

    return y in top..bottom && x in left..right
}

/**
 * 获取指定索引的子 View
 */
fun ViewGroup.getChildViewAt(position: Int): View {
    return getChildAt(position)
}

/**
 * 获取所有子 View 的列表
 */
fun ViewGroup.getChildViews(): List<View> {
    // Returns a snapshot; children added or removed later are not reflected in the list.
    return (0 until childCount).map { index ->
        getChildAt(index)
    }
}

/**
 * 创建圆角矩形的 MaterialShapeDrawable，填充色为 colorSurface
 */
fun Context.createShapeDrawable(cornerSize: Float? = null): MaterialShapeDrawable {
    // Without cornerSize the corners are 16dp converted to px; a given cornerSize is used as-is,
    // in px.
    return MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setAllCornerSizes(cornerSize ?: SizeUtils.dp2px(16f).toFloat())
            .build()
    ).apply {
        // colorSurface is read from this context's theme, with white as the fallback.
        fillColor = ColorStateList.valueOf(
            MaterialColors.getColor(
                this@createShapeDrawable,
                com.google.android.material.R.attr.colorSurface,
                Color.WHITE // 没有读取到颜色，默认返回白色
            )
        )
    }
}

/**
 * 返回指定透明度的颜色值
 * @param color 原始颜色值
 * @param alpha 透明度，范围为 0.0（完全透明）到 1.0（完全不透明）
 * @return 应用透明度后的颜色值
 */
fun colorWithAlpha(
    color: Int?,
    @FloatRange(from = 0.0, to = 1.0) alpha: Float
): Int {
    // A null color yields fully transparent.
    if (color == null) return Color.TRANSPARENT
    val clampedAlpha = when {
        alpha > 1f -> 1f
        else -> alpha
    }
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // The factor scales the color's existing alpha rather than replacing it: alpha 255 with 0.5
    // gives 127.5, which rounds to 128.
    val alphaInt = (Color.alpha(color) * clampedAlpha).roundToInt()
    return Color.argb(alphaInt, red, green, blue)
}

/**
 * 获取视图可见百分比
 */
fun View.getVisiblePercent(): Double{
    // Only heights are compared, so horizontal clipping does not change the result. With measured
    // height 300 and 150 visible rows, the result is 50.0.
    val rect = Rect()
    val isVisible = this.getLocalVisibleRect(rect) //rect是当前view在其父容器中的可见矩形区域
    val height = this.measuredHeight

    val percent = rect.height().toDouble() / height * 100
    return if (isVisible) {
        percent
    } else {
        0.0
    }

}

/**
 * 返回当前可见的范围比例
 */
fun View.getVisibleRatio(rect: Rect): Float {
    // The rect is an out-parameter, so callers can read the visible area afterwards. Example: for
    // a 100x200 view with 100x50 visible, the ratio is 5000 / 20000 = 0.25. Only the view's own
    // visibility flag is checked here.
    val isLocallyVisible = getLocalVisibleRect(rect) // 根据自身 rect 是否可视，判断父 ScrollView (RV) 区域与自身的交集
    return if (isAttachedToWindow && visibility == View.VISIBLE && isLocallyVisible) {
        // 获取自己在(父 ScrollView (RV)) 中可见区域的宽高
        val part = rect.width() * rect.height().toFloat()
        // item 总宽高
        val total = width * height.toFloat()
        part / total
    } else {
        0f
    }
}

// 给 View 设置一个 tag 的 key
val observingTagKey = 112828121
/**
 * Stores the last visibility reported to onVisibilityChanged. A null tag means nothing has been
 * reported yet, so the first report is sent only when the view becomes visible.
 */
val visibilityTagKey = -208931566

/**
 * 监听 View 的可视状态变化
 */
fun View.onVisibilityChange(
    parents: List<ViewGroup>? = null,
    isListenScroll: Boolean = true,
    onVisibilityChanged: (targetView: View, isVisible: Boolean) -> Unit
) {
    // The observing tag prevents duplicate listener sets on the same view until the detach handler
    // resets it.
    if (getTag(observingTagKey) == true) return // 如果已监听不做处理

    val rect = Rect()
    // One Rect is reused as scratch space by every check, so no allocation happens per scroll
    // event.
    val check = { checkViewVisibility(rect, onVisibilityChanged) }

    // While a child added to one of the parents is tracked, each global layout asks whether that
    // child's visible area fully covers this view. If it does, this view is reported as hidden.
    // Without a tracked child, the tag-based check runs instead.
    class LayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        var view: View? = null

        override fun onGlobalLayout() {
            view?.let {
                // view: 父容器中新增的子 View；若其可见区域完全包含当前 View，则视为当前 View 不可见
                val isVis = Rect().apply {
                    it.getGlobalVisibleRect(this)
                }.contains(Rect().apply {
                    this@onVisibilityChange.getGlobalVisibleRect(this)
                }).not()
                // This branch reports on every layout without comparing against the tag. It then
                // stores the value, so later checks compare against it.
                onVisibilityChanged(this@onVisibilityChange, isVis)
                this@onVisibilityChange.setTag(visibilityTagKey, isVis)
            } ?: check()
        }
    }

    val layoutListener = LayoutListener()

    parents?.forEach {
        // A ViewGroup holds only one hierarchy listener, so this replaces any listener already set
        // on these parents.
        it.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Only the most recently added child is tracked, and removing any child clears it,
                // even a child other than the tracked one.
                layoutListener.view = child
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                layoutListener.view = null
            }
        })
    }
    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    // The scroll listener is optional; onItemVisibilityChange passes false and tracks scrolling
    // itself.
    val scrollListener = if (isListenScroll) {
        ViewTreeObserver.OnScrollChangedListener {
            check()
        }.also {
            viewTreeObserver.addOnScrollChangedListener(it)
        }
    } else {
        null
    }

    val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener {
        // Focus changes go to notifyVisibilityChanged, which treats a loss of focus as hidden.
        notifyVisibilityChanged(rect, onVisibilityChanged, it)
    }
    viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(p0: View) {}
        override fun onViewDetachedFromWindow(p0: View) {
            // The removal work runs inside the detach callback, while the window observer is still
            // reachable. The listener on the global layout is wrapped in try because its removal
            // is allowed to fail silently.
            try {
                p0.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            } catch (ignored: Exception) {

            }
            p0.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
            scrollListener?.let {
                p0.viewTreeObserver.removeOnScrollChangedListener(it)
            }
            parents?.forEach {
                it.setOnHierarchyChangeListener(null)
            }
            // The attach listener removes itself, so a reattached view gets no new listeners
            // unless this function runs again. The observing tag is cleared, so calling this
            // function again on the same view registers the listeners again.
            removeOnAttachStateChangeListener(this)
            setTag(observingTagKey, false)
        }
    })

    // 标记已监听
    setTag(observingTagKey, true)
}

/**
 * 检查视图可见性并触发回调
 */
fun View.checkViewVisibility(rect: Rect, onVisibilityChanged: (targetView: View, isVisible: Boolean) -> Unit) {
    // A missing tag means nothing has been reported yet.
    val tag = getTag(visibilityTagKey) as? Boolean
    // item 是否出现
    val isVisible = getVisibleRatio(rect) > 0f

    // Example: with no tag and a ratio of 0, nothing is reported; once the ratio exceeds 0, true
    // is reported and stored, and later only changes are reported.
    if (tag == null) {
        if (isVisible) {
            onVisibilityChanged(this, true)
            setTag(visibilityTagKey, true)
        }
    } else if (tag != isVisible) {
        onVisibilityChanged(this, isVisible)
        setTag(visibilityTagKey, isVisible)
    }
}

/**
 * 通知视图可见性变化
 */
fun View.notifyVisibilityChanged(
    rect: Rect,
    onVisibilityChanged: (targetView: View, isVisible: Boolean) -> Unit,
    hasFocus: Boolean
) {
    val tag = getTag(visibilityTagKey) as? Boolean
    // item 是否出现
    val isVisible = getVisibleRatio(rect) > 0f

    // When focus is lost, onVisibilityChanged gets false only if true was last reported. When focus
    // is regained, any difference from the stored tag is reported, including the first report.
    if (hasFocus) {
        if (tag != isVisible) {
            onVisibilityChanged(this, isVisible)
            setTag(visibilityTagKey, isVisible)
        }
    } else {
        if (tag == true) {
            onVisibilityChanged(this, false)
            setTag(visibilityTagKey, false)
        }
    }
}

/**
 * 监听RecyclerView中项目的可视状态变化
 */
fun RecyclerView.onItemVisibilityChange(
    visibilityPercentage: Float = 0.99f,
    viewGroups: List<ViewGroup>? = null,
    tag: String? = null,
    onItemVisibilityChanged: (view: View, index: Int, isVisible: Boolean) -> Unit,
) {

    // visibleRect is reused: it is first filled with the child's own rect, and then overwritten by
    // the RecyclerView's own rect inside getVisibleRatio. part must therefore be read before that
    // call.
    val visibleRect = Rect()
    // Holds adapter positions already reported as visible, so that each position gets a false
    // report only once. A position is added when it is reported as visible.
    val reportedVisiblePositions = mutableSetOf<Int>()
    // An item counts as visible only when the RecyclerView itself is visible beyond the threshold
    // and the item's visible area is at least the threshold share. Example: at 0.99, a 100x200
    // item needs 19800 px² visible.
    val checkVisibleItems = {
        // 检查每个子项，移除不再满足可见条件的项
        val vCount = childCount
        for (i in 0 until vCount) {
            val view = getChildAt(i)
            val position = getChildAdapterPosition(view)
            // Children without an adapter position are skipped.
            if (position != RecyclerView.NO_POSITION) {
                val isItemLocallyVisible = view.getLocalVisibleRect(visibleRect)
                val part = visibleRect.height() * visibleRect.width()
                val total = view.width * view.height
                val percentageVisible = getVisibleRatio(visibleRect) // RecyclerView 自身的可见面积比例
                val result = percentageVisible > visibilityPercentage && isItemLocallyVisible &&
                        part >= total * visibilityPercentage
                // Only transitions are reported, so repeated checks with unchanged state call
                // nothing.
                if (result && !reportedVisiblePositions.contains(position)) {
                    onItemVisibilityChanged(view, position, true)
                    reportedVisiblePositions.add(position)
                } else if (!result && reportedVisiblePositions.contains(position)) {
                    onItemVisibilityChanged(view, position, false)
                    reportedVisiblePositions.remove(position)
                }
            }
        }
    }

    // 监听滚动
    val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Each idle event launches its own check one second later on the main thread.
                // Overlapping checks report nothing new, because only transitions are reported.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    checkVisibleItems()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // RecyclerView calls onScrolled with zero deltas after a layout changes the visible
            // range, so this rechecks items after data or layout changes without a scroll.
            if (dy == 0 && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    checkVisibleItems()
                }
            }
        }
    }
    addOnScrollListener(scrollListener)

    // Scroll events are off here, because the scroll listener above handles them. When the whole
    // list becomes visible, items are rechecked; when it is hidden, false is reported for every
    // attached child previously reported visible.
    onVisibilityChange(viewGroups, false) { _, it ->
        if (it) {
            checkVisibleItems()
        } else {
            val vCount = childCount
            for (i in 0 until vCount) {
                val view = getChildAt(i)
                val position = getChildAdapterPosition(view)
                // Only children currently attached are visited, so reported positions whose views
                // are no longer children stay in the set.
                if (reportedVisiblePositions.contains(position)) {
                    onItemVisibilityChanged(view, position, false)
                    reportedVisiblePositions.remove(position)
                }
            }
        }
    }

    // 解除绑定时移除滚动监听
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(p0: View) {
        }

        override fun onViewDetachedFromWindow(p0: View) {
            if (p0 is RecyclerView) {
                // Only the scroll listener is removed here; the visibility listeners are removed
                // by onVisibilityChange's own detach handler. Reattaching adds neither back.
                p0.removeOnScrollListener(scrollListener)
                removeOnAttachStateChangeListener(this)
            }
        }
    })
}

/**
 * 扩大点击触发的区域
 */
fun View.expandTouchArea(expandPixel: Int, parentView: View) {
    // 创建一个矩形rect用来存储当前view的矩形区域
    val rect = Rect()
    // 获取当前view的矩形区域放到rect中
    this.getHitRect(rect)

    "rect = $rect".logToFileWithLevel()
    // getHitRect is in the parent's coordinates, so every side is pushed out by expandPixel there.
    // Example: (10, 10, 50, 50) with 8 becomes (2, 2, 58, 58).
    rect.top -= expandPixel
    rect.bottom += expandPixel
    rect.left -= expandPixel
    rect.right += expandPixel
    "expandRect = $rect".logToFileWithLevel()
    // 给父view设置TouchDelegate代理
    parentView.touchDelegate = TouchDelegate(rect, this)
}

/**
 * 扩大给父元素的触摸范围
 */
fun View.expandParentTouchArea(expandPixel: Int = SizeUtils.dp2px(10f)) {
    (this.parent as? View)?.let { parentView ->
        parentView.post {
            // Posting defers the measurement until the parent's queued work has run, so the hit
            // rect reflects a completed layout. The parent holds one TouchDelegate, so a later
            // call for a sibling replaces this one.
            expandTouchArea(expandPixel, parentView)
        }
    }
}

/**
 * 监听 ViewPager2 页面选中状态的变化
 */
fun ViewPager2.observePageSelection(onSelectionChanged: (position: Int, isSelection: Boolean) -> Unit) {
    // Starts at the current item, so the first selection of that same page reports only true.
    var lastPosition = currentItem

    val listener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            runCatching {
                // Example: moving from page 0 to page 2 reports (0, false) and then (2, true);
                // selecting the current page again reports only (2, true).
                if (lastPosition != position) {
                    onSelectionChanged(lastPosition, false)
                }
                onSelectionChanged(position, true)

                lastPosition = position
            }.onFailure { e ->
                "⚠️⚠️⚠️addOnPageVisibilityChangeListener:$e".logToFileWithLevel(false)
                // Failures in the callback are logged and sent to the crash reporter instead of
                // being rethrown.
                CrashReport.postCatchedException(e)
            }
        }
    }
    registerOnPageChangeCallback(listener)

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(p0: View) {}
        override fun onViewDetachedFromWindow(p0: View) {
            (p0 as? ViewPager2)?.also {
                if (it.isAttachedToWindow) {
                    it.unregisterOnPageChangeCallback(listener)
                }
                // The detach listener removes itself, so the callback is only dealt with once.
                removeOnAttachStateChangeListener(this)
            }
        }
    })
}

/**
 * 通过反射把 ViewPager2 底层 RecyclerView 的 mTouchSlop（最小滑动距离）乘以指定系数
 * @param sensitivity mTouchSlop 的倍数
 */
fun ViewPager2.scaleViewPagerTouchSlop(sensitivity: Int = 4) {
    // Private fields are found by name through reflection. Any failure, such as a renamed field,
    // is printed and ignored, and the slop stays unchanged.
    try {
        // ViewPager2 的 RecyclerView 是 private 修饰
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
            isAccessible = true
        }
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Example: a slop of 8 with the default factor 4 becomes 32. Calling this again multiplies
        // the already scaled value.
        touchSlopField.set(recyclerView, touchSlop * sensitivity)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun applyWindowSafely(window: Window) {
    runCatching {
    }
}


/**
 * With resolution on, non-null values go to the single-argument resolveColor; otherwise only an
 * Int passes through. A null receiver always yields null.
 */
fun Any?.resolveColor(ctx: Context,isResolveColor:Boolean): Int? {
    return when {
        // 如果指定需要解析颜色，则使用颜色解析器
        isResolveColor && this != null -> this.resolveColor(ctx)
        // 如果是颜色值，直接返回
        this is Int -> this
        // 其他情况（包括null）返回null
        else -> null
    }
}
