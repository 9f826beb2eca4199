/*
 * Runs a paged tutorial that, on its last page, gathers notification and location permissions,
 * stores a latitude and longitude, and then opens the home screen. On the last page,
 * doTaskHadPermissions checks notification, then location, then the GPS provider, asks for
 * whatever is missing, and picks up again in onRequestPermissionsResult or onActivityResult.
 * Location comes from the fused provider's last fix when GPS is usable, otherwise from an IP
 * lookup; either path publishes Syncing and then Success or Failure on syncLocationChanged. The
 * observer on that subject updates the button label, and on Success or Failure it calls doTask,
 * which may show an interstitial before marking the tutorial accepted and finishing. Ads are only
 * loaded or shown when the user is not upgraded, the network is available and ConfigApp allows
 * them.
 */
package com.garvazo.feature.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.garvazo.BannerAdManager
import com.garvazo.common.ConfigApp
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.startNewScreen
import com.garvazo.common.extension.tryOrNull
import com.garvazo.common.repository.api.IpApi
import com.garvazo.databinding.ActivityTutorialBinding
import com.garvazo.domain.manager.PermissionManager
import com.garvazo.feature.home.HomeActivity
import com.garvazo.weathertracker.weatherapp.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.await

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity<ActivityTutorialBinding>({ ActivityTutorialBinding.inflate(it) }) {

    @Inject
    lateinit var tutorialAdapter: TutorialAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var ipApi: IpApi

    @Inject
    lateinit var configApp: ConfigApp

    // Holds the interstitial loaded in onCreate. It stays null if loading failed or has not
    // finished, and in that case showFullAd runs its task at once.
    private var interstitialAd: InterstitialAd? = null

    // Created at most once by turnOnGpsAndSyncLastedLocationWithGps, which returns early when it
    // is already set; onDestroy disconnects it.
    private var googleApiClient: GoogleApiClient? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    // True while a permission dialog or the GPS settings flow is in progress, so that onResume
    // does not reload the banner when the activity comes back from such a dialog. The location
    // sync methods set it back to false.
    private var isRequestingPermission: Boolean = false

    private val bannerAdManager: BannerAdManager by lazy { BannerAdManager() }

    private val locationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    // Seeded with Idle, so the subscriber in initObservable receives Idle at once and sets the
    // first button label. Location sync code posts to this subject both from the main thread and
    // from an IO coroutine.
    private val syncLocationChanged: Subject<SyncLocation> = BehaviorSubject.createDefault(SyncLocation.Idle)

    enum class SyncLocation {
        Idle,
        Syncing,
        Failure,
        Success,
    }

    private fun initObservable() {
        // observeOn moves every emission to the main thread before any view is touched, and
        // distinctUntilChanged drops a status equal to the previous one. AutoDispose ends the
        // subscription with the activity's lifecycle.
        syncLocationChanged
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { syncLocationChange ->
                when {
                    // With Idle, the label depends on the page. For example, with 3 pages, pages 0
                    // and 1 show Next and page 2 shows Finish.
                    syncLocationChange == SyncLocation.Idle && binding.viewPager.currentItem != tutorialAdapter.itemCount - 1 -> {
                        binding.status.text = getString(R.string.next)
                    }
                    syncLocationChange == SyncLocation.Idle && binding.viewPager.currentItem >= tutorialAdapter.itemCount - 1 -> {
                        binding.status.text = getString(R.string.text_finish)
                    }
                    syncLocationChange == SyncLocation.Syncing -> {
                        binding.status.text = getString(R.string.loading_data)
                    }
                    else -> {
                        // Failure and Success both lead here, so the home screen opens whether or
                        // not a location was stored.
                        doTask()
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The interstitial is requested early so it has time to load before the user reaches the
        // last page.
        if (!prefs.isUpgraded.get() && isNetworkAvailable(this) && configApp.isShowFullTutorial()) loadFullAd()

        initView()
        // Subscribing here replays Idle straight away, so the status label is set before the first
        // page is seen.
        initObservable()
        initData()
        listenerView()
    }

    private fun loadFullAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.key_full_tutorial), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
    }

    // Runs task after the interstitial is dismissed or fails to show, or straight away when none
    // is loaded.
    private fun showFullAd(task: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    task()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    task()
                }
            }

            interstitialAd?.show(this)
            // An interstitial shows once; a later call runs its task straight away.
            interstitialAd = null
        } else {
            task()
        }
    }

    override fun onResume() {
        // Skipped while a permission or GPS dialog is pending, since returning from that dialog
        // also calls onResume.
        if (!isRequestingPermission) {
            if (!prefs.isUpgraded.get() && isNetworkAvailable(this) && configApp.isShowBannerTutorial()) {
                bannerAdManager.addAndLoadBanner(this, binding.viewGroupAd)
            } else {
                binding.viewGroupAd.visibility = View.GONE
            }
        }
        super.onResume()
    }

    private fun listenerView() {
        binding.next.setOnClickListener {
            nextClicks()
        }
        // The label is also kept in step with the page here, so it stays correct while the sync
        // status remains Idle.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.selected = position
                binding.status.text =
                    if (position == tutorialAdapter.itemCount - 1) getString(R.string.text_finish) else getString(R.string.next)
            }
        })
    }

    override fun onDestroy() {
        if (googleApiClient != null) {
            googleApiClient?.disconnect()
        }
        super.onDestroy()
    }

    // Asks for one missing piece at a time, in a fixed order: notification, then location, then
    // GPS on API 33 and up when the device has GPS hardware. Each request ends in
    // onRequestPermissionsResult or the GPS flow, which continues the chain; only when nothing is
    // missing does it go on to doTask. skipRequestNotification is true after the user has denied
    // notifications, so they are not asked for again.
    private fun doTaskHadPermissions(skipRequestNotification: Boolean = false) {
        with(permissionManager) {
            when {
                !hasNotification() && !skipRequestNotification -> {
                    isRequestingPermission = true
                    requestNotification(this@TutorialActivity, CODE_PERMISSION_NOTIFICATION)
                }
                !hasLocation() -> {
                    isRequestingPermission = true
                    requestLocation(this@TutorialActivity, CODE_PERMISSION_LOCATION)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && hasGpsDevice() && !locationManager.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) -> {
                    isRequestingPermission = true
                    turnOnGpsAndSyncLastedLocationWithGps()
                }
                else -> {
                    if (!prefs.isUpgraded.get() && isNetworkAvailable(this@TutorialActivity) && configApp.isShowFullTutorial()) {
                        // doTask checks the same conditions, but the interstitial is cleared after
                        // its first show, so the showFullAd call inside doTask runs the navigation
                        // at once.
                        showFullAd {
                            doTask()
                        }
                    } else {
                        doTask()
                    }
                }
            }
        }
    }

    // Marks the tutorial as accepted and replaces this screen with HomeActivity, after an
    // interstitial when ads apply. The navigation runs in a lifecycleScope coroutine on the main
    // dispatcher, whichever callback triggered it.
    private fun doTask() {
        if (!prefs.isUpgraded.get() && isNetworkAvailable(this) && configApp.isShowFullTutorial()) {
            showFullAd {
                lifecycleScope.launch(Dispatchers.Main) {
                    prefs.isAcceptedTutorial.set(true)
                    startNewScreen(HomeActivity())
                    finish()
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                prefs.isAcceptedTutorial.set(true)
                startNewScreen(HomeActivity())
                finish()
            }
        }
    }

    // Checks the device's location settings against a high-accuracy request. The result chooses
    // between the fused provider, the system dialog to enable location, and the IP lookup. A
    // failed client connection also falls back to the IP lookup.
    private fun turnOnGpsAndSyncLastedLocationWithGps() {
        if (googleApiClient != null) {
            return
        }
        googleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                }

                override fun onConnectionSuspended(i: Int) {
                    googleApiClient?.connect()
                }
            }).addOnConnectionFailedListener {
                syncLastedLocationWithIp()
            }.build()

        googleApiClient?.let { apiClient ->
            apiClient.connect()

            val locationRequest = LocationRequest.create()
            locationRequest.apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // The interval is 30 * 1000 = 30000 ms and the fastest interval is 5000 ms; here
                // the request only feeds the settings check.
                interval = 30 * 1000.toLong()
                fastestInterval = 5 * 1000.toLong()
            }
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            // Always show the dialog asking the user to enable location
            builder.setAlwaysShow(true)
            val result: PendingResult<LocationSettingsResult> =
                LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build())
            result.setResultCallback { locationSettingsResult ->
                val status = locationSettingsResult.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // The dialog's answer arrives in onActivityResult under CODE_RESULT_GPS.
                        tryOrNull {
                            status.startResolutionForResult(this, CODE_RESULT_GPS)
                        }
                    }
                    // GPS is already on: the fused provider gives the location.
                    LocationSettingsStatusCodes.SUCCESS -> {
                        syncLatestLocationWithGps()
                    }
                    // ERROR, SETTINGS_CHANGE_UNAVAILABLE and any other status use the IP lookup.
                    else -> {
                        syncLastedLocationWithIp()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun syncLatestLocationWithGps() {
        // Reached from the settings check, the dialog result or the permission result. Without
        // location permission it goes straight to the IP lookup.
        if (permissionManager.hasLocation()) {
            isRequestingPermission = false
            syncLocationChanged.onNext(SyncLocation.Syncing)
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient?.lastLocation?.addOnCompleteListener {
                // lastLocation can complete with a null result, for example when no fix is cached.
                // That case, like a failed task (no Play services), falls back to the IP lookup.
                (if (it.isSuccessful) it.result else null)?.let { lastedLocation ->
                    prefs.longLocation.set(lastedLocation.longitude.toFloat())
                    prefs.latLocation.set(lastedLocation.latitude.toFloat())
                    syncLocationChanged.onNext(SyncLocation.Success)
                } ?: syncLastedLocationWithIp()
            }
        } else {
            syncLastedLocationWithIp()
        }
    }

    private fun syncLastedLocationWithIp() {
        isRequestingPermission = false
        syncLocationChanged.onNext(SyncLocation.Syncing)
        // The network call runs on the IO dispatcher; any exception from it becomes null and so
        // leads to Failure.
        lifecycleScope.launch(Dispatchers.IO) {
            val ipInfo = try {
                ipApi.ip().await()
            } catch (e: Exception) {
                null
            }

            ipInfo?.let { info ->
                prefs.longLocation.set(info.lon.toFloat())
                prefs.latLocation.set(info.lat.toFloat())

                // Emitted from the IO thread; the observer's observeOn brings the resulting doTask
                // call back to the main thread.
                syncLocationChanged.onNext(SyncLocation.Success)
            } ?: kotlin.run {
                syncLocationChanged.onNext(SyncLocation.Failure)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only OK and CANCELED from the GPS dialog are handled; any other request code is left
            // to the super call.
            requestCode == CODE_RESULT_GPS && resultCode == RESULT_OK -> {
                syncLatestLocationWithGps()
            }
            requestCode == CODE_RESULT_GPS && resultCode == RESULT_CANCELED -> {
                syncLastedLocationWithIp()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // Once location is granted, API 33 and up with GPS hardware takes the GPS path and
            // asks to turn GPS on if it is off. Below API 33, or without GPS hardware, the IP
            // lookup is used even though permission was granted.
            requestCode == CODE_PERMISSION_LOCATION && permissionManager.hasLocation() -> {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissionManager.hasGpsDevice() && !locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    ) -> {
                        turnOnGpsAndSyncLastedLocationWithGps()
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissionManager.hasGpsDevice() && locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    ) -> {
                        syncLatestLocationWithGps()
                    }
                    else -> {
                        syncLastedLocationWithIp()
                    }
                }
            }
            requestCode == CODE_PERMISSION_LOCATION && !permissionManager.hasLocation() -> {
                syncLastedLocationWithIp()
            }
            requestCode == CODE_PERMISSION_NOTIFICATION && permissionManager.hasNotification() -> {
                doTaskHadPermissions()
            }
            // A denied notification request still continues the chain, passing true so
            // notifications are not asked for again.
            requestCode == CODE_PERMISSION_NOTIFICATION && !permissionManager.hasNotification() -> {
                doTaskHadPermissions(true)
            }
        }
    }

    private fun nextClicks() {
        // On the last page, index itemCount - 1, the button starts the permission and location
        // chain instead of paging.
        if (binding.viewPager.currentItem >= tutorialAdapter.itemCount - 1) {
            doTaskHadPermissions()
        } else {
            binding.viewPager.currentItem += 1
        }
    }

    private fun initView() {
        binding.viewPager.apply {
            // Swiping is off, so pages change only through the Next button.
            isUserInputEnabled = false
            adapter = tutorialAdapter
            // Setting the off-screen limit to itemCount keeps every tutorial page built.
            offscreenPageLimit = tutorialAdapter.itemCount
        }
        binding.pageIndicator.count = tutorialAdapter.itemCount
    }

    override fun onBackPressed() {
        // Back closes the tutorial without marking it accepted.
        finish()
    }

    private fun initData() {}

    companion object {
        /**
         * Separate request codes let onActivityResult and onRequestPermissionsResult tell the GPS
         * dialog and the two permission requests apart.
         */
        private const val CODE_RESULT_GPS = 1
        private const val CODE_PERMISSION_LOCATION = 2
        private const val CODE_PERMISSION_NOTIFICATION = 3
    }
}
