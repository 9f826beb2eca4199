/*
 * Holds a weather API service, a Context and preferences, plus a private list and a public
 * MutableLiveData, both typed with Any, for daily weather items.
 */
package com.garvazo.feature.detail.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvazo.common.preferences.Preferences
import com.garvazo.common.repository.api.WeatherApiService

class DetailViewModel(
    private val weatherApiService: WeatherApiService,
    private val context: Context,
    private val prefs: Preferences
) : ViewModel() {


    /**
     * Not exposed outside the class, so only this class can change it.
     */
    private val listDaily = mutableListOf<Any>()


    /////////////////////////// LiveData ///////////////////////////
    val listLiveDataDaily = MutableLiveData<List<Any>>()


    fun fetchDailyWeather() {


    }


}
