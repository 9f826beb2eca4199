// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (see AdStandIn).
package com.google.android.gms.ads

import android.os.Bundle

/**
 * Holds only the network extras per adapter class, as a map, where the library's AdRequest returns
 * them one class at a time through getNetworkExtrasBundle.
 */
class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }

    class Builder {
        private val networkExtras = mutableMapOf<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder {
            this.networkExtras[adapterClass] = networkExtras
            return this
        }

        fun build() = AdRequest(networkExtras)
    }
}
