/*
 * Groups six Int values for one weather detail entry's images and texts.
 */
package com.garvazo.common.model.weatherDetail

data class WeatherDetail(
    val imageTop: Int,
    val titleTop: Int,
    val title1: Int,
    val title2: Int,
    val desc2: Int,
    val imageContent: Int
)
