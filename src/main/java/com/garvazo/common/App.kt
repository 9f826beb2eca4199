/*
 * Publishes itself as App.app and acts as a holder that screens read and write directly. Through
 * its Hilt_App base it receives the billing manager, Preferences, OpenAdManager and ConfigApp from
 * SingletonCImpl.injectApp. Alongside these it keeps the latest forecast and detail lists, the
 * bitmaps passed to sharing, two banner AdViews and the Play review state. loadReviewInfo must run
 * before manager is read, and reviewInfo fills in asynchronously afterwards.
 */
package com.garvazo.common

import android.graphics.Bitmap
import com.garvazo.OpenAdManager
import com.garvazo.common.model.currentWeather.ResponseCurrent
import com.garvazo.common.model.daily.DailyForecastSuccess
import com.garvazo.common.model.daily.DailyWeatherSuccess
import com.garvazo.common.model.daily.DetailWeather
import com.garvazo.common.model.daily.Periods
import com.garvazo.common.preferences.Preferences
import com.garvazo.domain.manager.BillingManager
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject

class App : Hilt_App() {
    companion object {
        /**
         * Set at the start of onCreate and never cleared, so code that runs after that point can
         * reach the App statically.
         */
        lateinit var app: App
    }

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var openAdManager: OpenAdManager

    @Inject
    lateinit var configApp: ConfigApp

    var isDarkMode = false

    /**
     * Assigned only by loadReviewInfo; reading it before that call throws.
     */
    lateinit var manager: ReviewManager
    /**
     * Null until a review request succeeds; a failed request leaves any earlier value in place.
     */
    var reviewInfo: ReviewInfo? = null

    /** Hourly forecast grouped by day, in day order. */
    var listDailyForecast: List<Pair<String, List<DailyForecastSuccess>>> = emptyList()
    var listDataDetail: List<DailyWeatherSuccess> = emptyList()
    /** One list of detail tiles per day, parallel to listDataDetail. */
    val listDetail: MutableList<List<DetailWeather>> = mutableListOf()
    var lisDataDaily: List<Periods> = emptyList()
    /**
     * Null until a current-weather response has been stored here.
     */
    var currentDaily: ResponseCurrent? = null

    /** Images handed from Home to the share screen. */
    var imageShare: Bitmap? = null
    var imageSeek: Bitmap? = null

    var adViewBannerHome: AdView? = null
    var adViewBannerSetting: AdView? = null

    override fun onCreate() {
        // Set first: the component reads App.app as its Context while injecting this App.
        app = this
        super.onCreate()
    }

    fun loadReviewInfo() {
        manager = ReviewManagerFactory.create(this)
        // Without the Play Store the request fails and reviewInfo stays null.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewInfo = task.result
        }
    }
}
