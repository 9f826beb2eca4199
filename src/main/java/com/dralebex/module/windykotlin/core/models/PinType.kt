/*
 * Lists the pin kinds a Marker's type may carry; PIN_LOCATION is the only one.
 */
package com.dralebex.module.windykotlin.core.models

/**
 * The kind of pin a marker is.
 */
enum class PinType {
    PIN_LOCATION
}
