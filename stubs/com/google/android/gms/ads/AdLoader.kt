// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (see AdStandIn): native ads
// only; a load gives a NativeAd only when a test supplied NativeAd::class.java.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    fun loadAd(adRequest: AdRequest) {
        AdStandIn.answerLoad(NativeAd::class.java,
            { onNativeAdLoadedListener?.onNativeAdLoaded(NativeAd()) },
            { adListener?.onAdFailedToLoad(it) })
    }

    /**
     * Context and ad unit id are dropped, while the SDK uses them to request ads.
     */
    class Builder(context: Context, adUnitId: String) {
        private var onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener): Builder {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener
            return this
        }

        fun withAdListener(adListener: AdListener): Builder {
            this.adListener = adListener
            return this
        }

        /**
         * Ignores the options, which the SDK applies to the native ads it loads.
         */
        fun withNativeAdOptions(nativeAdOptions: NativeAdOptions): Builder = this

        fun build() = AdLoader(onNativeAdLoadedListener, adListener)
    }
}
