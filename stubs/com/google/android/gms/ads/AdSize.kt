// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (see AdStandIn).
package com.google.android.gms.ads

/**
 * Lacks the SDK's preset sizes such as BANNER.
 */
class AdSize(val width: Int, val height: Int)
