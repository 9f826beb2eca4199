/*
 * Holds the begin and end of civil, nautical and astronomical twilight. Gson fills each property
 * from the JSON key of the same name. Each moment comes as an Int value paired with a string form.
 */
package com.garvazo.common.model.sunMoon

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a no-argument constructor exists, and keys absent from the
 * JSON leave their properties null.
 */
data class Twilight(
    @SerializedName("civilBegin")
    var civilBegin: Int? = null,
    @SerializedName("civilBeginISO")
    var civilBeginISO: String? = null,
    @SerializedName("civilEnd")
    var civilEnd: Int? = null,
    @SerializedName("civilEndISO")
    var civilEndISO: String? = null,
    @SerializedName("nauticalBegin")
    var nauticalBegin: Int? = null,
    @SerializedName("nauticalBeginISO")
    var nauticalBeginISO: String? = null,
    @SerializedName("nauticalEnd")
    var nauticalEnd: Int? = null,
    @SerializedName("nauticalEndISO")
    var nauticalEndISO: String? = null,
    @SerializedName("astronomicalBegin")
    var astronomicalBegin: Int? = null,
    @SerializedName("astronomicalBeginISO")
    var astronomicalBeginISO: String? = null,
    @SerializedName("astronomicalEnd")
    var astronomicalEnd: Int? = null,
    @SerializedName("astronomicalEndISO")
    var astronomicalEndISO: String? = null,
)
