/*
 * Value holder for a timestamp, hour label, image and temperatures; numbers default to zero, image
 * to null.
 */
package com.garvazo.common.model.daily

data class DailyForecastSuccess(val timeStamp: Int? = 0,
                                val hour: String = "",
                                val image: Int? = null,
                                val tempC: Int? = 0,
                                val tempF : Int? = 0,
                                val precip: Double? = 0.0



)
