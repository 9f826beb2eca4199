/*
 * Callback that switches HomeActivity's current layer selection to fires.
 */
package com.garvazo.feature.home

class FireLayerSelect(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.currentLayerIAP = "fires"
        activity.currentNameLayer = "Fire Intensity"
        activity.positionRadarLayer = Pair(3, 0)
        // Runs after the three assignments so checkShowLayer reads the new selection.
        activity.checkShowLayer()
    }
}
