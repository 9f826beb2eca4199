/*
 * Holds a country's two- and three-letter codes, name and editable city list.
 */
package com.garvazo.common.model.countries

import androidx.annotation.Keep

@Keep
data class CountriesSuccess(
    val iso2: String,
    val iso3: String,
    val country: String,
    val cities: MutableList<String>
)
