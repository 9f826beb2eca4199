package com.garvazo.feature.home

import kotlinx.coroutines.delay

/**
 * Half a second later, both pins go to the saved location.
 */
suspend fun HomeActivity.onEventPinLocations() {
    delay(500)
    hideLoading()
    pinCurrentLocation(prefs.latLocation.get().toFloat(), prefs.longLocation.get().toFloat())
    pinLocationSearch(prefs.latLocation.get().toFloat(), prefs.longLocation.get().toFloat())
}
