// Stand-in for Google Mobile Ads' com.google.android.gms.ads.interstitial.InterstitialAd (see
// AdStandIn): a load gives an ad only when a test supplied InterstitialAd::class.java.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * The activity is ignored, and the callback only ever gets a dismissal, never a failure to
     * show.
     */
    fun show(activity: Activity) {
        AdStandIn.showFullScreen(fullScreenContentCallback)
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            AdStandIn.answerLoad(InterstitialAd::class.java, { loadCallback.onAdLoaded(InterstitialAd()) }, { loadCallback.onAdFailedToLoad(it) })
        }
    }
}
