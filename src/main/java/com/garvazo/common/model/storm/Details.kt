/*
 * Holds one storm's details as parsed by Gson, with each property bound to the JSON key named in
 * its SerializedName annotation.
 */
package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null except movement, which starts as an empty
 * Movement. Wind speed in knots is a Double while the other speeds are Int, and both pressures
 * stay strings.
 */
data class Details (
    @SerializedName("basin") var basin : String? = null,
    @SerializedName("stormType") var stormType : String? = null,
    @SerializedName("stormCat") var stormCat : String? = null,
    @SerializedName("stormName") var stormName : String? = null,
    @SerializedName("stormShortName") var stormShortName : String? = null,
    @SerializedName("advisoryNumber")var advisoryNumber: String? = null,

    @SerializedName("movement") var movement : Movement? = Movement(),

    @SerializedName("windSpeedKTS") var windSpeedKTS : Double? = null,
    @SerializedName("windSpeedKPH") var windSpeedKPH : Int? = null,
    @SerializedName("windSpeedMPH") var windSpeedMPH : Int? = null,
    @SerializedName("windSpeedMPS") var windSpeedMPS : Int? = null,
    @SerializedName("gustSpeedKTS") var gustSpeedKTS : Int? = null,
    @SerializedName("gustSpeedKPH") var gustSpeedKPH : Int? = null,
    @SerializedName("gustSpeedMPH") var gustSpeedMPH : Int? = null,
    @SerializedName("gustSpeedMPS") var gustSpeedMPS : Int? = null,

    @SerializedName("pressureMB") var pressureMB : String? = null,
    @SerializedName("pressureIN") var pressureIN : String? = null
)
