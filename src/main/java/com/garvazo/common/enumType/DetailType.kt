/*
 * Enumerates six detail kinds as plain constants, with no fields or methods.
 */
package com.garvazo.common.enumType

enum class DetailType {
    FEEL_LIKE,
    UV_INDEX,
    PRECIPITATION,
    WIND,
    VISIBILITY,
    PRESSURE
}
