/*
 * Gson fills this list from each event's "geometries" JSON array; it starts empty.
 */
package com.garvazo.common.model.fire

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Events(

	@field:SerializedName("geometries")
	var geometries: ArrayList<Geometries> = ArrayList()
)
