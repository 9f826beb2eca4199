/*
 * Switches the home map to the wind speed layer when invoked.
 */
package com.garvazo.feature.home

internal class SetWindLayer(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        applyLayer()
    }

    private fun applyLayer() {
        activity.currentLayerIAP = "wind"
        activity.currentNameLayer = "Wind Speeds"
        activity.positionRadarLayer = 7 to 0
        // Called after all three fields are set so it reads the new values.
        activity.checkShowLayer()
    }
}
