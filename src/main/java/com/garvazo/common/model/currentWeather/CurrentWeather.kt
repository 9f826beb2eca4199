/*
 * Gson root model: "response" maps to a list of ResponseCurrent entries, empty by default.
 */
package com.garvazo.common.model.currentWeather

import com.google.gson.annotations.SerializedName

data class CurrentWeather(
    @SerializedName("response") var response: ArrayList<ResponseCurrent> = ArrayList()
)
