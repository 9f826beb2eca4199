// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd (see AdStandIn):
// a load gives an ad only when a test supplied RewardedAd::class.java; its show() earns the
// reward (one "reward") before the dismissal.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * The activity is ignored and the reward is always 1 of type "reward"; in the library, the ad
     * unit sets the reward.
     */
    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        AdStandIn.showFullScreen(fullScreenContentCallback) {
            onUserEarnedRewardListener.onUserEarnedReward(RewardItem(1, "reward"))
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            AdStandIn.answerLoad(RewardedAd::class.java, { loadCallback.onAdLoaded(RewardedAd()) }, { loadCallback.onAdFailedToLoad(it) })
        }
    }
}
