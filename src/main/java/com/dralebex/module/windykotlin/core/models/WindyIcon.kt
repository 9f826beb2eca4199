package com.dralebex.module.windykotlin.core.models

/**
 * A marker icon and the size it is drawn at on the map.
 */
data class WindyIcon(val icon: Icon, val size: Point)
