package format

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * stripTrailingZeros turns 1200.00 into 1.2E+3, scale -2; coerceAtLeast makes it 0.
 */
object DecimalFormatter {
    /** Fraction digits a price needs, at most 2, without trailing zeros: 12.0 -> 0, 12.5 -> 1, 12.34 -> 2. */
    fun round(value: Double): Int =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().scale().coerceAtLeast(0)
}
