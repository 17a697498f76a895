/*
 * Two-argument function that ignores both arguments and returns the constructor's value.
 */
package com.mivomex.kiko.ui.business.invite

class ConstantIntFunctionOne(
    private val value: Int,
) : (Any, Int) -> Int {
    override fun invoke(
        first: Any,
        second: Int,
    ): Int = value
}
