/*
 * Toggles the option panel and always collapses the bottom sheet afterward.
 */
package com.garvazo.feature.home

import android.util.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvazo.databinding.ActivityHomeBinding

internal suspend fun HomeActivity.toggleViewOptionAndCollapse(binding: ActivityHomeBinding) {
    // Zero translationY means the panel is in place, so this call hides it.
    if (binding.viewSeekBar.translationY == 0f) {
        hideViewOption()
    } else {
        showViewOption()
    }
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    Log.d("Main12345", "MapClick:")
}
