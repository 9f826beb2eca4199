package com.garvazo

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.garvazo.weathertracker.weatherapp.R

class OpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var isShowingAd = false

    fun loadAd(activity: Activity) {
        // Only one app-open ad is held; it is dropped once shown.
        if (isLoading || appOpenAd != null)
            return
        isLoading = true
        AppOpenAd.load(
            activity,
            activity.getString(R.string.key_open_background),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                }
            })
    }

    fun isAdAvailable() = appOpenAd != null

    /**
     * onShowAdComplete runs once: when the ad is closed, when it fails to show, or at once when
     * no ad is held (then a new one is loaded). Nothing happens while an ad is showing.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdComplete: () -> Unit) {
        if (isShowingAd)
            return
        val ad = appOpenAd
        if (ad == null) {
            onShowAdComplete()
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                onShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                onShowAdComplete()
            }
        }
        isShowingAd = true
        ad.show(activity)
    }
}
