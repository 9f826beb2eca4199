/*
 * Invoked as a callback to remove the no-internet dialog; GONE also frees the space it took.
 */
package com.garvazo.feature.home

import android.view.View
import com.garvazo.databinding.ActivityHomeBinding

/** Hides the "no internet" dialog. */
internal class HideNoInternetDialog(private val binding: ActivityHomeBinding) : () -> Unit {
    override fun invoke() { binding.dialogNoInternet.root.visibility = View.GONE }
}
