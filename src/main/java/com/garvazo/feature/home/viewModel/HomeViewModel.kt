/*
 * Fetches several kinds of weather data for a location through WeatherApiService, and fire events
 * through FireApiService, each inside a viewModelScope coroutine wrapped by the listener helper.
 * Daily, hourly and current results become UI models posted to LiveData, and the same data is also
 * written into shared fields on App.app for other screens to read. Sun/moon, storm and fire
 * results go to caller callbacks instead. Four of the launches keep their Job so that
 * cancelWithDisconnect can stop them; the storm and fire launches are not tracked.
 */
package com.garvazo.feature.home.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvazo.common.App
import com.garvazo.common.constant.DataConstants
import com.garvazo.common.extension.formatDateTime
import com.garvazo.common.extension.getDayFromTimeStamp
import com.garvazo.common.extension.listener
import com.garvazo.common.extension.tryOrNull
import com.garvazo.common.model.currentWeather.CurrentWeatherSuccess
import com.garvazo.common.model.daily.DailyForecastSuccess
import com.garvazo.common.model.daily.DailyWeatherSuccess
import com.garvazo.common.model.daily.DetailWeather
import com.garvazo.common.model.storm.TropicalResponse
import com.garvazo.common.model.sunMoon.Response
import com.garvazo.common.preferences.Preferences
import com.garvazo.common.repository.api.FireApiService
import com.garvazo.common.repository.api.WeatherApiService
import com.garvazo.weathertracker.weatherapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * context is used only to look up raw icon resources; prefs supplies isUpgraded, which sets how
 * many days or hours to request, and isTempC, which picks the temperature unit for the feels-like
 * card.
 */
