/*
 * Holds two states, PLAY and STOP, as an enum with no behavior.
 */
package com.garvazo.common.enumType

enum class LiveRadarStatus {
    PLAY, STOP
}
