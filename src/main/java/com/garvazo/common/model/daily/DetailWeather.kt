/*
 * Image and title ints are fixed; desc and desc2 stay mutable.
 */
package com.garvazo.common.model.daily

data class DetailWeather(val image: Int,
                         val  title: Int,
                         var desc: String,
                         var desc2: String)
