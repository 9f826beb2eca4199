/*
 * Top-level Gson model: an "events" array, each event holding geometries with coordinates.
 */
package com.garvazo.common.model.fire

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FireResponse(
	@field:SerializedName("events")
	var events: ArrayList<Events> = ArrayList()
)
