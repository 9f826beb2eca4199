/*
 * Gson model of one period of current conditions, holding temperature, wind, precipitation and
 * humidity values read by JSON key.
 */
package com.garvazo.common.model.currentWeather

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call,
 * and keys missing from the JSON stay null. Temperatures and most measurements are Double, snowCM
 * is Float, and timestamp, uvi and humidity are Int.
 */
data class PeriodsCurrent(
    @SerializedName("timestamp") var timestamp: Int? = null,
    @SerializedName("dateTimeISO") var dateTimeISO: String? = null,
    @SerializedName("tempC") var tempC: Double? = null,
    @SerializedName("tempF") var tempF: Double? = null,
    @SerializedName("feelslikeC") var feelslikeC: Double? = null,
    @SerializedName("feelslikeF") var feelslikeF: Double? = null,
    @SerializedName("weather") var weather: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("isDay") var isDay: Boolean? = null,
    @SerializedName("uvi") var uvi: Int? = null,
    @SerializedName("windDir") var windDir: String? = null,
    @SerializedName("windSpeedKPH") var windSpeedKPH: Double? = null,
    @SerializedName("visibilityKM") var visibilityKM: Double? = null,
    @SerializedName("spressureMB") var pressureMB: Double? = null,
    @SerializedName("precipRateMM") var precipRateMM: Double? = null,
    @SerializedName("precipMM") var precipMM: Double? = null,
    @SerializedName("snowCM") var snowCM: Float? = null,
    @SerializedName("humidity") var humidity: Int? = null,
    @SerializedName("cloudsCoded") var cloudsCoded: String? = null
)
