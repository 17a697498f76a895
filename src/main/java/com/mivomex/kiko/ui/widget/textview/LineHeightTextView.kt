/*
 * Draws text with its line height fixed to the current text size, applied through a LineHeightSpan
 * over the whole text.
 */
package com.mivomex.kiko.ui.widget.textview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import android.text.style.LineHeightSpan

open class LineHeightTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null
                                                        , defStyleAttr: Int = 0):AppCompatTextView(context, attributeSet, defStyleAttr){

    /**
     * Copies the text into a SpannableStringBuilder and spans all of it with a line height equal
     * to textSize truncated to whole pixels, so 42.7px text gets 42px lines. A null text returns
     * early and leaves the current text unchanged.
     */
    fun setUnifiedLineHeightText(text: CharSequence?) {
        if (text == null) return
        val lineHeight = textSize.toInt()
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            LineHeightSpan.Standard(lineHeight),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(spannable)
    }
}
