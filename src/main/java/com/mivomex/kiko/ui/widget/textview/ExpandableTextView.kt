/*
 * Shows its text either shrunk to maxLinesOnShrink lines with an end ellipsis, or expanded with no
 * line limit. applyState maps the expanded flag onto maxLines and ellipsize, and init runs it once
 * so the start state from etv_InitState shows before any tap. expand and collapse set the flag,
 * apply it and then tell the listener. The start state is applied without notifying the listener.
 * A tap toggles the state only when etv_EnableToggle is true, which is the default.
 */
package com.mivomex.kiko.ui.widget.textview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mivomex.kiko.R

/**
 * A TextView shown shrunk to etv_MaxLinesOnShrink lines (ellipsized) or expanded to the full text; a tap
 * toggles between the two when etv_EnableToggle is set, and the listener hears each change.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Each callback runs after the new state is applied, and also when the state did not change.
     */
    interface OnExpandListener {
        fun onExpand(view: ExpandableTextView)
        fun onShrink(view: ExpandableTextView)
    }

    /**
     * Two lines are used when etv_MaxLinesOnShrink is not set.
     */
    private var maxLinesOnShrink = 2
    private var expanded = false
    private var expandListener: OnExpandListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        maxLinesOnShrink = a.getInteger(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, maxLinesOnShrink)
        // etv_InitState: 0 shrink, 1 expand
        expanded = a.getInt(R.styleable.ExpandableTextView_etv_InitState, 0) == 1
        // With toggling off, no click listener is set, but expand() and collapse() still work when
        // called from code.
        if (a.getBoolean(R.styleable.ExpandableTextView_etv_EnableToggle, true)) {
            setOnClickListener { if (expanded) collapse() else expand() }
        }
        a.recycle()
        applyState()
    }

    fun setExpandListener(listener: OnExpandListener?) {
        expandListener = listener
    }

    fun expand() {
        expanded = true
        applyState()
        expandListener?.onExpand(this)
    }

    fun collapse() {
        expanded = false
        applyState()
        expandListener?.onShrink(this)
    }

    private fun applyState() {
        // Int.MAX_VALUE removes the line limit. For example, 5 lines of text shrunk to 2 show 2
        // lines ending in an ellipsis.
        maxLines = if (expanded) Int.MAX_VALUE else maxLinesOnShrink
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }
}
