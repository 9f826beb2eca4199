// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (see AdStandIn).
package com.google.android.gms.ads

/**
 * Lacks the SDK's responseInfo.
 */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
