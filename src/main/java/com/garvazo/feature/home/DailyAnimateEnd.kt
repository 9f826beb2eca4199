/*
 * Callback that forwards each invocation to the wrapped endComplete function.
 */
package com.garvazo.feature.home

class DailyAnimateEnd(private val endComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        endComplete()
    }
}
