/*
 * Switches live radar to stopped, halts the map timer outside hurricane mode, then refreshes the
 * radar controls.
 */
package com.garvazo.feature.home

import com.garvazo.common.enumType.LiveRadarStatus
import com.garvazo.databinding.ActivityHomeBinding

internal class StopLiveRadar(
    private val activity: HomeActivity,
    private val binding: ActivityHomeBinding,
) : () -> Unit {

    override fun invoke() {
        activity.liveRadarStatus = LiveRadarStatus.STOP
        // Hurricane mode leaves the timer alone.
        if (!activity.isHurricane) binding.windyMapView.setTimer(false)
        activity.updateViewLiveRadar()
    }
}
