// Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served by any registry): the
// test hook of the stand-in, not a part of the SDK.
//
// As with no ad server, every ad load fails with a LoadAdError "No fill." (code 3), unless a
// test supplies an ad first:
//     AdStandIn.supply(NativeAd::class.java)   // kinds: AdView (banner), NativeAd, AppOpenAd,
//                                              // InterstitialAd, RewardedAd
// The next load of that kind then gets an ad (one supply serves one load). Load results are
// posted to the main looper, as the SDK delivers them. A supplied full-screen ad's show() fires,
// in order, the reward (RewardedAd) and onAdDismissedFullScreenContent: the user watches the
// whole ad and closes it.
// AdStandIn.reset() drops unused supplies.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

object AdStandIn {
    private val supplied = mutableListOf<Class<*>>()

    @JvmStatic
    fun supply(kind: Class<*>) {
        supplied += kind
    }

    @JvmStatic
    fun reset() {
        supplied.clear()
    }

    /**
     * Posts the answer to a load of [kind]: [loaded] when a test supplied that kind, else
     * [failed] with "No fill.".
     */
    internal fun answerLoad(kind: Class<*>, loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
        val fill = supplied.remove(kind)
        // The supply is used up when the load is called, not when this posted answer runs, so a
        // reset() after a load does not cancel its fill.
        post {
            if (fill) loaded() else failed(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdError.SDK_DOMAIN))
        }
    }

    /**
     * A full-screen ad shown, watched to its end and closed.
     */
    internal fun showFullScreen(callback: FullScreenContentCallback?, reward: () -> Unit = {}) {
        post {
            reward()
            callback?.onAdDismissedFullScreenContent()
        }
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
