package com.garvazo.common.model.daily

import com.google.gson.annotations.SerializedName

/**
 * One forecast period (a day, or an hour with filter=1hr) of the forecasts endpoint. Every field
 * is nullable and defaults to null, so a key absent from the JSON stays null.
 */
data class Periods(
    @SerializedName("timestamp") var timestamp: Int? = null,
    @SerializedName("tempC") var tempC: Int? = null,
    @SerializedName("tempF") var tempF: Int? = null,
    @SerializedName("minTempC") var minTempC: Int? = null,
    @SerializedName("minTempF") var minTempF: Int? = null,
    @SerializedName("maxTempC") var maxTempC: Int? = null,
    @SerializedName("maxTempF") var maxTempF: Int? = null,
    @SerializedName("precipMM") var precipMM: Double? = null,
    @SerializedName("precipIN") var precipIN: Double? = null,
    @SerializedName("humidity") var humidity: Int? = null,
    @SerializedName("uvi") var uvi: Int? = null,
    @SerializedName("pressureMB") var pressureMB: Int? = null,
    @SerializedName("sky") var sky: Int? = null,
    @SerializedName("windDir") var windDir: String? = null,
    @SerializedName("windSpeedKPH") var windSpeedKPH: Double? = null,
    @SerializedName("windSpeedMPH") var windSpeedMPH: Int? = null,
    @SerializedName("visibilityKM") var visibilityKM: Double? = null,
    @SerializedName("weather") var weather: String? = null,
    @SerializedName("weatherPrimary") var weatherPrimary: String? = null,
    @SerializedName("icon") var icon: String? = null
)
