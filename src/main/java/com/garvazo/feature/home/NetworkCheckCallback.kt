package com.garvazo.feature.home

/** No-op callback passed to the network check. */
internal object NetworkCheckCallback : () -> Unit {
    /**
     * One shared instance gives checkNetwork a callback that does nothing.
     */
    override fun invoke() = Unit
}
