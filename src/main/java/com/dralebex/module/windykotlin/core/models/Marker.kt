package com.dralebex.module.windykotlin.core.models

import java.util.UUID

/**
 * A marker on the map, identified by uuid for removal and for markerclick events. A non-empty
 * name is shown as the marker's tooltip.
 */
data class Marker(
    val uuid: UUID,
    val coordinate: Coordinate,
    val icon: WindyIcon,
    val type: PinType? = null,
    val name: String = ""
)
