/*
 * Loads daily data for the coordinates saved in preferences, then moves the map to the same place.
 * Each call reads the preference values again.
 */
package com.garvazo.feature.home

class HomeActivityFlyToSavedLocation(
    private val homeActivity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        homeActivity.fetchDataDaily(
            homeActivity.prefs.latLocation.get(),
            homeActivity.prefs.longLocation.get()
        )
        homeActivity.flyToLocation(
            homeActivity.prefs.latLocation.get(),
            homeActivity.prefs.longLocation.get()
        )
    }
}
