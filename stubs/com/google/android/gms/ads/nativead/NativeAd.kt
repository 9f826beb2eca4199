// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (see AdStandIn).
package com.google.android.gms.ads.nativead

class NativeAd internal constructor() {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
