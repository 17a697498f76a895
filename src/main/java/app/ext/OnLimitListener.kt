package app.ext

/** Told when LengthLimitInputFilter cuts or rejects input. */
fun interface OnLimitListener {
  /**
   * Takes no arguments, so the listener cannot tell a cut from a rejection.
   */
  fun onLimit()
}
