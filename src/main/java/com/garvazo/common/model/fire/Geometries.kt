/*
 * Gson stores one geometry's "coordinates" JSON array here as doubles; it starts empty.
 */
package com.garvazo.common.model.fire

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Geometries(
	@field:SerializedName("coordinates")
	var coordinates: ArrayList<Double> = ArrayList()
)
