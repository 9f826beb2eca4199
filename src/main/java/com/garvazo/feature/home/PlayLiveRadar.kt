/*
 * Switches live radar to playing, starts hurricane or map playback, then refreshes the radar
 * controls.
 */
package com.garvazo.feature.home

import com.garvazo.common.enumType.LiveRadarStatus
import com.garvazo.databinding.ActivityHomeBinding

internal class PlayLiveRadar(
    private val activity: HomeActivity,
    private val binding: ActivityHomeBinding,
) : () -> Unit {

    override fun invoke() {
        activity.liveRadarStatus = LiveRadarStatus.PLAY
        if (activity.isHurricane) activity.handleLiveStorm() else binding.windyMapView.setTimer(true)
        // Runs after the status change so the controls reflect PLAY.
        activity.updateViewLiveRadar()
    }
}
