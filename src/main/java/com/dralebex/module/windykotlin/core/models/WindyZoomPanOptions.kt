package com.dralebex.module.windykotlin.core.models

/**
 * How the map moves to a new view: animated or not, and the animation's duration in seconds.
 */
data class WindyZoomPanOptions(val animate: Boolean, val duration: Double)
