package com.dralebex.module.windykotlin.core.models

/**
 * A size in dp: x is the width, y the height.
 */
data class Point(val x: Int, val y: Int)
