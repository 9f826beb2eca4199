// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardItem (see AdStandIn).
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int, val type: String)
