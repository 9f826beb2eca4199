/*
 * Moves the screen to a chosen search result and pins it there. The pair's first value is always
 * passed first and its second value second.
 */
package com.garvazo.feature.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeActivitySearchSelected(private val homeActivity: HomeActivity, private val pair: Pair<Float, Float>) : () -> Unit {
    override fun invoke() {
        // Removes the previous search marker by its uuid before a new pin is placed, so no older
        // marker stays on the map.
        homeActivity.markerSearch?.let { homeActivity.binding.windyMapView.removeMarker(it.uuid) }
        homeActivity.fetchDataDaily(pair.first, pair.second)
        homeActivity.viewCollapse()
        homeActivity.updateViewCollapse(false)
        homeActivity.pinLocationSearch(pair.first.toDouble(), pair.second.toDouble())
        homeActivity.flyToLocation(pair.first, pair.second)
        // Runs in the activity's lifecycle scope, so the delayed step is cancelled when that scope
        // ends. markerSearch is read only after the two-second wait, and it is not added back when
        // the layer style is satellite.
        homeActivity.lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            if (homeActivity.prefs.idLayerStyle.get() != "satellite")
                homeActivity.markerSearch?.let { homeActivity.binding.windyMapView.addMarker(it) }
        }
    }
}
