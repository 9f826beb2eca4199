package com.garvazo.feature.home

import kotlinx.coroutines.delay

/**
 * Runs error first and leaves storm mode at once, so the seekbar is back on the layer's times;
 * loading is hidden one second later.
 */
suspend fun HomeActivity.fetchStormAfterDelay(error: () -> Unit) {
    error()
    isHurricane = false
    delay(1000)
    hideLoading()
}
