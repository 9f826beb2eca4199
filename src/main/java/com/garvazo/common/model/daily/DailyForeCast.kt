/*
 * Gson root model: a response list of Response entries, empty by default.
 */
package com.garvazo.common.model.daily

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DailyForeCast {
    @SerializedName("response")
    var response = ArrayList<Response>()
}
