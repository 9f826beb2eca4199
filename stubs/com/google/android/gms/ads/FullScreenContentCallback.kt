// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (see
// AdStandIn).
package com.google.android.gms.ads

/**
 * Lacks the SDK's showed, clicked and impression callbacks.
 */
abstract class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdDismissedFullScreenContent() {}
}
