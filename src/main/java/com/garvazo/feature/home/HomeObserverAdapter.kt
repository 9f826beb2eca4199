/*
 * Adapts a plain Kotlin function into a LiveData Observer, forwarding each changed value to that
 * function.
 */
package com.garvazo.feature.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HomeObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    // Any observer adapter wrapping the same function counts as equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    /**
     * Hashes the delegate, so equal adapters, which share a function, also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        function(value)
    }
}
