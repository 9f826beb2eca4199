/*
 * Supplies a new BannerAdManager each time it is invoked.
 */
package com.garvazo.feature.home

import com.garvazo.BannerAdManager

val BannerAdManagerFactory: () -> BannerAdManager = {
    BannerAdManager()
}
