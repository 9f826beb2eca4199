/*
 * Requests current weather for a location and hands its temperatures back through a callback. The
 * request runs in viewModelScope, so it ends with the ViewModel, and the failure branch only logs
 * the error.
 */
package com.garvazo.feature.location.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvazo.common.extension.listener
import com.garvazo.common.model.history.HistorySearchSuccess
import com.garvazo.common.repository.api.WeatherApiService
import kotlinx.coroutines.launch

class SearchLocationViewModel(
    private val apiService: WeatherApiService,
    private val context: Context,
) : ViewModel() {

    fun fetchCurrentWeather(location: String, callback: (HistorySearchSuccess) -> Unit) {
        viewModelScope.launch {
            listener(apiService.currentWeather(location), { result ->
                Log.e("Main12345", "fetchCurrentWeather: ${result.response}")
                result.response.let {
                    // Only the first item and its first period are read, and first() throws if
                    // either list is empty; a null temperature reaches HistorySearchSuccess as
                    // null.
                    it.first().let { item ->
                        val tempC = item.periods.first().tempC
                        val tempF = item.periods.first().tempF
                        callback.invoke(HistorySearchSuccess(tempC?.toInt(), tempF?.toInt()))
                    }
                }
            }, failure = { error ->
                Log.e("Main12345", "Fail fetchCurrentWeather ${error?.stackTraceToString()}")
            })
        }
    }
}
