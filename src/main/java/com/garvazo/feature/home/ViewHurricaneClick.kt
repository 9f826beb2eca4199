/*
 * Has the same body as ImageStormClick, kept as its own () -> Unit handler. The upgrade preference
 * is read at click time, so a change to it takes effect on the next click without recreating the
 * handler.
 */
package com.garvazo.feature.home

import com.garvazo.databinding.ActivityHomeBinding

internal class ViewHurricaneClick(
    private val activity: HomeActivity,
    private val binding: ActivityHomeBinding,
) : () -> Unit {

    override fun invoke() {
        applyChoice()
    }

    private fun applyChoice() {
        // Without an upgrade, storms stay hidden and the purchase layer opens instead.
        if (activity.prefs.isUpgraded.get()) {
            binding.windyMapView.setTimer(false)
            activity.showStorm()
        } else {
            activity.showIAPLayer()
        }
    }
}
