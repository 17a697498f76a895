package app.ext

import com.blankj.utilcode.util.r0_2

/**
 * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
 */
const val CACHE_DURATION = 2 * 24 * 60 * 60 * 1000L

fun createImageLoader(): q1.b_2 {
  val imageLoader =
    q1.b_2.a_2()
      .E(Integer.MIN_VALUE)
      .A()
      .x()
      .y(3)
      .D(u1.a_2())
      .Q(x1.a_2())
      .s(t1.b_2())
      .t()

  return imageLoader
}

fun createLogger(): f2.a_2 =
  f2
    .a_2
    .b_2(r0_2.i() + "/log")
    .e(i2.b_2())
    .c(h2.b_2(CACHE_DURATION))
    .g(r1.b_2())
    .b()

fun String.logToFile(
  logEnable: Boolean? = true,
  category: String? = null,
) {
  if (logEnable != false) {
    return
  }

  q1.i_2.Z(category).H(this)
}

fun String.logToFileWithLevel(
  logEnable: Boolean? = true,
  category: String? = null,
  level: Int? = 0,
) {
  if (logEnable != false) {
    return
  }

  // A null level falls back to 0.
  val lvl = level ?: 0
  q1.i_2
    .Z(category)
    .M(lvl)
    .H(this)
}

fun String.logMessage(category: String? = null) {
  // 不输出任何内容
}
