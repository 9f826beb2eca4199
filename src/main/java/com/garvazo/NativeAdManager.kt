/*
 * Loads one AdMob native ad, keeps it, and later binds it into a TemplateView. loadAd returns at
 * once if a load is already in progress or an ad is already held. The ad itself arrives through
 * the forNativeAd callback, while the listener only clears the loading flag. setTemplateView shows
 * the held ad, or hides the view when there is none.
 */
package com.garvazo

import android.app.Activity
import android.view.View
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.garvazo.common.extension.tryOrNull
import com.garvazo.weathertracker.weatherapp.R

class NativeAdManager {
    /**
     * Set only by the forNativeAd callback; nothing shown here clears it.
     */
    private var nativeAd: NativeAd? = null
    private var isLoading = false

    fun loadAd(activity: Activity) {
        if (isLoading || nativeAd != null)
            return
        isLoading = true
        val adLoader = AdLoader.Builder(
            activity,
            activity.getString(R.string.key_native_back_main)
        ).forNativeAd { ad: NativeAd ->
            nativeAd = ad
        }.withAdListener(object : AdListener() {
            // Only clears the flag, so a later loadAd call can try again.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                isLoading = false
            }

            // Does not store the ad, which forNativeAd has already done.
            override fun onAdLoaded() {
                isLoading = false

            }
        })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun isAdAvailable() = nativeAd != null

    fun setTemplateView(templateView: TemplateView) {
        tryOrNull {
            if (nativeAd != null) {
                templateView.setNativeAd(nativeAd)
                templateView.visibility = View.VISIBLE
            } else {
                // GONE, not INVISIBLE, so the empty template takes up no layout space.
                templateView.visibility = View.GONE
            }
        }
    }
}
