package com.dralebex.module.windykotlin.core.models

/**
 * The options the page boots the Windy map with. timestamp is in milliseconds and is also the
 * start of the layer time steps; typeTemperature is Windy's hour format ("24h" or "12h").
 */
data class WindyInitOptions(
    val key: String,
    val lat: Double,
    val lon: Double,
    val zoom: Int,
    val overlay: String,
    val timestamp: Long,
    val typeTemperature: String
)
