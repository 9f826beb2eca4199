/*
 * Flattened current-weather result: nullable city, integer image, description and whole-number
 * temperatures.
 */
package com.garvazo.common.model.currentWeather

data class CurrentWeatherSuccess(
    val city: String? = "",
    val image: Int? = null,
    val weather: String? = "",
    val tempC: Int? = 0,
    val tempF: Int? = 0
)
