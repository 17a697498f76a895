/*
 * Adapts a one-argument lambda into a LiveData Observer that calls the lambda with each changed
 * value. Through FunctionAdapter, two wrappers of the same lambda compare equal and hash alike, so
 * a new wrapper can stand for one already registered.
 */
package com.mivomex.kiko.ui.business.invite

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
