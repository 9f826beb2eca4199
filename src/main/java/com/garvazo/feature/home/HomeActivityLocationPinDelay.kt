/*
 * After a half-second pause, hides loading and puts both the current-location pin and the search
 * pin at the saved coordinates.
 */
package com.garvazo.feature.home

import kotlinx.coroutines.delay

suspend fun HomeActivity.onEventPinLocations() {
    delay(500)
    hideLoading()
    pinCurrentLocation(prefs.latLocation.get().toDouble(), prefs.longLocation.get().toDouble())
    pinLocationSearch(prefs.latLocation.get().toDouble(), prefs.longLocation.get().toDouble())
}
