/*
 * On click, launches a coroutine tied to the activity's lifecycle that removes any search marker
 * from the map, reloads daily data for the saved location and flies the map there.
 */
package com.garvazo.feature.home

import androidx.lifecycle.lifecycleScope
import com.garvazo.databinding.ActivityHomeBinding
import kotlinx.coroutines.launch

class RefreshLocationClick(private val activity: HomeActivity, private val binding:ActivityHomeBinding) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            // Skipped when no search marker is set.
            activity.markerSearch?.let {
                binding.windyMapView.removeMarker(it.uuid)
            }
            activity.fetchDataDaily(activity.prefs.latLocation.get(),activity.prefs.longLocation.get())
            activity.flyToLocation(activity.prefs.latLocation.get(),activity.prefs.longLocation.get())

        }
    }
}
