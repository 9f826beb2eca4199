/*
 * Builds an AdMob banner as wide as the screen in dp and 80 dp tall, puts it into the given
 * container, and requests it as a collapsible banner anchored at the bottom. Two flags stop a new
 * banner from starting while one is loading or while its overlay is open. The load callbacks clear
 * the loading flag, and onAdOpened and onAdClosed track whether the overlay is open. The last
 * container used is remembered so that the next call can empty it first.
 */
package com.garvazo

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.garvazo.common.extension.tryOrNull
import com.garvazo.weathertracker.weatherapp.R

class BannerAdManager {

    /**
     * The container that got the previous banner, emptied on the next call so that the old banner
     * is removed even if a different container is passed.
     */
    private var oldViewGroup: ViewGroup? = null
    private var isLoadingBannerAd = false
    private var isClosedBannerAd = true
    fun addAndLoadBanner(activity: Activity, viewGroup: ViewGroup, adsView: (AdView) -> Unit = {}) {
        tryOrNull {
            // Returns early if a load is in progress or the overlay is open; the listener
            // callbacks below reset these flags.
            if (isLoadingBannerAd || !isClosedBannerAd) {
                return@tryOrNull
            }
            isLoadingBannerAd = true
            isClosedBannerAd = true
            tryOrNull {
                oldViewGroup?.removeAllViews()
            }
            tryOrNull {
                viewGroup.removeAllViews()
            }
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Screen width in dp
            val adWidth = (widthPixels / density).toInt()
            val adView = AdView(activity)
            adView.setAdSize(AdSize(adWidth, 80))
            adView.adUnitId = activity.getString(R.string.key_banner)
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    isLoadingBannerAd = false
                    isClosedBannerAd = true
                }

                override fun onAdLoaded() {

                    isLoadingBannerAd = false
                    isClosedBannerAd = true
                }

                override fun onAdClosed() {

                    isClosedBannerAd = true
                }

                override fun onAdOpened() {

                    isClosedBannerAd = false
                }
            }
            // The caller gets the view before it is attached and before the request is sent.
            adsView(adView)
            viewGroup.addView(adView)
            oldViewGroup = viewGroup
            val adRequest = AdRequest.Builder()
            // Request a collapsible banner anchored at the bottom
            val extras = Bundle()
            // Passed to the AdMob adapter as network extras on the request.
            extras.putString("collapsible", "bottom")
            adView.loadAd(
                adRequest
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            )
        }
    }
}
