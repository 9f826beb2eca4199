// Stand-in for Google Mobile Ads' AdMob mediation adapter com.google.ads.mediation.admob.AdMobAdapter:
// only its class is used, as the key of an AdRequest's network extras.
package com.google.ads.mediation.admob

/**
 * Empty here, unlike the SDK's adapter class, which implements AdMob mediation.
 */
class AdMobAdapter
