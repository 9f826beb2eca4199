// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (see AdStandIn).
package com.google.android.gms.ads

/**
 * Lacks the SDK's onAdClicked and onAdImpression callbacks.
 */
abstract class AdListener {
    open fun onAdClosed() {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}
}
