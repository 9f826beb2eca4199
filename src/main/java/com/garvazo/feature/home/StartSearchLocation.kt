/*
 * Opens the location search screen from the home activity when invoked as a callback.
 */
package com.garvazo.feature.home

import com.garvazo.common.extension.startNewScreen
import com.garvazo.feature.location.SearchLocationActivity

internal class StartSearchLocation(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        openSearch()
    }

    private fun openSearch() {
        activity.startNewScreen(SearchLocationActivity())
    }
}
