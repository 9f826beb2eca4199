/*
 * Shows the loader for 1.2 s, checks the network, then hides it.
 */
package com.garvazo.feature.home

import kotlinx.coroutines.delay

internal suspend fun HomeActivity.showLoadingAndCheckNetwork() {
    showLoading()
    delay(1_200)
    checkNetwork(NetworkCheckCallback)
    hideLoading()
}
