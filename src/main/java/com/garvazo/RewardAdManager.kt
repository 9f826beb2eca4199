/*
 * Loads and shows one rewarded ad at a time, requested with the ad unit id in
 * R.string.key_reward_layer. load is the single request path: it sets isLoading, stores the ad on
 * success, then reports true or false to its callback. loadAd prefetches quietly,
 * showAdIfAvailable consumes the held ad, and loadAndShowAd chains a fresh load directly into a
 * show. Each RadarLayerActivity injection gets its own instance, so a held ad lives only as long
 * as that screen.
 */
package com.garvazo

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.garvazo.weathertracker.weatherapp.R

class RewardAdManager {
    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    fun loadAd(activity: Activity) {
        if (isLoading || rewardedAd != null)
            return
        // The empty callback makes this a prefetch; a later showAdIfAvailable picks up the stored
        // ad.
        load(activity) {}
    }

    /**
     * True from a successful load until the next show takes the ad; false while a request is still
     * in flight.
     */
    fun isAdAvailable() = rewardedAd != null

    /**
     * A held ad is shown once; onUserEarnedReward runs only when the user earns the reward. With
     * no ad held, or when the ad cannot be shown, onAdFailedToShowFullScreenContent runs.
     */
    fun showAdIfAvailable(
        activity: Activity,
        onAdFailedToShowFullScreenContent: () -> Unit,
        onUserEarnedReward: () -> Unit
    ) {
        val ad = rewardedAd
        if (ad == null) {
            onAdFailedToShowFullScreenContent()
            return
        }
        // Cleared before show, so a second call while this ad is on screen reports failure instead
        // of showing the same ad again.
        rewardedAd = null
        // Only a show failure is passed back to the caller; the callback ignores the other
        // full-screen events.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdFailedToShowFullScreenContent()
            }
        }
        ad.show(activity, OnUserEarnedRewardListener {
            onUserEarnedReward()
        })
    }

    /**
     * Loads an ad and shows it; a failed load counts as an ad that cannot be shown.
     */
    fun loadAndShowAd(
        activity: Activity,
        onAdFailedToShowFullScreenContent: () -> Unit,
        onUserEarnedReward: () -> Unit
    ) {
        load(activity) { loaded ->
            if (loaded) {
                // Finds the ad that load has just stored, unless another show has already taken
                // it.
                showAdIfAvailable(activity, onAdFailedToShowFullScreenContent, onUserEarnedReward)
            } else {
                onAdFailedToShowFullScreenContent()
            }
        }
    }

    private fun load(activity: Activity, onResult: (Boolean) -> Unit) {
        isLoading = true
        RewardedAd.load(
            activity,
            activity.getString(R.string.key_reward_layer),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // A success overwrites any ad already held before reporting true.
                    rewardedAd = ad
                    isLoading = false
                    onResult(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    onResult(false)
                }
            })
    }
}
