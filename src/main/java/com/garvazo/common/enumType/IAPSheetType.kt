/*
 * Enumerates seven sheet kinds as plain constants, with no fields or behavior.
 */
package com.garvazo.common.enumType

enum class IAPSheetType {
    NOAA_ALERT,
    NO_COAST,
    WIND,
    HURRICANES,
    RADAR,
    LIGHTNING,
    FIRES
}
