/*
 * Holds at most one app-open ad, requested with the ad unit id in R.string.key_open_background.
 * isLoading and appOpenAd together guard loadAd, so repeated calls while a request is running or
 * after an ad has arrived start nothing. The singleton component hands the same instance to App
 * and SplashActivity.
 */
package com.garvazo

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.garvazo.weathertracker.weatherapp.R

class OpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false

    fun loadAd(activity: Activity) {
        // Only one app-open ad is loaded and held.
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
                    // A failed load leaves appOpenAd null, so the next loadAd call tries again.
                    isLoading = false
                }
            })
    }
}
