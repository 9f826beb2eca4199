/*
 * Two nullable integer temperatures, tempC and tempF, that default to zero rather than null.
 */
package com.garvazo.common.model.history

data class HistorySearchSuccess(
        val tempC: Int? = 0,
        val tempF: Int? = 0,
)
