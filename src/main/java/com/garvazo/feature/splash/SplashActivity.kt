/*
 * Runs the app's launch sequence. On creation it sets the dark-mode flag and map-layer defaults,
 * seeds the favorites table when it is empty, and clears an expired premium flag before calling
 * initData. When online, it fetches remote config into ConfigApp, starts open and native ad loads
 * for non-upgraded users, and then routes to the language, tutorial or home screen before
 * finishing. The routing job runs either directly or from the app-open ad's dismiss, show-failure
 * or load-failure callbacks. When offline, a retry dialog restarts the same sequence.
 */
package com.garvazo.feature.splash

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.garvazo.NativeAdManager
import com.garvazo.OpenAdManager
import com.garvazo.common.App
import com.garvazo.common.ConfigApp
import com.garvazo.common.extension.animFloat
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.lightStatusBar
import com.garvazo.common.extension.startNewScreen
import com.garvazo.common.repository.api.IpApi
import com.garvazo.data.db.dao.favorite.FavoriteDao
import com.garvazo.data.db.entities.Favorite
import com.garvazo.databinding.ActivitySplashBinding
import com.garvazo.domain.manager.PermissionManager
import com.garvazo.feature.home.HomeActivity
import com.garvazo.feature.language.LanguageActivity
import com.garvazo.feature.tutorial.TutorialActivity
import com.garvazo.weathertracker.weatherapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    @Inject
    lateinit var permissionManager: PermissionManager
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    @Inject
    lateinit var openAdManager: OpenAdManager
    @Inject
    lateinit var nativeAdManager: NativeAdManager
    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var favoriteDao: FavoriteDao
    @Inject
    lateinit var ipApi: IpApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lightStatusBar(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        App.app.apply {
            // Masks uiMode down to its night bits, so only an explicit night setting counts as
            // dark; a "not night" or undefined mode gives false.
            isDarkMode = (this@SplashActivity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            loadReviewInfo()
        }
        prefs.isShowRemoveHistory.set(false)
        // An empty style (nothing stored yet) or "wind" rewrites the wind layer with positions 7
        // and 0. Any other stored style is left untouched.
        when (prefs.idLayerStyle.get()) {
            "", "wind" -> {
                prefs.idLayerStyle.set("wind")
                prefs.positionLayer.set(7)
                prefs.positionChildLayer.set(0)
            }
        }

        // Inserts ids 0 through 5 (six rows) with both flags false. It only does this when the
        // table is empty, so later launches add no duplicates.
        if (favoriteDao.getAll().isEmpty()) {
            for (i in 0..5) {
                favoriteDao.insertAll(Favorite(i, false, false))
            }
        }

        val time = System.currentTimeMillis()
        val timeExpiredPremium: Long = prefs.timeExpiredPremium.get()
        val purchased: Boolean = prefs.isUpgraded.get()
        // A stored expiry of -1 skips the check, so such an upgrade is never cleared here. For
        // example, with an expiry of 1000 and a current time of 1500, isUpgraded becomes false.
        if (purchased && timeExpiredPremium != -1L) {
            if (time >= timeExpiredPremium) {
                prefs.isUpgraded.set(false)
            }
        }
        initData()
    }

    private fun syncRemoteConfig() {
        // Values fetched within the last 3600 seconds are served from cache instead of the
        // network. A fetch gives up after 40 seconds.
        val settings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
            fetchTimeoutInSeconds = 40
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                doTaskAfterSyncRemoteConfig()
                return@addOnCompleteListener
            }
            configApp.apply {
                isShowOpenSplash = remoteConfig.getBoolean("is_show_open_splash")
                isShowOpenBackground = remoteConfig.getBoolean("is_show_open_background")
                isShowBannerLanguage = remoteConfig.getBoolean("is_show_banner_language")
                isShowBannerTutorial = remoteConfig.getBoolean("is_show_banner_tutorial")
                isShowBannerSetting = remoteConfig.getBoolean("is_show_banner_setting")
                isShowBannerSearch = remoteConfig.getBoolean("is_show_banner_search")
                isShowBannerLayer = remoteConfig.getBoolean("is_show_banner_layer")
                isShowBannerMain = remoteConfig.getBoolean("is_show_banner_main")
                isShowFullTutorial = remoteConfig.getBoolean("is_show_full_tutorial")
                isShowRewardLayer = remoteConfig.getBoolean("is_show_reward_layer")
                isShowNativeBackMain = remoteConfig.getBoolean("is_show_native_back_main")
                keyWindy = remoteConfig.getString("key_windy")
                Timber.e("isShowOpenSplash: ${isShowOpenSplash}")
                Timber.e("isShowOpenBackground: ${isShowOpenBackground}")
                Timber.e("isShowNativeLanguage: ${isShowBannerLanguage}")
                Timber.e("isShowBannerTutorial: $isShowBannerTutorial")
                Timber.e("isShowBannerSetting: ${isShowBannerSetting}")
                Timber.e("isShowBannerSearch: ${isShowBannerSearch}")
                Timber.e("isShowBannerLayer: ${isShowBannerLayer}")
                Timber.e("isShowBannerMain: ${isShowBannerMain}")
                Timber.e("isShowFullTutorial: ${isShowFullTutorial}")
                Timber.e("isShowRewardLayer: ${isShowRewardLayer}")
                Timber.e("isShowNativeBackMain: ${isShowNativeBackMain}")
            }
            // Runs after the values are copied, so the isShowOpenSplash check that follows sees
            // the freshly fetched value.
            doTaskAfterSyncRemoteConfig()
        }
    }

    private fun doTaskAfterSyncRemoteConfig() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Both ad managers start loading here, independently of whether the splash open ad is
            // shown. They are skipped for upgraded users or when offline.
            if (!prefs.isUpgraded.get()!! && isNetworkAvailable(this@SplashActivity)) {
                openAdManager.loadAd(this@SplashActivity)
            }
            if (!prefs.isUpgraded.get()!! && isNetworkAvailable(this@SplashActivity)) {
                nativeAdManager.loadAd(this@SplashActivity)
            }
            // Wrapped in a lambda so it can be deferred into the ad callbacks. Each call launches
            // a separate coroutine, so it must be invoked once per launch.
            val task: () -> Job = {
                lifecycleScope.launch {
                    // Checks run in order: an unconfigured language wins over an unaccepted
                    // tutorial, and home is reached only when both are done. Calling finish
                    // removes the splash from the back stack.
                    if (!prefs.isConfigLanguage.get()!!) {
                        startNewScreen(LanguageActivity())
                    } else if (!prefs.isAcceptedTutorial.get()!!) {
                        startNewScreen(TutorialActivity())
                    } else {
                        startNewScreen(HomeActivity())
                    }
                    finish()
                }
            }
            // The splash ad needs all three conditions: not upgraded, network present and the
            // remote flag on. Otherwise navigation happens at once.
            if (prefs.isUpgraded.get()!!.not() && isNetworkAvailable(this@SplashActivity) && configApp.isShowOpenSplash) {
                loadAndShowOpenAdmob { task() }
            } else {
                task()
            }
        }
    }

    private fun loadAndShowOpenAdmob(function: () -> Unit) {

        // Moves the icon's vertical bias from 0.5 to 0.2 over 250 ms. The ad request is issued
        // from the second lambda given to animFloat.
        animFloat(0.5f, 0.2f, 250, {
            binding.viewIcon.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.verticalBias = it
                this.layoutParams = layoutParams
            }
        }, {
            AppOpenAd.load(this,
                getString(R.string.key_open_splash),
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Fades the loading view out and waits the same 250 ms, so the ad
                            // appears after the fade completes.
                            binding.viewLoading.animate().alpha(0f).setDuration(250).start()
                            delay(250)
                            // Set before show so that both a dismissal and a failure to show hand
                            // control to the navigation callback.
                            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    function.invoke()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    function.invoke()
                                }
                            }
                            ad.show(this@SplashActivity)
                        }
                    }

                    // A failed load continues straight to navigation, so the user is not left on
                    // the splash.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        function.invoke()
                    }
                })
        })
        // Starts fading the loading view in alongside the icon animation. It is later faded out
        // again in onAdLoaded.
        binding.viewLoading.animate().alpha(1f).setDuration(250).start()
    }

    private fun initData() {
        // Waits one second before checking the network. Offline adds another second and then shows
        // the dialog.
        lifecycleScope.launch {
            delay(1000)
            if (isNetworkAvailable(this@SplashActivity)) {
                syncRemoteConfig()
            } else {
                delay(1000)
                MaterialAlertDialogBuilder(this@SplashActivity)
                    .setTitle(getString(R.string.network_is_not_available))
                    .setMessage(getString(R.string.please_make_sure_that_you_are_connected_to_your_network))
                    .setPositiveButton(getString(R.string.try_again)) { dialog, which ->
                        initData()
                        // The retry button calls initData again, which repeats the whole
                        // delay-and-check chain.
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    override fun onBackPressed() {
        // Leaves the splash without routing anywhere. Coroutines in lifecycleScope are cancelled
        // when the activity is destroyed.
        finish()
    }
}
