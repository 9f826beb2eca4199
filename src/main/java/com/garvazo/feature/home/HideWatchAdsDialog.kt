/*
 * Callback that takes the watch-ads dialog out of the layout, so it no longer holds space.
 */
package com.garvazo.feature.home

import android.view.View
import com.garvazo.databinding.ActivityHomeBinding

/** Hides the "watch ads" dialog. */
internal class HideWatchAdsDialog(private val binding: ActivityHomeBinding) : () -> Unit {
    override fun invoke() { binding.dialogWatchAds.root.visibility = View.GONE }
}
