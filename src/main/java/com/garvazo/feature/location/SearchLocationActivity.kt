/*
 * Runs a location search screen. Typed text filters a place list, loaded through the countries
 * view model, into suggestions, and saved history entries are shown with temperatures fetched in
 * batches and stored in prefs per location id. Picking a suggestion geocodes it, while picking a
 * history entry reuses its stored coordinates. Either way the coordinates are emitted through the
 * shared subject, the entry is rewritten in the DAO and the screen closes. A card on top shows
 * weather for the last known device fix, falling back to an IP lookup and then to stored prefs.
 * onCreate fixes the call order, and the adapters are attached only after the place list has
 * loaded.
 */
package com.garvazo.feature.location

import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.garvazo.BannerAdManager
import com.garvazo.common.ConfigApp
import com.garvazo.common.extension.capitalizeAllWords
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.observer.SubjectObserver
import com.garvazo.common.repository.api.IpApi
import com.garvazo.common.repository.api.WeatherApiService
import com.garvazo.data.db.dao.location.LocationDao
import com.garvazo.data.db.entities.Location
import com.garvazo.databinding.ActivitySearchLocationBinding
import com.garvazo.domain.manager.PermissionManager
import com.garvazo.feature.location.adapter.HistorySearchAdapter
import com.garvazo.feature.location.adapter.SuggestSearchAdapter
import com.garvazo.feature.splash.CountriesViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

