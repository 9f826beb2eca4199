/*
 * Works as a no-argument function, so it can be passed wherever a () -> Unit click handler is
 * expected. invoke() just delegates to applyChoice(), which reads the upgrade preference afresh on
 * every click.
 */
package com.garvazo.feature.home

import com.garvazo.databinding.ActivityHomeBinding

internal class ImageStormClick(
    private val activity: HomeActivity,
    private val binding: ActivityHomeBinding,
) : () -> Unit {

    override fun invoke() {
        applyChoice()
    }

    private fun applyChoice() {
        // Upgraded users stop the map timer and see storms; others get the purchase layer.
        if (activity.prefs.isUpgraded.get()) {
            binding.windyMapView.setTimer(false)
            activity.showStorm()
        } else {
            activity.showIAPLayer()
        }
    }
}
