/*
 * Gson-mapped type string plus a list of Double coordinates, which starts empty rather than null
 * when built in Kotlin.
 */
package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Location (
    @SerializedName("type") var type : String? = null,
    @SerializedName("coordinates") var coordinates : ArrayList<Double> = arrayListOf()
)