class HomeViewModel(
    private val weatherApiService: WeatherApiService,
    private val fireApiService: FireApiService,
    private val context: Context,
    internal val prefs: Preferences
) : ViewModel() {
    /**
     * One job per request kind, each replaced by its own next launch, so cancelWithDisconnect
     * cancels every one still running.
     */
    private var dailyTask: Job? = null
    private var forecastTask: Job? = null
    private var currentTask: Job? = null
    private var sunMoonTask: Job? = null

    /**
     * Only the four stored jobs are cancelled, so storm and fire requests keep running. A job that
     * is null or already finished is skipped or ignored.
     */
    fun cancelWithDisconnect() {
        dailyTask?.cancel()
        forecastTask?.cancel()
        currentTask?.cancel()
        sunMoonTask?.cancel()
    }

    //    region today weather
    internal val listDailyPerDay: MutableList<DailyWeatherSuccess> = mutableListOf()
    val listLiveDataDailyPerDay = MutableLiveData<List<DailyWeatherSuccess>>()
    /**
     * Builds one DailyWeatherSuccess per day and a matching six-card detail list per day. Index i
     * of listDailyPerDay and index i of App.app.listDetail describe the same day, because both are
     * cleared together and appended together in the same loop pass.
     */
    fun fetchWeatherPerDay(location: String) {
        dailyTask = viewModelScope.launch {
            // Read once so that the requested limit and the loop bound below use the same count:
            // 14 days when upgraded, 7 otherwise.
            val isUpgraded = prefs.isUpgraded.get()
            listener(
                request = weatherApiService.forecastWeather(
                    location,
                    limit = if (isUpgraded) 14 else 7,
                ), success = { successAPI ->
                    listDailyPerDay.clear()
                    App.app.listDetail.clear()

                    Log.e(TAG, "fetchDailyWeather 2: ${successAPI.response}")
                    for (i in 0 until (if (isUpgraded) 14 else 7)) {
                        // Each pass reads period i of the first response element only. An empty
                        // response adds nothing in that pass.
                        successAPI.response.firstOrNull()?.let { res ->
                            listDailyPerDay.add(
                                DailyWeatherSuccess(
                                    day = getDayFromTimeStamp(res.periods[i].timestamp),
                                    dayNumber = formatDateTime(
                                        "dd",
                                        res.periods[i].timestamp
                                    ),
                                    name = res.periods[i].weather ?: "",
                                    image = getRawResFromString(res.periods[i].icon.toString()),
                                    minTempC = res.periods[i].minTempC,
                                    minTempF = res.periods[i].minTempF,
                                    maxTempC = res.periods[i].maxTempC,
                                    maxTempF = res.periods[i].maxTempF
                                )
                            )
                            //list detail
                            val index = res.periods[i].uvi ?: 0
                            // Thresholds are checked in order, so each band's upper bound is
                            // exclusive. For example, uvi 6 gives "High", 10 gives "Extreme", and
                            // a null uvi counts as 0 and gives "Low".
                            val title = when {
                                index < 2 -> "Low"
                                index < 5 -> "Moderate"
                                index < 7 -> "High"
                                index < 10 -> "Very High"
                                else -> "Extreme"
                            }
                            // This is the shared list cleared at the start of this success block,
                            // so it only holds this fetch's days.
                            val listDetail = App.app.listDetail
                            // Cards come in a fixed order: feels-like, UV, precipitation, wind,
                            // visibility, pressure. Feels-like shows the day's min–max in °C or °F
                            // depending on isTempC. Pressure converts millibars to millimetres by
                            // multiplying by 0.75006 and truncating, so 1013 mb gives 759.81,
                            // shown as 759 mm. Missing numbers show as 0 and a missing wind
                            // direction shows as empty.
                            val list = listOf(
                                DetailWeather(
                                    image = R.drawable.ic_feels_like,
                                    title = R.string.feel_like,
                                    desc = "${
                                        if (prefs.isTempC.get()) 
                                            "${res.periods[i].minTempC ?: 0}°" + " - " +"${res.periods[i].maxTempC ?: 0}" 
                                        else 
                                            "${res.periods[i].minTempF ?: 0}°" + " - " +"${res.periods[i].maxTempF ?: 0}"
                                    }°",
                                    desc2 = "Feels warmer due to humidity"
                                ), DetailWeather(
                                    image = R.drawable.ic_uv_index,
                                    title = R.string.UV_index,
                                    desc = index.toString(),
                                    desc2 = title
                                ), DetailWeather(
                                    image = R.drawable.ic_precipitation,
                                    title = R.string.precipitation,
                                    desc = "Amount: ${res.periods[i].precipMM ?: 0}mm",
                                    desc2 = "Same to: ${res.periods[i].precipIN ?: 0}in"
                                ), DetailWeather(
                                    image = R.drawable.ic_wind,
                                    title = R.string.wind,
                                    desc = "Direction: ${res.periods[i].windDir ?: ""}",
                                    desc2 = "Speed: ${res.periods[i].windSpeedKPH ?: 0}km/h"
                                ), DetailWeather(
                                    image = R.drawable.ic_visibility,
                                    title = R.string.visibility,
                                    desc = "${res.periods[i].visibilityKM ?: 0}km",
                                    desc2 = "Good visibility now"
                                ), DetailWeather(
                                    image = R.drawable.ic_pressure,
                                    title = R.string.pressure,
                                    desc = "${((res.periods[i].pressureMB
                                        ?: 0) * 0.75006).toInt()} mm",
                                    desc2 = "Pressure now"
                                )
                            )
                            // One list is added per day, so listDetail grows in step with
                            // listDailyPerDay.
                            listDetail.add(list)
                        }
                    }
                    listLiveDataDailyPerDay.postValue(listDailyPerDay)
                    App.app.lisDataDaily = successAPI.response.first().periods
                }, failure = {
                    Log.e(TAG, "Fail fetchForecastWeather ${it?.stackTraceToString()}")
                })
        }
    }
//    endregion

    //    region forecast
    internal val listForecast: MutableList<DailyForecastSuccess> = mutableListOf()
    val listLiveDataForecast = MutableLiveData<List<DailyForecastSuccess>>()
    /**
     * Requests hourly periods ("1hr"): 320 when upgraded, otherwise 160, which is about 13.3 or
     * 6.7 days. It builds one DailyForecastSuccess per hour, then groups the hours by date for
     * App.app.listDailyForecast.
     */
    fun fetchWeatherForecast(location: String) {
        forecastTask = viewModelScope.launch {
            val isUpgraded = prefs.isUpgraded.get()
            listener(
                request = weatherApiService.forecastWeather(
                    location,
                    filter = "1hr",
                    limit = if (isUpgraded) 320 else 160,
                ), success = { successAPI ->
                    listForecast.clear()
                    Log.e(TAG, "fetchDailyWeather 1: ${successAPI.response}")
                    for (i in 0 until (if (isUpgraded) 320 else 160)) {
                        // Only the first response element is used. first() throws
                        // NoSuchElementException if the response list is empty.
                        val res = successAPI.response.first()
                        listForecast.add(
                            DailyForecastSuccess(
                                timeStamp = res.periods[i].timestamp,
                                hour = formatDateTime("HH:mm", res.periods[i].timestamp),
                                image = getRawResFromString(res.periods[i].icon.toString()),
                                tempC = res.periods[i].tempC,
                                tempF = res.periods[i].tempF,
                                precip = res.periods[i].precipMM
                            )
                        )
                    }
                    listLiveDataForecast.postValue(listForecast)
                    App.app.listDailyForecast = listForecast.groupBy {
                        // Hours whose timestamps format to the same "dd-MM-yyyy" string end up in
                        // one (date, hours) pair. groupBy keeps keys in first-seen order, so days
                        // come out in the same order as the periods.
                        formatDateTime("dd-MM-yyyy", it.timeStamp)
                    }.toList()
                }, failure = {
                    Log.e(TAG, "Fail fetchForecastWeather ${it?.stackTraceToString()}")
                })
        }
    }
