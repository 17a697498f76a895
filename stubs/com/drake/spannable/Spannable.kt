// Stand-in for drake spannable (com.github.liangjingkanji:spannable, not served): the CharSequence span helpers
// the project calls. A "what" is one span or a list / array of spans.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

private fun Spannable.applySpans(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is List<*> -> what.forEach { applySpans(it, start, end, flags) }
        is Array<*> -> what.forEach { applySpans(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}

/** Sets [what] on start..end of this text. */
fun CharSequence.setSpan(what: Any?, start: Int, end: Int, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val spannable = this as? Spannable ?: SpannableStringBuilder(this)
    spannable.applySpans(what, start, end, flags)
    return spannable
}

/** Appends [text] with [what] set on it. */
fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    builder.applySpans(what, start, builder.length, flags)
    return builder
}

/** Appends [text], keeping the spans of both. */
fun CharSequence.append(text: CharSequence): CharSequence =
    (this as? SpannableStringBuilder ?: SpannableStringBuilder(this)).append(text)