@AndroidEntryPoint
class SearchLocationActivity : Hilt_SearchLocationActivity<ActivitySearchLocationBinding>(
    ActivitySearchLocationBinding::inflate
) {
    @Inject
    lateinit var historySearAdapter: HistorySearchAdapter

    @Inject
    lateinit var suggestSearchAdapter: SuggestSearchAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var subject: SubjectObserver

    @Inject
    lateinit var locationDao: LocationDao

    /**
     * Source for every suggestion search. It stays empty until initData's fetch finishes, so
     * anything typed before then matches nothing.
     */
    private var dataLocation: List<String> = emptyList()

    private val bannerAdManager: BannerAdManager by lazy {
        BannerAdManager()
    }
    /**
     * Carries each Room LiveData emission into Rx so it can be debounced. A PublishSubject keeps
     * no past value, but LiveData only delivers once the activity is started, by which time
     * initObserver has subscribed.
     */
    private val subjectHistoriesChanges: Subject<List<Location>> = PublishSubject.create()

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var apiService: WeatherApiService

    @Inject
    lateinit var ipApi: IpApi

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    private val countriesViewModel: CountriesViewModel by viewModels()

    private fun initView() {

    }

    /**
     * Called once from onCreate. Every history change refreshes the list and then refreshes each
     * row's temperature through prefs and notifyItemChanged.
     */
    private fun initObserver() {
        locationDao.getAllLive().observe(this) { locations ->
            subjectHistoriesChanges.onNext(locations)
        }
        // A burst of changes within 500 ms, such as the delete followed by insert on a selection,
        // reaches the adapter only as its last list. AutoDispose ends the subscription at the
        // lifecycle event matching onCreate.
        subjectHistoriesChanges.debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe { locations ->
                lifecycleScope.launch(Dispatchers.Main) {
                    historySearAdapter.addData(locations)
                }
                // With 12 locations the chunks hold 5, 5 and 2. Each chunk starts its requests
                // concurrently, then the loop waits one second before the next chunk. The wait
                // does not hold for those requests to finish.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Fetch temperatures in batches, pausing between batches
                    locations.chunked(CHUNKED_SIZE).forEachIndexed { chunkIndex, chunk ->
                        chunk.forEachIndexed { index, location ->
                            launch(Dispatchers.IO) {
                                // A failed request becomes null, so null temperatures are written
                                // to prefs for that location.
                                val currentWeather = try {
                                    apiService.currentWeather("${location.latitude},${location.longitude}")
                                        .await()
                                } catch (e: Exception) {
                                    null
                                }
                                val tempC = currentWeather?.response?.firstOrNull()?.periods?.firstOrNull()?.tempC
                                val tempF = currentWeather?.response?.firstOrNull()?.periods?.firstOrNull()?.tempF

                                prefs.setTempCWithLocationId(location.id, tempC?.toFloat())
                                prefs.setTempFWithLocationId(location.id, tempF?.toFloat())

                                launch(Dispatchers.Main) {
                                    binding.recycleViewHistory.post {
                                        // The row position is derived from the list order. For
                                        // example, chunk 1, index 2 gives 1 * 5 + 2 = 7, which
                                        // relies on the adapter holding the same order as this
                                        // list.
                                        historySearAdapter.notifyItemChanged(chunkIndex * CHUNKED_SIZE + index)
                                    }
                                }
                            }
                        }
                        delay(1000)
                    }
                }
            }
    }

    /**
     * initObserver must run before initData attaches the adapters and listenerView wires their
     * callbacks. The permission banner is set last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserver()
        initData()
        listenerView()
        checkNetworkLocation()
    }

    override fun onResume() {
        // The banner is hidden when the user has upgraded, there is no network, or the config
        // turns it off. Otherwise it is loaded again on each resume.
        if (prefs.isUpgraded.get() || !isNetworkAvailable(this) || !configApp.isShowBannerSearch()) {
            binding.viewGroupAd.visibility = View.GONE
        } else {
            bannerAdManager.addAndLoadBanner(this, binding.viewGroupAd)
        }
        super.onResume()
    }

    private fun listenerView() {
        binding.apply {
            editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every keystroke, trimmed, including when the text is cleared.
                    searchLocation(s.toString().trim())
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            viewClearSearch.clickWithDebounce {
                editTextSearch.text.clear()
            }
            viewAccess.clickWithDebounce {
                permissionManager.requestLocation(this@SearchLocationActivity, 1001)
            }

            viewClose.clickWithDebounce {
                finish()
            }

            viewItemCurrentLocation.clickWithDebounce {
                // The current-location choice is sent as a bare signal, with no coordinates,
                // before closing.
                subject.currentLocationClick.onNext(Unit)
                finish()
            }

            textViewEdit.clickWithDebounce {
                historySearAdapter.isShowCloseView = !historySearAdapter.isShowCloseView
            }


            // Geocoding waits on the network, so it runs off the main thread. A place it can't find
            // is neither emitted nor saved, and the screen stays open.
            suggestSearchAdapter.onItemClick = { result ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // If no place is found, nothing is emitted or saved and the screen stays open.
                    val latLong = withContext(Dispatchers.IO) { getLatLongFromAddress(result) } ?: return@launch
                    subject.searchLocationClick.onNext(Pair(latLong.first, latLong.second))
                    // Deleting any row with the same city name first keeps one row per city, and
                    // the insert writes it again as a new row.
                    if (locationDao.isExistsLocation(result)) {
                        locationDao.delete(result)
                    }
                    locationDao.insert(
                        Location(
                            city = result,
                            latitude = latLong.first,
                            longitude = latLong.second
                        )
                    )
                    finish()
                }
            }

            // Reloads the adapter directly after the delete. The LiveData path will also deliver
            // the new list after its debounce.
            historySearAdapter.onDeleteItemClick = { item ->
                locationDao.delete(item.city)
                historySearAdapter.addData(locationDao.getAll())
            }

            // Uses the stored coordinates without geocoding, converting them to floats for the
            // subject.
            historySearAdapter.onItemClick = { item ->
                subject.searchLocationClick.onNext(Pair(item.latitude.toFloat(), item.longitude.toFloat()))
                if (locationDao.isExistsLocation(item.city)) {
                    locationDao.delete(item.city)
                }
                locationDao.insert(
                    Location(
                        city = item.city,
                        latitude = item.latitude,
                        longitude = item.longitude
                    )
                )
                finish()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun syncLatestLocation() {
        // Without location permission, the IP lookup is used at once.
        if (permissionManager.hasLocation()) {
            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                val location = if (task.isSuccessful) task.result else null
                if (task.isSuccessful && location != null) {
                    syncWeatherWithLatLng(location.latitude, location.longitude)
                } else {
                    syncLastedLocationWithIp()
                }
            }
        } else {
            syncLastedLocationWithIp()
        }
    }

    private fun syncWeatherWithLatLng(latitude: Double, longitude: Double) {
        lifecycleScope.launch(Dispatchers.IO) {
            val currentWeather = try {
                apiService.currentWeather("$latitude,$longitude").await()
            } catch (e: Exception) {
                null
            }

            launch(Dispatchers.Main) {
                binding.apply {
                    // The card is shown only when the weather request succeeded.
                    viewCurrentLocation.visibility = if (currentWeather != null) View.VISIBLE else View.GONE
                    textViewNameCity.text =
                        currentWeather?.response?.firstOrNull()?.place?.name?.capitalizeAllWords()
                    val tempC = currentWeather?.response?.firstOrNull()?.periods?.firstOrNull()?.tempC?.toFloat()
                    val tempF = currentWeather?.response?.firstOrNull()?.periods?.firstOrNull()?.tempF?.toFloat()

                    val isTempC = prefs.isTempC.get()

                    // The spinner fades out only when the temperature in the chosen unit exists,
                    // and the temperature text fades in under the same condition, so exactly one
                    // of them ends visible.
                    val loadingAlpha = if (isTempC) {
                        if (tempC == null) 1f else 0f
                    } else {
                        if (tempF == null) 1f else 0f
                    }

                    loading.animate().alpha(loadingAlpha).setDuration(250).start()

                    val tempText = when {
                        // toInt truncates, so 23.7 is shown as "23°" and -0.5 as "0°".
                        isTempC && tempC != null -> "${tempC.toInt()}°"
                        !isTempC && tempF != null -> "${tempF.toInt()}°"
                        else -> ""
                    }
                    textViewTemp.text = tempText

                    val textAlpha = if (isTempC) {
                        if (tempC == null) 0f else 1f
                    } else {
                        if (tempF == null) 0f else 1f
                    }
                    textViewTemp.animate().alpha(textAlpha).setDuration(250).start()
                }
            }
        }
    }

    private fun syncLastedLocationWithIp() {
        lifecycleScope.launch(Dispatchers.IO) {
            val response = try {
                ipApi.ip().await()
            } catch (e: Exception) {
                null
            }
            // Each coordinate falls back on its own to the value stored in prefs when the lookup
            // fails or returns null.
            val latitude = response?.lat ?: prefs.latLocation.get()
            val longitude = response?.lon ?: prefs.longLocation.get()
            syncWeatherWithLatLng(latitude.toDouble(), longitude.toDouble())
        }
    }

    /**
     * Refreshes the permission banner when the user comes back to this screen, for example after
     * granting location access elsewhere.
     */
    override fun onRestart() {
        super.onRestart()
        checkNetworkLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag on destroy so a later visit starts with it off.
        prefs.isShowDeleteHistory.set(false)
    }

    private fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val countries = countriesViewModel.fetchAllCountries()
            // Drops every entry containing the default city, ignoring case, so it is never
            // suggested.
            dataLocation = countries.filterNot {
                it.contains(prefs.cityDefault.get(), ignoreCase = true)
            }
            binding.recycleViewSuggest.adapter = suggestSearchAdapter
            binding.recycleViewHistory.apply {
                // With no item animator, the per-row notifyItemChanged calls from temperature
                // loading redraw rows without change animations.
                itemAnimator = null
                adapter = historySearAdapter
            }
        }
        // Runs right away and does not wait for the places fetch above.
        syncLatestLocation()
    }

    private fun checkNetworkLocation() {
        binding.viewAccessLocation.visibility =
            if (permissionManager.hasLocation()) View.GONE else View.VISIBLE
    }

    private fun searchLocation(query: String) {
        historySearAdapter.isShowCloseView = true
        if (query.isNotEmpty()) {
            showViewSuggest(true)
            binding.viewClearSearch.visibility = View.VISIBLE
            // Prefix matches are tried first. Only when none exist does the search fall back to
            // substring matches, so "ar" lists "Argentina" but not "Qatar" unless no name starts
            // with "ar".
            val filteredItems = dataLocation.filter {
                it.lowercase(Locale.ROOT).startsWith(query, ignoreCase = true)
            }
            if (filteredItems.isNotEmpty()) {
                prefs.isShowRemoveHistory.set(true)
                suggestSearchAdapter.addData(ArrayList(filteredItems))
                showViewSuggest(filteredItems.isNotEmpty())
            } else {
                val filteredItems = dataLocation.filter {
                    it.lowercase(Locale.ROOT).contains(query, ignoreCase = true)
                }
                prefs.isShowRemoveHistory.set(true)
                suggestSearchAdapter.addData(ArrayList(filteredItems))
                showViewSuggest(filteredItems.isNotEmpty())
            }
        } else {
            binding.viewClearSearch.visibility = View.GONE
            suggestSearchAdapter.clearData()
            // Returns the suggestion list to its top so the next query starts there.
            binding.recycleViewSuggest.layoutManager?.scrollToPosition(0)
            prefs.isShowRemoveHistory.set(false)
            showViewSuggest(false)
        }
        historySearAdapter.isShowCloseView = false
    }

    /**
     * The suggestion list and the history section are never visible at the same time.
     */
    private fun showViewSuggest(isShow: Boolean) {
        binding.apply {
            recycleViewSuggest.visibility = if (isShow) View.VISIBLE else View.GONE
            viewSearchHistory.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns null when there is no match or an IOException is thrown. Only the first of at most
     * one result is used. Blocks while the geocoder asks the network.
     */
    private fun getLatLongFromAddress(str: String): Pair<Float, Float>? {
        val geocoder = Geocoder(this)
        var latitude = 0.0
        var longitude = 0.0

        try {
            val addresses = geocoder.getFromLocationName(str, 1)
            if (!addresses.isNullOrEmpty()) {
                latitude = addresses[0].latitude
                longitude = addresses[0].longitude
                Log.d("Main12345", "getLatLongFromAddress: $latitude -- $longitude")
                return Pair(latitude.toFloat(), longitude.toFloat())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    companion object {
        /**
         * Number of temperature requests started together before the one-second pause in
         * initObserver.
         */
        private const val CHUNKED_SIZE = 5
    }
}
