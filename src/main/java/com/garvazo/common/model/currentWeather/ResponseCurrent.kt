/*
 * Pairs a Place with its current-weather periods; the defaults are Place() and an empty list.
 */
package com.garvazo.common.model.currentWeather

import com.google.gson.annotations.SerializedName
import com.garvazo.common.model.daily.Place

data class ResponseCurrent(
    @SerializedName("place") var place: Place? = Place(),
    @SerializedName("periods") var periods: ArrayList<PeriodsCurrent> = ArrayList()
)
