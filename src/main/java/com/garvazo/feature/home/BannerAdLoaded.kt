/*
 * Stores the given AdView in App.app's adViewBannerHome field when invoked.
 */
package com.garvazo.feature.home

import com.google.android.gms.ads.AdView
import com.garvazo.common.App

object BannerAdLoaded : (AdView) -> Unit {
    override fun invoke(adView: AdView) {
        App.app.adViewBannerHome = adView
    }
}
