package format

import com.blankj.utilcode.util.NumberUtils

/**
 * Dividing by 100.0 keeps the cents: 1999 -> "19.99", 1200 -> "12".
 */
object PriceFormatter {
    /** A price in cents as yuan, without trailing zeros: 1250 -> "12.5". */
    fun formatPrice(cents: Int): String = (cents / 100.0).let { NumberUtils.format(it, DecimalFormatter.round(it)) }
}
