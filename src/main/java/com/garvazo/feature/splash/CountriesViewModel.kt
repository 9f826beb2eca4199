/*
 * Reads a bundled asset of countries into "city, country" strings, and fetches fire events into a
 * list held in DataConstants. fetchAllCountries suspends while it parses the asset on the IO
 * dispatcher and returns the result. fetchFireLayer runs in viewModelScope and reports back
 * through a callback. That callback fires on both success and failure, so callers can always move
 * on.
 */
package com.garvazo.feature.splash

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garvazo.common.constant.DataConstants
import com.garvazo.common.extension.listener
import com.garvazo.common.extension.tryOrNull
import com.garvazo.common.model.countries.CountriesData
import com.garvazo.common.repository.api.FireApiService
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountriesViewModel(
    private val fireApiService: FireApiService,
    private val context: Context
) : ViewModel() {
    suspend fun fetchAllCountries(): List<String> {
        return withContext(Dispatchers.IO) {
            // The asset is opened outside tryOrNull, so a missing file throws out of this method
            // instead of yielding an empty list.
            val bufferedReader = BufferedReader(InputStreamReader(context.assets.open("country.json")))
            // Both a null from tryOrNull and a missing data field fall through to emptyList below,
            // so callers get no exception. The reader is closed either way.
            val countriesData = tryOrNull {
                bufferedReader.use { Gson().fromJson(it, CountriesData::class.java) }
            }

            // Cities keep file order per country; a country "France" with cities ["Paris", "Lyon"]
            // gives "Paris, France" and "Lyon, France".
            countriesData?.data?.flatMap { country -> country.cities.map { "$it, ${country.country}" } }
                ?: emptyList()
        }
    }

    fun fetchFireLayer(complete: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The first lambda handles the response and the second a possibly null throwable; both
            // end by invoking complete.
            fireApiService.getFireLayer().listener({
                // Only each event's first geometry is used, and first() throws if an event has
                // none; nothing here clears the shared list, so a second call appends the events
                // again.
                it.events.forEach { event ->
                    DataConstants.listLocationFire.add(event.geometries.first().coordinates)
                }
                complete.invoke()
            }, {
                Log.d("Main12345", "Fail fetchStormWeather: ${it?.stackTraceToString()}")
                complete.invoke()
            })
        }
    }
}
