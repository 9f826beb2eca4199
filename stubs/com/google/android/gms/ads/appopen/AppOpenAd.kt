// Stand-in for Google Mobile Ads' com.google.android.gms.ads.appopen.AppOpenAd (see AdStandIn):
// a load gives an ad only when a test supplied AppOpenAd::class.java.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * The activity is ignored, and the callback only ever gets a dismissal, never
     * onAdFailedToShowFullScreenContent.
     */
    fun show(activity: Activity) {
        AdStandIn.showFullScreen(fullScreenContentCallback)
    }

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: AppOpenAdLoadCallback) {
            // Context, ad unit id and request are ignored.
            AdStandIn.answerLoad(AppOpenAd::class.java, { loadCallback.onAdLoaded(AppOpenAd()) }, { loadCallback.onAdFailedToLoad(it) })
        }
    }
}
