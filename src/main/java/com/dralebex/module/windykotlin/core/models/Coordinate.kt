package com.dralebex.module.windykotlin.core.models

/**
 * A map position in degrees. Equal coordinates compare equal, which the storm marker lookup uses.
 */
data class Coordinate(val lat: Double, val lng: Double)
