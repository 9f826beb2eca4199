/*
 * Switches the home map to the rain layer when invoked.
 */
package com.garvazo.feature.home

internal class SetRainLayer(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        applyLayer()
    }

    private fun applyLayer() {
        activity.currentLayerIAP = "rain"
        activity.currentNameLayer = "Rain"
        activity.positionRadarLayer = 5 to 1
        // Called after all three fields are set so it reads the new values.
        activity.checkShowLayer()
    }
}
