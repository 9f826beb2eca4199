// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError (see AdStandIn).
package com.google.android.gms.ads

/**
 * Lacks the SDK's cause property.
 */
open class AdError(val code: Int, val message: String, val domain: String) {
    companion object {
        const val SDK_DOMAIN = "com.google.android.gms.ads"
    }
}
