package com.garvazo.feature.home

import kotlinx.coroutines.delay

/**
 * Runs error first, then keeps loading visible one more second.
 */
suspend fun HomeActivity.fetchStormAfterDelay(error: () -> Unit) {
    error()
    delay(1000)
    isHurricane = false
    hideLoading()
}