//    endregion

    //    region current weather
    val liveDataCurrentWeather = MutableLiveData<CurrentWeatherSuccess>()
    /**
     * Uses the first response element and its first period. Temperatures are truncated by toInt,
     * so 23.7 becomes 23, and a null temperature stays null. The raw response is also stored in
     * App.app.currentDaily.
     */
    fun fetchCurrentWeather(location: String) {
        currentTask = viewModelScope.launch {
            listener(request = weatherApiService.currentWeather(location), success = { successAPI ->
                Log.e(TAG, "fetchCurrentWeather: ${successAPI.response}")
                val res = successAPI.response.first()

                val current = CurrentWeatherSuccess(
                    city = res.place?.name,
                    image = getRawResFromString(res.periods.first().icon.toString()),
                    weather = res.periods.first().weather,
                    tempC = res.periods.first().tempC?.toInt(),
                    tempF = res.periods.first().tempF?.toInt()
                )
                liveDataCurrentWeather.postValue(current)
                App.app.currentDaily = res
            }, failure = {
                Log.e(TAG, "Fail fetchCurrentWeather ${it?.stackTraceToString()}")
            })
        }
    }

    /**
     * complete is called only on success; a failure is only logged.
     */
    fun fetchSunMoonWeather(location: String, complete: (Response) -> Unit) {
        // Stored in sunMoonTask so cancelWithDisconnect can stop it. The callback receives only
        // the first element of the response list.
        sunMoonTask = viewModelScope.launch {
            listener(request = weatherApiService.sunMoonWeather(location), success = { successAPI ->
                Log.e(TAG, "fetchCurrentWeather: ${successAPI.response}")
                complete(successAPI.response.first())
            }, failure = {
                Log.e(TAG, "Fail fetchCurrentWeather ${it?.stackTraceToString()}")
            })
        }
    }
//    endregion

    //    region fetch Storm Weather
    fun fetchStormWeather(
        complete: (ArrayList<TropicalResponse>) -> Unit, error: () -> Unit
    ) {
        // Launched on Dispatchers.IO and not kept in a Job field. complete gets the whole response
        // list; on failure, error runs before the failure is logged.
        viewModelScope.launch(Dispatchers.IO) {
            listener(request = weatherApiService.stormWeather(), success = { successAPI ->
                val response = successAPI.response
                complete(response)
                Log.d(TAG, "fetchStormWeather: $response")
            }, failure = {
                error()
                Log.d(TAG, "Fail fetchStormWeather: ${it?.stackTraceToString()}")
            })
        }
    }

    /**
     * Appends to the shared DataConstants.listLocationFire and never clears it here, so each call
     * adds entries on top of earlier ones. complete runs after both success and failure, so a
     * caller waiting on it always proceeds.
     */
    fun fetchFireLayer(complete: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            listener(request = fireApiService.getFireLayer(), success = { successAPI ->
                successAPI.events.forEach {
                    // Only the coordinates of each event's first geometry are kept.
                    DataConstants.listLocationFire.add(it.geometries.first().coordinates)
                }
                complete()
            }, failure = {
                Log.d(TAG, "Fail fetchStormWeather: ${it?.stackTraceToString()}")
                complete()
            })
        }
    }

//    endregion

    // Falls back to the sunny icon when no raw resource matches the icon name
    @SuppressLint("DiscouragedApi")
    fun getRawResFromString(imgStr: String?) = tryOrNull {
        // A name like "sunny.png" is looked up as raw resource "sunny". A null name becomes "na",
        // but callers pass icon.toString(), which yields the string "null" for a null icon.
        // getIdentifier returns 0 when nothing matches, and takeIf turns that 0 into null so the
        // sunny fallback applies.
        context.resources?.getIdentifier(
            imgStr?.replace(".png", "") ?: "na", "raw", context.packageName
        )?.takeIf { it != 0 }
    } ?: R.raw.sunny

    companion object {
        private const val TAG = "Main12345"
    }
}
