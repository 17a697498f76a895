/*
 * Caps the text of an input field at maxLength characters. Inserted text that would overflow is
 * truncated, and a field that is already full rejects the input; in both cases onLimitListener is
 * notified.
 */
package app.ext

import android.text.InputFilter
import android.text.Spanned

/**
 * 最大字符长度过滤器
 */
class LengthLimitInputFilter(
  private val maxLength: Int = 100,
  val onLimitListener: OnLimitListener? = null,
) : InputFilter {
  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int,
  ): CharSequence {
    source ?: return ""
    if (source.isEmpty()) return ""

    val srcLength = source.length
    val dstLength = dest?.length ?: 0
    // leftOut is the number of characters over the limit; for example, maxLength 100, 95 existing
    // characters and 10 pasted give leftOut 5.
    val leftOut = srcLength + dstLength - maxLength

    if (dstLength >= maxLength) {
      onLimitListener?.onLimit()
      return ""
    } else if (leftOut > 0) {
      val subLen = findLastIndexWithinWidth(source, 0, srcLength, leftOut)
      onLimitListener?.onLimit()
      return if (subLen > 0) {
        source.subSequence(0, subLen)
      } else {
        ""
      }
    } else {
      return source
    }
  }
}
