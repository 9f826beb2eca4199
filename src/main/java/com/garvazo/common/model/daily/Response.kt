/*
 * Gson model pairing a Place with its Periods list; defaults give an empty Place and empty list.
 */
package com.garvazo.common.model.daily

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Response(@SerializedName("place")
                    var place: Place? = Place(),
                    @SerializedName("periods")
                    var periods: ArrayList<Periods> = ArrayList())
