/*
 * Drives the home screen: a Windy map with weather layers, a storm mode that draws hurricane
 * tracks and forecast cones, a bottom sheet of forecast lists and an ad banner. onCreate first
 * checks that the system night mode matches app.isDarkMode and restarts at the splash screen if
 * not; otherwise it calls initView, initObserver, initData and listenerView in that order. Weather
 * from HomeViewModel LiveData fills the text views and feeds two PublishSubjects, whose zipped
 * pairs refill the three adapters. The fields isHurricane, tropicals, selectedIndexStorm,
 * markerList and the seek bar progress decide whether the bar steps through forecast hours or
 * storm positions. showLayer and showStorm switch between those two modes.
 */
package com.garvazo.feature.home

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvazo.BannerAdManager
import com.garvazo.NativeAdManager
import com.garvazo.SheetBackMain
import com.garvazo.base.BindingActivity
import com.garvazo.common.App.Companion.app
import com.garvazo.common.ConfigApp
import com.garvazo.common.enumType.LiveRadarStatus
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.dpToInt
import com.garvazo.common.extension.formatDateTime
import com.garvazo.common.extension.getDimens
import com.garvazo.common.extension.heightNavigationStatus
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.makeToast
import com.garvazo.common.extension.capitalizeAllWords
import com.garvazo.common.extension.slideVerticalWithVibrate
import com.garvazo.common.extension.slideView
import com.garvazo.common.extension.startNewScreen
import com.garvazo.common.extension.tryOrNull
import com.garvazo.common.model.storm.Position
import com.garvazo.common.model.storm.TropicalResponse
import com.garvazo.common.navigator.Navigator
import com.garvazo.common.observer.SubjectObserver
import com.garvazo.databinding.ActivityHomeBinding
import com.garvazo.domain.manager.NotificationManager
import com.garvazo.domain.manager.PermissionManager
import com.garvazo.feature.home.adapter.HomeDetailAdapter
import com.garvazo.feature.home.adapter.HomeForeCastAdapter
import com.garvazo.feature.home.adapter.HomePerDayAdapter
import com.garvazo.feature.home.viewModel.HomeViewModel
import com.garvazo.feature.iap.IapActivity
import com.garvazo.feature.layer.RadarLayerActivity
import com.garvazo.feature.setting.SettingActivity
import com.garvazo.feature.splash.SplashActivity
import com.garvazo.weathertracker.weatherapp.R
import com.dralebex.module.windykotlin.core.models.Coordinate
import com.dralebex.module.windykotlin.core.models.Icon
import com.dralebex.module.windykotlin.core.models.Marker
import com.dralebex.module.windykotlin.core.models.PinType
import com.dralebex.module.windykotlin.core.models.Point
import com.dralebex.module.windykotlin.core.models.WindyEventContent
import com.dralebex.module.windykotlin.core.models.WindyIcon
import com.dralebex.module.windykotlin.core.models.WindyInitOptions
import com.dralebex.module.windykotlin.core.models.WindyZoomPanOptions
import com.dralebex.module.windykotlin.view.WindyEventHandler
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(HomeActivityBindingInflater()) {
    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * Source of the layer, current-location and search-location click streams that initObserver
     * subscribes to.
     */
    @Inject
    lateinit var subject: SubjectObserver

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var homePerDayAdapter: HomePerDayAdapter

    @Inject
    lateinit var homeForecastAdapter: HomeForeCastAdapter

    @Inject
    lateinit var homeDetailAdapter: HomeDetailAdapter

    /**
     * Supplies the Windy key used by initOptions and the flags that gate the main banner and the
     * native ad on back press.
     */
    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    /**
     * One shared bottom sheet for back presses; onBackPressed checks isAdded so it is never shown
     * twice at once.
     */
    @Inject
    lateinit var sheetBackMain: SheetBackMain

    /**
     * Created on first use, which is onResume when the banner conditions hold; upgraded users
     * never create it.
     */
    private val bannerAdManager: BannerAdManager by lazy(BannerAdManagerFactory)

    /**
     * Resolved on first access, which is the homeViewModel.run block in fetchDataDaily.
     */
    private val homeViewModel: HomeViewModel by ViewModelLazy(HomeViewModel::class, HomeActivityStoreProvider(this), HomeActivityFactoryProvider(this), HomeActivityExtrasProvider(null, this))

    /**
     * The last fetched location, reused by the unit-change refetch.
     */
    private var latLng: Pair<Float, Float> = 0f to 0f
    /**
     * First is written to prefs.positionLayer and second to prefs.positionChildLayer by showLayer.
     */
    var positionRadarLayer = 0 to 0
    /**
     * Layer id that showLayer saves as prefs.idLayerStyle and tests against the two isoline ids;
     * initData loads it from prefs.
     */
    var currentLayerIAP = ""
    /**
     * Layer name that showLayer saves as prefs.layerStyle.
     */
    var currentNameLayer = ""
    /**
     * Assigned in initView; listenerView and viewCollapse read it, so initView must run first.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayoutCompat>

    /**
     * Lazy, so prefs and the clock are read once, on first access in initData; later location
     * changes don't move the map's start point.
     */
    private val initOptions by lazy {
        WindyInitOptions(
            key = configApp.keyWindy,
            lat = prefs.latLocation.get().toDouble(),
            lon = prefs.longLocation.get().toDouble(),
            zoom = 5,
            overlay = prefs.idLayerStyle.get(),
            timestamp = System.currentTimeMillis(),
            typeTemperature = "24h"
        )
    }

    /**
     * pinLocationSearch assigns this marker without adding it to windyMapView.
     */
    var markerSearch: Marker? = null

    /**
     * Every storm marker setUpStorm builds, appended across calls; showLayer removes them from the
     * map by uuid and clears the list. setUpStorm also reads its last entries to find the previous
     * track point.
     */
    var markerList: MutableList<Marker> = mutableListOf()
    /**
     * viewMarginDateNow's layout params, captured in initView; updateTextStorm changes the width
     * and assigns the params back.
     */
    private lateinit var param: ViewGroup.LayoutParams
    /**
     * Last storm list from a successful fetchStorm, indexed by selectedIndexStorm.
     */
    var tropicals: MutableList<TropicalResponse> = mutableListOf()
    /**
     * True in storm mode: the seek bar walks storm positions, map timeLoop events are ignored and
     * updateTextStorm shows storm times.
     */
    var isHurricane = false
    /**
     * PLAY shows the stop button and STOP shows the play button, via updateViewLiveRadar; touching
     * the seek bar resets it to STOP.
     */
    var liveRadarStatus: LiveRadarStatus = LiveRadarStatus.STOP

    /**
     * Carries seek bar progress; distinctUntilChanged drops a value equal to the previous one, so
     * reapplying the same progress does nothing.
     */
    private val subjectProcessChanges: Subject<Int> = PublishSubject.create()
    /**
     * Index into tropicals of the storm the seek bar follows; setUpStorm sets it to the storm
     * nearest home.
     */
    var selectedIndexStorm = 0

    /**
     * 41 labels, one per 3-hour step from now to 5 days, indexed by seek bar progress outside
     * storm mode; showLayer sets max to 40, so progress 0..40 always finds a label, e.g. 9 gives
     * "1 day 3 hours".
     */
    private val timeLiveData = listOf(
        "now",
        "3 hours",
        "6 hours",
        "9 hours",
        "12 hours",
        "15 hours",
        "18 hours",
        "21 hours",
        "1 day",
        "1 day 3 hours",
        "1 day 6 hours",
        "1 day 9 hours",
        "1 day 12 hours",
        "1 day 15 hours",
        "1 day 18 hours",
        "1 day 21 hours",
        "2 day",
        "2 day 3 hours",
        "2 day 6 hours",
        "2 day 9 hours",
        "2 day 12 hours",
        "2 day 15 hours",
        "2 day 18 hours",
        "2 day 21 hours",
        "3 day",
        "3 day 3 hours",
        "3 day 6 hours",
        "3 day 9 hours",
        "3 day 12 hours",
        "3 day 15 hours",
        "3 day 18 hours",
        "3 day 21 hours",
        "4 day",
        "4 day 3 hours",
        "4 day 6 hours",
        "4 day 9 hours",
        "4 day 12 hours",
        "4 day 15 hours",
        "4 day 18 hours",
        "4 day 21 hours",
        "5 day",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compares the system night flag with app.isDarkMode. For example, a dark system with
        // app.isDarkMode false is a mismatch, so the app restarts from SplashActivity in a new,
        // cleared task.
        if ((this.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) != app.isDarkMode) {
            // Launched from lifecycleScope, so the start runs after onCreate returns and is
            // dropped if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                startActivity(
                    Intent(this@HomeActivity, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            // Leaving here skips all setup, so no views, subscriptions or map options are
            // initialised on this instance.
            return
        }

        // The notification is posted only with permission and network, 3000 ms later, and is
        // cancelled with lifecycleScope if the screen closes first.
        if (permissionManager.hasNotification() && isNetworkAvailable()) {
            lifecycleScope.launch {
                delay(3000)
                notificationManager.notifyNotification()
            }
        }


        prefs.isStartedHome.set(true)
        // initObserver must run before initData, since the fetches started there push into
        // subjects that initObserver has already zipped.
        initView()
        initObserver()
        initData()
        listenerView()


    }


    /**
     * Both subjects are zipped in initObserver: the nth forecast signal pairs with the nth detail
     * signal, so the adapters refresh only once both have fired, and an extra signal from one
     * waits for the other.
     */
    private val subjectDailyForecastChanges = PublishSubject.create<Unit>()
    private val subjectListDetailChanges = PublishSubject.create<Unit>()
    private fun initObserver() {
        Observable.zip(
            subjectDailyForecastChanges,
            subjectListDetailChanges,
            HomeActivityForecastDetailZipper
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { data ->
                Timber.e("Data 2")
                // Reads app globals rather than the zipped values; app.listDailyForecast and
                // app.listDetail need at least one entry here, or indexing [0] throws.
                homeForecastAdapter.addData(app.listDailyForecast[0].second)
                // app.listDataDetail was set in the per-day observer just before it signalled
                // subjectListDetailChanges.
                homePerDayAdapter.addData(app.listDataDetail)
                homeDetailAdapter.addData(app.listDetail[0])
            }

        // Hides the premium entry whenever isUpgraded emits true and shows it on false.
        prefs.isUpgraded.asObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { isUpgraded ->
                binding.viewPremium2.visibility = if (isUpgraded) View.GONE else View.VISIBLE
            }

        // skip(1) drops the first value the preference stream emits, and distinctUntilChanged
        // ignores repeats, so only a real unit change refetches. debounce runs on RxJava's
        // computation scheduler, which is why observeOn brings the result back to the main thread.
        prefs.isTempC.asObservable().distinctUntilChanged().skip(1).debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // Uses the coordinates stored by the last fetchDataDaily call, so the refetch is
                // for the place already on screen.
                fetchDataDaily(latLng.first, latLng.second)
            }

        // Layer picks are debounced by 250 ms, so a rapid series applies only the last pick.
        subject.selectLayer.debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                checkNetwork(HomeActivityLayerSelected(this@HomeActivity, it))
            }

        subject.currentLocationClick.debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                checkNetwork {
                    pinCurrentLocation(prefs.latLocation.get().toDouble(), prefs.longLocation.get().toDouble())
                    // Flies out to zoom 3, wider than flyToLocation's default of 5.
                    flyToLocation(prefs.latLocation.get(), prefs.longLocation.get(), zoom = 3)
                }
            }

        // Search clicks use a longer 500 ms debounce than the other click streams.
        subject.searchLocationClick.debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                checkNetwork(HomeActivitySearchSelected(this@HomeActivity, it))
            }

        // No debounce: each distinct progress value, whether set by a drag, the map loop or code,
        // goes through checkNetwork.
        subjectProcessChanges.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                checkNetwork(HomeActivitySeekChange(this@HomeActivity, it))
            }

    }

    override fun onResume() {
        // Checked on every resume, so a purchase made in IapActivity hides the banner on return.
        // Any failed condition hides the ad container.
        if (!prefs.isUpgraded.get() && isNetworkAvailable() && configApp.isShowBannerMain) {
            bannerAdManager.addAndLoadBanner(this@HomeActivity, binding.viewGroupAd, BannerAdLoaded)
        } else {
            binding.viewGroupAd.isVisible = false
        }
        super.onResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // For request 1001 it waits 1 s, then launches the review flow if app.reviewInfo is set;
        // await suspends until that task completes.
        if (requestCode == 1001) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                app.reviewInfo?.let { app.manager.launchReviewFlow(this@HomeActivity, it).await() }

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun initView() = binding.run {
        // The loader stays up until current weather arrives in fetchDataDaily, or a storm fetch
        // fails.
        showLoading()
        // Pads the root by the status and navigation bar heights so content stays clear of the
        // system bars.
        binding.root.heightNavigationStatus { navigationHeight, statusHeight ->
            root.setPadding(0, statusHeight, 0, navigationHeight)
            HomeActivityViewTopHeight(binding)(navigationHeight, statusHeight)
        }
        // Kept so updateTextStorm can set the marker width without reading the params again.
        param = binding.viewMarginDateNow.layoutParams
        // INVISIBLE keeps the seek bar's space, so the layout doesn't shift when the satellite
        // layer hides it.
        viewSeekBar.visibility = if (prefs.idLayerStyle.get() == "satellite") View.INVISIBLE else View.VISIBLE

        // Starting pose for the more-options panel; showViewMore animates rotation and translation
        // back to 0 from here.
        binding.viewMoreOption.run {
            this.rotation = -270f
            this.translationY = 26f
            this.translationX = 16f
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

    }

    /**
     * Runs the block at once when online. Offline, it shows the no-internet dialog and a toast,
     * and the block is dropped rather than queued.
     */
    fun checkNetwork(function: () -> Unit) {
        if (isNetworkAvailable()) {
            binding.dialogNoInternet.root.isVisible = false
            function.invoke()
        } else {
            binding.dialogNoInternet.root.isVisible = true
            makeToast("Please check your network!")
        }
    }

    /**
     * Pausing the Lottie animation stops it running while the loader is hidden; showLoading
     * restarts it.
     */
    fun hideLoading() {
        binding.viewLoading.run {
            this.root.isVisible = false
            this.lottieLoading.pauseAnimation()
        }

    }

    fun showLoading() {
        binding.viewLoading.run {
            this.lottieLoading.playAnimation()
            this.root.isVisible = true
        }

    }

    /**
     * Fades and straightens the panel in 250 ms, then widens it to _238sdp; hideViewMore narrows
     * it back to 55 dp.
     */
    private fun showViewMore() {
        binding.viewMoreOption.run {
            isVisible = true
            animate().alpha(1f).rotation(0f).translationY(0f).translationX(0f).setDuration(250)
                .withEndAction {
                    slideView(false, layoutParams.width, resources.getDimension(R.dimen._238sdp).toInt(), true)
                }
        }
    }

    /**
     * Slides the layer list and seek bar back into view, undoing hideViewOption, and collapses the
     * sheet.
     */
    fun showViewOption() = binding.run {
        viewListLayer.isVisible = true
        viewListLayer.animate().translationX(0f).setDuration(500)
        viewSeekBar.animate().translationY(0f).setDuration(500)
        viewCollapse()
        updateViewCollapse(false)
    }

    /**
     * isUp true means the sheet has been dragged up: the collapsed header and weather image hide
     * and viewShow appears.
     */
    fun updateViewCollapse(isUp: Boolean) = binding.run {
        viewCollapsed.visibility = if (isUp) View.INVISIBLE else View.VISIBLE
        viewShow.visibility = if (isUp) View.VISIBLE else View.INVISIBLE
        imageViewWeather.isVisible = !isUp
    }

    fun updateViewLiveRadar() = binding.run {
        when (liveRadarStatus) {
            LiveRadarStatus.PLAY -> {
                imageViewLiveRadarPlay.isVisible = false
                imageViewLiveRadarStop.isVisible = true
            }

            else -> {
                imageViewLiveRadarPlay.isVisible = true
                imageViewLiveRadarStop.isVisible = false
            }
        }


    }


    /**
     * setOptions must come before any fetch so the map starts at the saved location.
     * updateTextStorm runs with isHurricane false, so it reads timeLiveData.
     */
    private fun initData() = binding.run {
        this.windyMapView.setOptions(initOptions)
        currentLayerIAP = prefs.idLayerStyle.get()
        currentNameLayer = prefs.layerStyle.get()
        updateTextStorm()
        recyclerViewForecast.adapter = homeForecastAdapter
        recyclerViewDailyPerDay.adapter = homePerDayAdapter
        recyclerViewDetail.adapter = homeDetailAdapter

        val lat = prefs.latLocation.get()
        val long = prefs.longLocation.get()
        // The first fetch uses the saved location, which also becomes latLng for unit-change
        // refetches.
        fetchDataDaily(lat, long)
    }

    /**
     * Registers the observers and then starts the five view-model fetches for one place. The
     * result callbacks update text directly or signal the zipped subjects that fill the adapters.
     */
    fun fetchDataDaily(lat: Float, long: Float) {
        // Query string is "lat,long", e.g. 21.0 and 105.8 give "21.0,105.8".
        val latLng = "$lat,$long"
        this.latLng = lat to long
        homeViewModel.run {
            listLiveDataForecast.observe(this@HomeActivity, HomeObserverAdapter {
                subjectDailyForecastChanges.onNext(Unit)
            })

            listLiveDataDailyPerDay.observe(this@HomeActivity) {
                // An empty list leaves the temperature views and the detail list untouched.
                val data = it.firstOrNull() ?: return@observe
                // The unit is picked when the data arrives; a later unit change refetches through
                // the isTempC stream rather than reformatting.
                binding.textViewTempMax.text = "H: ${if (prefs.isTempC.get()) data.maxTempC else data.maxTempF}°"
                binding.textViewTempMin.text = "L: ${if (prefs.isTempC.get()) data.minTempC else data.minTempF}°"
                binding.textViewTempMax2.text = "${if (prefs.isTempC.get()) data.maxTempC else data.maxTempF}°"
                binding.textViewTempMin2.text = "${if (prefs.isTempC.get()) data.minTempC else data.minTempF}°"
                // Must be set before the onNext below, since the zip subscriber reads
                // app.listDataDetail.
                app.listDataDetail = it
                subjectListDetailChanges.onNext(Unit)
                return@observe
            }
            liveDataCurrentWeather.observe(this@HomeActivity) { data ->
                binding.textViewTemp.text = "${if (prefs.isTempC.get()) data.tempC else data.tempF}°"
                binding.textViewTemp2.text = "${if (prefs.isTempC.get()) data.tempC else data.tempF}°"
                binding.textViewNameWeather.text = data.weather
                binding.textViewNameWeather2.text = data.weather
                binding.textViewNameCity.text = data.city?.capitalizeAllWords()
                binding.textViewCityHide.text = data.city?.capitalizeAllWords()
                // Saves the capitalised city as the default, or an empty string when the city is
                // null.
                prefs.cityDefault.set(data.city?.capitalizeAllWords() ?: "")
                tryOrNull {
                    hideLoading()
                }
                HomeActivityFetchDataDailyAction(data, this@HomeActivity).invoke()

                // The bottom sheet only becomes visible after the first current-weather result.
                binding.bottomSheet.visibility = View.VISIBLE
                return@observe
            }

            // Fetches start after the observers are registered, so no result is emitted before
            // anything is watching.
            fetchWeatherForecast(latLng)
            fetchWeatherPerDay(latLng)
            fetchCurrentWeather(latLng)


            fetchSunMoonWeather(latLng) {
                binding.textHourSunUp.text = formatDateTime("HH:mm", it.sun?.rise)
                binding.textHourSunDown.text = formatDateTime("HH:mm", it.sun?.set)
                binding.textHourMoonUp.text = formatDateTime("HH:mm", it.moon?.rise)
                binding.textHourMoonDown.text = formatDateTime("HH:mm", it.moon?.set)
                // Fallbacks when the moon phase is missing: the gibbous string and a fixed 72%.
                // illum is truncated, e.g. 64.8 shows as "64%".
                binding.textNameMoon.text = it.moon?.phase?.name ?: this@HomeActivity.getString(R.string.gibbous)
                binding.textMoonVisible.text =
                    this@HomeActivity.getString(R.string.today_format, (it.moon?.phase?.illum?.toInt()?.let { illum -> "$illum%" }
                        ?: "72%"))
                binding.textHourMoonFull.text =
                    this@HomeActivity.getString(R.string.at_format, formatDateTime("HH:mm", it.moon?.transit))
            }

            // On error both counters show 0; on success they show the storm count, e.g. 3.
            fetchStorm({
                binding.numberStorm.text = "0"
                binding.numberStormOption.text = "0"
            }) {
                binding.numberStorm.text = "${it.size}"
                binding.numberStormOption.text = "${it.size}"
                return@fetchStorm
            }
        }
    }


    /**
     * Each call makes a new UUID, so every call adds another 30×30 location marker to the map.
     */
    fun pinCurrentLocation(lat: Double, lng: Double) {
        val marker = Marker(
            uuid = UUID.randomUUID(),
            coordinate = Coordinate(lat, lng),
            icon = WindyIcon(
                icon = Icon(
                    iconRes = R.mipmap.ic_pin_location,
                ),
                size = Point(30, 30)
            ),
            type = PinType.PIN_LOCATION
        )

        binding.windyMapView.addMarker(marker)
    }

    /**
     * Builds a 25×25 search pin with a fresh UUID and only stores it in markerSearch.
     */
    fun pinLocationSearch(lat: Double, lng: Double) {
        markerSearch = Marker(
            uuid = UUID.randomUUID(),
            coordinate = Coordinate(lat, lng),
            icon = WindyIcon(
                icon = Icon(
                    iconRes = R.mipmap.ic_pin_search,
                ),
                size = Point(25, 25)

            ),
            type = PinType.PIN_LOCATION
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listenerView() = binding.run {

        // Map events arrive here; only initialize, timeLoop, markerclick and mapClick change
        // state, and the other branches only log.
        windyMapView.setEventHandler(object : WindyEventHandler {
            override fun onEvent(event: WindyEventContent) {
                when (event.name) {
                    WindyEventContent.EventName.initialize -> {
                        // Pins are placed only after the map reports initialize, on the main
                        // thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            onEventPinLocations()
                        }


                    }

                    WindyEventContent.EventName.zoomstart -> {
                        Log.d("Main12345", "ZoomStart")
                    }

                    WindyEventContent.EventName.zoomend -> {
                        Log.d("Main12345", "ZoomEnd")
                    }

                    WindyEventContent.EventName.movestart -> {
                        Log.d("Main12345", "MoveStart")
                    }

                    WindyEventContent.EventName.moveend -> {
                        Log.d("Main12345", "MoveEnd")
                    }

                    WindyEventContent.EventName.zoom -> {
                        Log.d("Main12345", "Zoom")
                    }

                    WindyEventContent.EventName.move -> {
                        Log.d("Main12345", "Move")
                    }

                    WindyEventContent.EventName.timeLoop -> {
                        event.run {
                            // Outside storm mode the map's time loop drives the seek bar, which in
                            // turn fires onProgressChanged. In storm mode the bar stays on storm
                            // positions.
                            if (!isHurricane) {
                                event.options?.time?.let {
                                    binding.seekBarLiveRadar.run {
                                        progress = it
                                    }
                                }
                            }

                        }


                    }

                    WindyEventContent.EventName.markerclick -> {
                        lifecycleScope.launch {
                            // Collapses the sheet before selectStormForMarker handles the tapped
                            // marker.
                            viewCollapse()
                            selectStormForMarker(event)
                        }
                        Log.d("Main12345", "MarkerClick:")
                    }

                    WindyEventContent.EventName.mapClick -> {
                        lifecycleScope.launch {
                            // A map tap closes the more-options panel before
                            // toggleViewOptionAndCollapse runs.
                            hideViewMore()
                            toggleViewOptionAndCollapse(binding)
                        }
                    }

                    else -> {
                        Log.d("Main12345", "Else: ")
                    }
                }
            }
        })
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("Main12345", "onSlide: $slideOffset")
                // slideOffset runs from −1 (hidden) through 0 (collapsed) to 1 (expanded); e.g.
                // 0.1 keeps the collapsed header and 0.5 switches to viewShow.
                if (slideOffset < 0.2) {
                    updateViewCollapse(false)
                } else {
                    updateViewCollapse(true)
                }
            }
        })


        imageSetting.clickWithDebounce {
            startNewScreen(SettingActivity())
        }

        imageMore.clickWithDebounce {
            actionViewMore(true)
        }

        viewCloseMore.clickWithDebounce {
            actionViewMore(false)
        }

        // Pins and flies to the saved location, not a fresh fix.
        imageLocation.clickWithDebounce {
            checkNetwork {
                hideViewMore()
                pinCurrentLocation(prefs.latLocation.get().toDouble(), prefs.longLocation.get().toDouble())
                HomeActivityFlyToSavedLocation(this@HomeActivity).invoke()
            }
        }

        imageLayerWindy.clickWithDebounce {
            hideViewMore()
            startNewScreen(RadarLayerActivity())
        }
        viewPremium2.clickWithDebounce {
            showIAPLayer()
        }
        // These fixed layers go through checkShowLayer and its upgrade check.
        viewFire.clickWithDebounce {
            checkNetwork(FireLayerSelect(this@HomeActivity))
        }

        viewWind.clickWithDebounce {
            checkNetwork(SetWindLayer(this@HomeActivity))
        }

        viewRain.clickWithDebounce {
            checkNetwork(SetRainLayer(this@HomeActivity))
        }

        viewHurricane.clickWithDebounce {
            checkNetwork(ViewHurricaneClick(this@HomeActivity, binding))

        }

        imageStorm.clickWithDebounce {

            checkNetwork(ImageStormClick(this@HomeActivity, binding))
        }

        // Row taps go straight to the detail screen; the per-day adapter also passes the row
        // position.
        homeDetailAdapter.onItemClick = {
            navigator.startDetailActivity(it)
        }

        imageViewLiveRadarPlay.clickWithDebounce {
            checkNetwork(PlayLiveRadar(this@HomeActivity, binding))

        }

        imageViewLiveRadarStop.clickWithDebounce {
            checkNetwork(StopLiveRadar(this@HomeActivity, binding))
        }

        homePerDayAdapter.onItemDetailClick = { data, position ->
            navigator.startDetailActivity(data, position)
        }

        dialogWatchAds.root.clickWithDebounce {
            HideWatchAdsDialog(binding).invoke()
        }

        dialogNoInternet.root.clickWithDebounce {
            HideNoInternetDialog(binding).invoke()
        }

        dialogNoInternet.viewOk.clickWithDebounce {
            // showLoadingAndCheckNetwork is awaited before checkNetwork runs RefreshLocationClick.
            lifecycleScope.launch {
                showLoadingAndCheckNetwork()
                checkNetwork(RefreshLocationClick(this@HomeActivity, binding))
            }
        }

        imageSearch.clickWithDebounce {
            checkNetwork {
                hideViewMore()
                StartSearchLocation(this@HomeActivity).invoke()
            }
        }

        imageShare.clickWithDebounce {
            // Run in lifecycleScope on Main, so the capture is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                captureMapAndShare(binding)
            }
        }

        binding.seekBarLiveRadar.setOnClickListener {
            Log.d("Main12345", "listenerViewSeek: ")
        }

        binding.seekBarLiveRadar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // fromUser is ignored, so setProgress calls from timeLoop, handleLiveStorm,
                // showStorm and showLayer also push into subjectProcessChanges.
                subjectProcessChanges.onNext(binding.seekBarLiveRadar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Touching the bar stops playback and the map timer, so the user's position isn't
                // overwritten by the loop.
                liveRadarStatus = LiveRadarStatus.STOP
                updateViewLiveRadar()
                binding.windyMapView.setTimer(false)
                Log.d("Main12345", "onStartTrackingTouch: ${UUID.randomUUID()}")

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.d("Main12345", "onStopTrackingTouch: ${UUID.randomUUID()}")
            }
        })

    }

    /**
     * Wraps fetchStormWeather: on success it stores the list in tropicals before calling
     * onComplete, so callbacks can index tropicals. On error it hides the loader and then calls
     * onError inside lifecycleScope.
     */
    private fun fetchStorm(
        onError: () -> Unit = {},
        onComplete: (ArrayList<TropicalResponse>) -> Unit
    ) {

        homeViewModel.fetchStormWeather(
            {
                tropicals = it
                onComplete(it)
            },
            {
                lifecycleScope.launch {
                    hideLoading()
                    onError()
                }

            }
        )
    }


    /**
     * For each storm it adds track and forecast markers, a polyline through all centres and a
     * polygon cone around the forecast. It then points selectedIndexStorm at the storm nearest
     * home. Each storm needs a non-empty track, since the forecast step reads leftTrack.last().
     */
    fun setUpStorm(list: List<TropicalResponse>) {
        if (list.isEmpty()) return

        val centerStorms = mutableListOf<PointF>()
        list.forEach { tropicalResponse ->
            val leftTrack = mutableListOf<List<Double>>()
            val rightTrack = mutableListOf<List<Double>>()
            val center = mutableListOf<List<Double>>()
            // Positions hold [lng, lat], so index 1 is read as latitude throughout. Only the last
            // track marker gets the storm name, and only when tropicalResponse.position is not
            // null.
            tropicalResponse.track.forEachIndexed { index, position ->

                val coordinate = Coordinate(position.location.coordinates[1], position.location.coordinates[0])
                center.add(listOf(position.location.coordinates[1], position.location.coordinates[0]))
                var nameStorm = ""

                if (index == tropicalResponse.track.size - 1) {
                    if (tropicalResponse.position != null) {
                        nameStorm = tropicalResponse.profile?.name ?: ""
                    }

                    // The last observed point starts both cone edges, so the cone grows out of a
                    // single point.
                    leftTrack.add(listOf(position.location.coordinates[1], position.location.coordinates[0]))
                    rightTrack.add(listOf(position.location.coordinates[1], position.location.coordinates[0]))
                }

                val marker = Marker(
                    uuid = UUID.randomUUID(),
                    coordinate = coordinate,
                    icon = WindyIcon(
                        icon = Icon(
                            iconRes = position.getIconStorm(),
                        ),
                        size = Point(28, 28)

                    ),
                    name = nameStorm
                )
                markerList.add(marker)
            }

            // Without a forecast this single point is the whole cap, and the polygon collapses to
            // three copies of the last track point.
            var listTrackFuture = listOf(listOf(markerList.last().coordinate.lat, markerList.last().coordinate.lng))
            if (tropicalResponse.forecast != null) {
                // Raised by 0.4 before first use, so the cone's half-width is 0.9, 1.3, 1.7 …
                // degrees at forecast steps 1, 2, 3.
                var distanceDegree = 0.5
                tropicalResponse.forecast.forEachIndexed { index, position ->
                    val coordinate = Coordinate(position.location.coordinates[1], position.location.coordinates[0])
                    center.add(listOf(position.location.coordinates[1], position.location.coordinates[0]))


                    val marker = Marker(
                        uuid = UUID.randomUUID(),
                        coordinate = coordinate,
                        icon = WindyIcon(
                            icon = Icon(
                                iconRes = position.getIconStorm(),
                            ),
                            size = Point(28, 28)

                        ),
                        name = formatDateTime("dd-MM-yyyy hh:mm a", position.timestamp)
                    )
                    markerList.add(marker)

                    // The forecast cone widens with each forecast step
                    distanceDegree += 0.4

                    // previousPoint is the previous marker (the track end or the previous forecast
                    // step). The angle at centerPoint between it and a candidate edge point gives
                    // how far that candidate is from perpendicular to the heading.
                    val centerPoint = PointF(coordinate.lat.toFloat(), coordinate.lng.toFloat())
                    // The current marker was just appended, so size − 2 is the previous marker:
                    // the track end on step one, otherwise the previous forecast step.
                    val previousPoint = PointF(
                        markerList[markerList.size - 2].coordinate.lat.toFloat(),
                        markerList[markerList.size - 2].coordinate.lng.toFloat()
                    )
                    // Candidate edge points are the centre moved by ±distanceDegree along
                    // latitude, which is x here.
                    val point = PointF((coordinate.lat + distanceDegree).toFloat(), coordinate.lng.toFloat())
                    val point2 = PointF((coordinate.lat - distanceDegree).toFloat(), coordinate.lng.toFloat())
                    // Example: moving due north, previous (lat − 1, lng) and point (lat + 0.9,
                    // lng) give 180°, so deg2 = 90 and the ±90° rotations land at (lat, lng ±
                    // 0.9). Moving due east gives 90°, deg2 = 0 and the points stay put.
                    val deg = getDeg(centerPoint, previousPoint, point)
                    val deg2 = abs(90 - deg).toFloat()

                    // Candidate edge points on either side of the track, rotated towards a right angle with the heading
                    val pointRight = rotatePointTarget(point, centerPoint, deg2)
                    val pointLeft = rotatePointTarget(point, centerPoint, -deg2)
                    val degRight = getDeg(centerPoint, previousPoint, pointRight)
                    val degLeft = getDeg(centerPoint, previousPoint, pointLeft)

                    val deg22 = abs(90 - getDeg(centerPoint, previousPoint, point2)).toFloat()
                    val pointRight2 = rotatePointTarget(point2, centerPoint, deg22)
                    val pointLeft2 = rotatePointTarget(point2, centerPoint, -deg22)
                    val degRight2 = getDeg(centerPoint, previousPoint, pointRight2)
                    val degLeft2 = getDeg(centerPoint, previousPoint, pointLeft2)

                    // Keep the candidates closest to perpendicular
                    var rightPointXY = pointLeft
                    var leftPointXY = pointLeft2

                    // When both rotations are equally close to 90°, as in both examples above,
                    // pointLeft and pointLeft2 are kept.
                    if (abs(90 - degRight) < abs(90 - degLeft)) {
                        rightPointXY = pointRight
                    }

                    if (abs(90 - degRight2) < abs(90 - degLeft2)) {
                        leftPointXY = pointRight2
                    }

                    val distanceRL =
                        distance(rightPointXY, PointF(leftTrack.last()[0].toFloat(), leftTrack.last()[1].toFloat()))
                    val distanceLL =
                        distance(leftPointXY, PointF(rightTrack.last()[0].toFloat(), rightTrack.last()[1].toFloat()))

                    val distanceRR =
                        distance(rightPointXY, PointF(rightTrack.last()[0].toFloat(), rightTrack.last()[1].toFloat()))
                    val distanceLR =
                        distance(leftPointXY, PointF(leftTrack.last()[0].toFloat(), leftTrack.last()[1].toFloat()))

                    // Swaps only when each point is farther from the edge it would extend than
                    // from the other edge, so each edge continues from its nearer point and the
                    // outline doesn't cross itself.
                    if (distanceRL > distanceRR && distanceLL > distanceLR) {
                        val temp = leftPointXY
                        leftPointXY = rightPointXY
                        rightPointXY = temp
                    }


                    // rightPointXY continues leftTrack and leftPointXY continues rightTrack,
                    // matching the pairing used in the distance checks above.
                    leftTrack.add(listOf(rightPointXY.x.toDouble(), rightPointXY.y.toDouble()))
                    rightTrack.add(listOf(leftPointXY.x.toDouble(), leftPointXY.y.toDouble()))

                    // On the last forecast step a half-circle cap closes the cone between the two
                    // final edge points, centred at their midpoint.
                    if (index == tropicalResponse.forecast.size - 1) {
                        val midX = (rightPointXY.x + leftPointXY.x) / 2
                        val midY = (rightPointXY.y + leftPointXY.y) / 2
                        val capCenter = PointF(midX, midY)

                        val rotate = rotatePointTarget(rightPointXY, centerPoint, 90f)
                        val rotate2 = rotatePointTarget(rightPointXY, centerPoint, -90f)

                        val distance = distance(rotate, previousPoint)
                        val distance2 = distance(rotate2, previousPoint)
                        // The sweep in circleEndPoint always turns the same way, so the choice of
                        // start point decides which of the two half circles it draws.
                        val forecast = if (distance < distance2) {
                            leftPointXY
                        } else {
                            rightPointXY
                        }

                        // Rounded cap at the end of the cone
                        listTrackFuture = circleEndPoint(capCenter.x, capCenter.y, forecast.x, forecast.y)

                    }
                }
            }

            val lastLoc = tropicalResponse.track.last().loc
            // A storm with no last location counts as sitting at 0,0 when finding the nearest
            // storm.
            centerStorms.add(PointF(lastLoc?.lat?.toFloat() ?: 0f, lastLoc?.long?.toFloat() ?: 0f))

            // Outline order: down one edge, back across the cap, then back up the other edge to
            // the start.
            var zipList = leftTrack + listTrackFuture.reversed() + rightTrack.reversed()

            binding.windyMapView.addPolygon(zipList)
            binding.windyMapView.addPolyline(center)


        }


        // Markers are added once all storms are built, covering every entry now in markerList.
        markerList.forEach { marker ->
            binding.windyMapView.addMarker(marker)
        }

        val home = PointF(prefs.latLocation.get(), prefs.longLocation.get())

        // Planar distance in degrees from home. It starts from the last storm and replaces only on
        // a strictly smaller value, so ties keep the earlier pick.
        var minDistance = distance(centerStorms.last(), home)
        var closestStorm = centerStorms.last()
        centerStorms.forEach {
            if (minDistance > distance(it, home)) {
                minDistance = distance(it, home)
                closestStorm = it
            }
        }

        // Matches by exact float equality against each storm's positions. return@forEachIndexed
        // only ends the current storm's scan, so a later storm that also matches wins.
        list.forEachIndexed { index, tropicalResponse ->
            tropicalResponse.listStorm().forEach { position ->
                if (closestStorm == PointF(
                        position.loc?.lat?.toFloat() ?: 0f, position.loc?.long?.toFloat() ?: 0f
                    )
                ) {
                    selectedIndexStorm = index
                    // The seek bar gets one step per position of the chosen storm, e.g. 7
                    // positions give max 6.
                    binding.seekBarLiveRadar.max = list[selectedIndexStorm].listStorm().size - 1
                    return@forEachIndexed
                }
            }


        }

    }


    /**
     * A first call enters storm mode and fetches storms. A call while already in storm mode only
     * flies to the current storm position. Both clear the stored layer prefs, which showLayer
     * writes back.
     */
    fun showStorm() {
        liveRadarStatus = LiveRadarStatus.STOP
        updateViewLiveRadar()
        prefs.idLayerStyle.set("")
        prefs.positionLayer.set(0)
        prefs.positionChildLayer.set(0)
        hideViewMore()
        if (isHurricane) {
            // Any missing storm, position or coordinate skips the fly; coordinates are [lng, lat].
            val coordinates = tropicals.getOrNull(selectedIndexStorm)?.listStorm()?.getOrNull(countSeekbar)?.location?.coordinates
            val lng = coordinates?.getOrNull(0)?.toFloat()
            val lat = coordinates?.getOrNull(1)?.toFloat()
            if (lat != null && lng != null) {
                flyToLocation(lat, lng)
            }
            return
        }

        isHurricane = true
        showLoading()
        // Used for both an error and an empty result; it runs fetchStormAfterDelay with
        // HomeActivityFetchStormCallback in lifecycleScope.
        val endStormMode = { lifecycleScope.launch { fetchStormAfterDelay(HomeActivityFetchStormCallback) } }
        fetchStorm({ endStormMode() }) {
            // With no active storm there is nothing to show, so storm mode ends as after a failed
            // fetch.
            if (it.isEmpty()) {
                hideLoading()
                endStormMode()
                return@fetchStorm
            }
            lifecycleScope.launch(Dispatchers.Main) {
                // Launched in lifecycleScope on Main, so it is cancelled with the activity.
                ShowStormUpdate(this@HomeActivity, it)()
            }

            // Resets to the first storm and first position so the seek bar, the label and the fly
            // below all agree.
            selectedIndexStorm = 0
            countSeekbar = 0
            binding.seekBarLiveRadar.run {
                // Indexes tropicals[0], which exists: an empty list returned above.
                max = tropicals[selectedIndexStorm].listStorm().size - 1
                progress = 0
            }

            updateTextStorm()
            // With progress just reset to 0 this branch flies to the first position; hideLoading
            // is called there only when coordinates exist.
            if (binding.seekBarLiveRadar.progress == 0) {
                val coordinates = tropicals.getOrNull(selectedIndexStorm)?.listStorm()?.getOrNull(countSeekbar)?.location?.coordinates
                val lng = coordinates?.getOrNull(0)?.toFloat()
                val lat = coordinates?.getOrNull(1)?.toFloat()
                if (lat != null && lng != null) {
                    flyToLocation(lat, lng)
                    hideLoading()
                }

                return@fetchStorm
            }
            hideLoading()

        }

    }

    /**
     * Substring match on the storm name with Typhoon checked first, e.g. "Super Typhoon" → typhoon
     * icon; a null position or name gets the tropical storm icon.
     */
    private fun Position?.getIconStorm(): Int {
        return when {
            this?.details?.stormName?.contains("Typhoon") == true -> R.mipmap.ic_typhoon_storm
            this?.details?.stormName?.contains("Tropical Depression") == true -> R.mipmap.ic_tropical_depression
            else -> R.mipmap.ic_tropical_storm
        }
    }


    /**
     * Position index showStorm uses for flying to a storm; showStorm resets it to 0.
     */
    var countSeekbar = 0


    /**
     * Advances one storm position and wraps after the last, e.g. 5 positions: 4 → 0. The progress
     * change fires onProgressChanged.
     */
    fun handleLiveStorm() {
        binding.run {
            seekBarLiveRadar.apply {
                progress =
                    if (progress < tropicals[selectedIndexStorm].listStorm().size - 1) progress + 1 else 0

            }
        }


    }

    /**
     * Starts the map's own timer only while liveRadarStatus is PLAY.
     */
    private fun handleLiveLayer() {
        binding.apply {
            when (liveRadarStatus) {
                LiveRadarStatus.PLAY -> {
                    windyMapView.setTimer(true)
                }

                else -> {
                    windyMapView.setTimer(false)
                }
            }

        }
    }


    /**
     * Leaves storm mode and applies a layer. The stored prefs come from currentLayerIAP,
     * currentNameLayer and positionRadarLayer, not from nameLayer. The two isoline ids get fixed
     * changeLayer arguments; any other id is passed as nameLayer with "off".
     */
    fun showLayer(nameLayer: String) = binding.run {
        prefs.idLayerStyle.set(currentLayerIAP)
        prefs.layerStyle.set(currentNameLayer)
        prefs.positionLayer.set(positionRadarLayer.first)
        prefs.positionChildLayer.set(positionRadarLayer.second)
        // Storm overlays are removed only when leaving storm mode; markers go by uuid, then the
        // list is cleared.
        if (isHurricane) {
            windyMapView.removePolyline()
            windyMapView.removePolygon()
            markerList.forEach {
                windyMapView.removeMarker(it.uuid)
            }
            markerList.clear()
        }
        // Must be false before updateTextStorm below, or it would index tropicals instead of
        // timeLiveData.
        isHurricane = false


        // 40 steps match the 41 labels in timeLiveData.
        seekBarLiveRadar.max = 40
        if (currentLayerIAP == "temperature_isolines") {
            windyMapView.changeLayer("temp", "pressure")
        } else if (currentLayerIAP == "pressure_isolines") {
            windyMapView.changeLayer("pressure", "pressure")
        } else {
            windyMapView.changeLayer(nameLayer, "off")
        }

        // Uses nameLayer here, while initView checks the stored id.
        viewSeekBar.visibility = if (nameLayer == "satellite") View.INVISIBLE else View.VISIBLE

        seekBarLiveRadar.progress = 0
        updateTextStorm()
        viewCollapse()
        updateViewCollapse(false)
    }

    @SuppressLint("SetTextI18n")
    fun updateTextStorm() = binding.run {
        if (isHurricane) {
            val hour = formatDateTime(
                "dd-MM-yyyy hh:mm a",
                tropicals[selectedIndexStorm].listStorm()[seekBarLiveRadar.progress].timestamp
            )
            textViewHourLiveRadar.text = getString(R.string.hurricane_format, hour)

            // Marks how much of the bar is observed track. Example: a bar 622 px wide with 7
            // positions gives 100 px per step, and a track of 4 gives 100 × 3 − 10 = 290 px.
            // Expects at least two positions, since the step count is size − 1.
            // A storm with a single position has no step, and counts as one.
            val widthOfOne = (seekBarLiveRadar.width - 22) / (tropicals[selectedIndexStorm].listStorm().size - 1).coerceAtLeast(1)
            // Falls back to 8 px when the product is at most 1. For example, before layout a width
            // of 0 gives (0 − 22) / 6 = −3, a negative product, so the width is 8.
            param.width =
                if (tropicals[selectedIndexStorm].track.size * widthOfOne > 1) widthOfOne * (tropicals[selectedIndexStorm].track.size - 1) - 10 else 8

        } else {
            // Layer name followed by the step label, e.g. progress 0 gives "<name> now".
            textViewHourLiveRadar.text = "${prefs.layerStyle.get()} ${timeLiveData[seekBarLiveRadar.progress]}"
            param.width = 8
        }

        viewMarginDateNow.layoutParams = param
    }

    /**
     * Zoom defaults to 5 and the pan lasts 2.0 by default; callers pass zoom 3 for a wider view.
     */
    fun flyToLocation(lat: Float, lng: Float, zoom: Int = 5, duration: Double = 2.0) = binding.run {
        windyMapView.setView(
            Coordinate(lat.toDouble(), lng.toDouble()),
            zoom,
            WindyZoomPanOptions(true, duration)
        )
    }

    private fun viewDailyAnimate(y: Int) {
        binding.run {
            // Slides viewDailyWeather from its current height to y.
            viewDailyWeather.slideView(true, viewDailyWeather.layoutParams.height, y, false)
        }
    }

    fun viewCollapse() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun viewDailyAnimateVertical(y: Int, action: () -> Unit) = binding.run {
        // action runs through DailyAnimateEnd when the vertical slide finishes.
        viewDailyWeather.slideVerticalWithVibrate(
            this@HomeActivity,
            viewDailyWeather.layoutParams.height, y,
            DailyAnimateEnd(action)
        )
    }

    private fun actionViewMore(isShow: Boolean) {
        if (isShow) {
            showViewMore()
        } else {
            hideViewMore()
        }
    }

    private fun hideViewMore() = binding.viewMoreOption.run {
        // 55 dp is the narrow size that showViewMore widens from.
        slideView(false, layoutParams.width, dpToInt(55), false)

    }

    fun hideViewOption() = binding.run {
        viewMoreOption.slideView(false, viewMoreOption.layoutParams.width, dpToInt(55), false)
        // Moves the layer list 300 px left and lifts the seek bar by its own height plus _100sdp,
        // off screen; showViewOption moves both back to 0.
        viewListLayer.animate().translationX(-300f).setDuration(500)
        viewSeekBar.animate().translationY(-(viewSeekBar.height + this@HomeActivity.getDimens(R.dimen._100sdp))).setDuration(500)
        viewCollapse()

    }

    /**
     * Users who have not upgraded are sent to the purchase screen and the layer is not applied.
     */
    fun checkShowLayer() {
        if (!prefs.isUpgraded.get()) {
            showIAPLayer()
            return
        }
        showLayer(currentLayerIAP)
    }

    fun showIAPLayer() {
        startNewScreen(IapActivity())
    }


    /**
     * Straight-line distance in degree units, not a distance on the globe; e.g. (0,0) to (3,4)
     * gives 5.
     */
    private fun distance(point1: PointF, point2: PointF): Float {
        return sqrt((point1.x - point2.x).pow(2) + (point1.y - point2.y).pow(2))
    }


    /**
     * Angle at point2 between the rays to point1 and point3, from 0 to 180 degrees. If either ray
     * has zero length the cosine is NaN, and so is the result.
     */
    private fun getDeg(point2: PointF, point1: PointF, point3: PointF): Double {
        val v1 = PointF(point1.x - point2.x, point1.y - point2.y)
        val v2 = PointF(point3.x - point2.x, point3.y - point2.y)
        val dotProduct = v1.x * v2.x + v1.y * v2.y
        val magnitudeV1 = sqrt(v1.x.pow(2) + v1.y.pow(2))
        val magnitudeV2 = sqrt(v2.x.pow(2) + v2.y.pow(2))
        val cosTheta = dotProduct / (magnitudeV1 * magnitudeV2)
        return acos(cosTheta) * 180 / PI
    }


    /**
     * Rotates target about center by angle degrees, toward increasing atan2 angle, keeping its
     * radius; e.g. (1,0) about (0,0) by 90 gives about (0,1).
     */
    private fun rotatePointTarget(target: PointF, center: PointF, angle: Float): PointF {
        val dx = target.x - center.x
        val dy = target.y - center.y
        val radius = sqrt(dx * dx + dy * dy)
        val newAngle = atan2(dy, dx) + angle * PI.toFloat() / 180
        val newX = center.x + radius * cos(newAngle)
        val newY = center.y + radius * sin(newAngle)
        return PointF(newX, newY)
    }


    /**
     * 181 points, one per degree from 0 to 180 inclusive. For example, center (0,0) and end (1,0)
     * run from (1,0) through (0,1) to (−1,0).
     */
    private fun circleEndPoint(centerX: Float, centerY: Float, endX: Float, endY: Float): MutableList<List<Double>> {
        val listPoint = mutableListOf<List<Double>>()
        for (i in 0..180) {
            rotatePointTarget(
                PointF(endX, endY), PointF(centerX, centerY), i.toFloat()
            ).run {
                listPoint.add(listOf(this.x.toDouble(), this.y.toDouble()))
            }
        }

        return listPoint
    }


    override fun onBackPressed() {
        // The native back sheet is offered only to users who have not upgraded, with network, the
        // config flag on and an ad ready; otherwise back closes the screen.
        if (!prefs.isUpgraded.get() && isNetworkAvailable() && configApp.isShowNativeBackMain && nativeAdManager.isAdAvailable()) {
            // A back press while the sheet is already added is ignored.
            if (sheetBackMain.isAdded) return
            sheetBackMain.exitClicks = {
                finish()
            }
            tryOrNull {
                sheetBackMain.show(supportFragmentManager, null)
            }
        } else {
            finish()
        }
    }


}
