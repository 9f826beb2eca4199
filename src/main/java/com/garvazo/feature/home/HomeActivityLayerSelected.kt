/*
 * Switches the home screen to a chosen style layer. It records the layer id, the display name and
 * the two ints as positionRadarLayer, then resets and stops the map's playback timer. It marks
 * live radar as stopped before refreshing that view, so the refresh sees STOP, and only then shows
 * the layer.
 */
package com.garvazo.feature.home

import com.garvazo.common.enumType.LiveRadarStatus
import com.garvazo.common.model.layer.StyleLayer

class HomeActivityLayerSelected(
    private val homeActivity: HomeActivity,
    private val triple: Triple<StyleLayer, Int, Int>
) :
    () -> Unit {
    override fun invoke() {
        homeActivity.currentLayerIAP = triple.first.idLayer
        homeActivity.currentNameLayer = homeActivity.resources.getString(triple.first.title)
        homeActivity.positionRadarLayer = Pair(triple.second, triple.third)
        homeActivity.binding.windyMapView.resetTimer()
        homeActivity.binding.windyMapView.setTimer(false)
        homeActivity.liveRadarStatus = LiveRadarStatus.STOP
        homeActivity.updateViewLiveRadar()
        homeActivity.showLayer(triple.first.idLayer)
    }
}
