/*
 * Reacts to a seekbar position. In storm mode, the position is an index into the selected storm's
 * track, and the map flies to that point at zoom 6. During live playback it also schedules the
 * next step through handleLiveStorm. Outside storm mode, the position is passed to the map as a
 * timestamp.
 */
package com.garvazo.feature.home

import androidx.lifecycle.lifecycleScope
import com.garvazo.common.enumType.LiveRadarStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeActivitySeekChange(
    private val homeActivity: HomeActivity,
    private val currentSeek: Int
) : () -> Unit {
    override fun invoke() {
        with(homeActivity.binding) {
            if (homeActivity.isHurricane) {
                homeActivity.countSeekbar = currentSeek
                homeActivity.updateTextStorm()
                when (homeActivity.liveRadarStatus) {
                    LiveRadarStatus.PLAY -> {
                        // Index 1 is passed as the latitude argument, which follows the
                        // longitude-first GeoJSON order: a point of [-80.1, 25.7] flies to 25.7,
                        // -80.1. currentSeek must lie within the bounds of listStorm().
                        homeActivity.flyToLocation(
                            homeActivity.tropicals[homeActivity.selectedIndexStorm].listStorm()[currentSeek].location.coordinates[1].toFloat(),
                            homeActivity.tropicals[homeActivity.selectedIndexStorm].listStorm()[currentSeek].location.coordinates[0].toFloat(),
                            6
                        )
                        // Playback advances only if the status is still PLAY after three seconds,
                        // so stopping during the wait ends the chain.
                        homeActivity.lifecycleScope.launch {
                            delay(3000)
                            if (homeActivity.liveRadarStatus == LiveRadarStatus.PLAY)
                                homeActivity.handleLiveStorm()
                        }
                    }

                    else -> {
                        homeActivity.flyToLocation(
                            homeActivity.tropicals[homeActivity.selectedIndexStorm].listStorm()[currentSeek].location.coordinates[1].toFloat(),
                            homeActivity.tropicals[homeActivity.selectedIndexStorm].listStorm()[currentSeek].location.coordinates[0].toFloat(),
                            6,
                            0.1
                        )
                    }
                }
            } else {
                windyMapView.setTimestampMap(currentSeek)
                homeActivity.updateTextStorm()
            }
        }
    }
}
