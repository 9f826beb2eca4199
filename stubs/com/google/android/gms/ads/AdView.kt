// Stand-in for Google Mobile Ads' banner view com.google.android.gms.ads.AdView (see AdStandIn):
// an empty view whose loadAd answers its adListener, a banner only when a test supplied
// AdView::class.java.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    /**
     * Needs neither an ad size nor an ad unit id here, unlike the SDK, which rejects a load made
     * without them.
     */
    fun loadAd(adRequest: AdRequest) {
        AdStandIn.answerLoad(AdView::class.java, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }

    /**
     * A destroyed banner reports nothing more.
     */
    fun destroy() {
        adListener = null
    }
}
