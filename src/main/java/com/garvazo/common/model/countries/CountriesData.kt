/*
 * Wraps a list of country entries; @Keep stops shrinking from removing it.
 */
package com.garvazo.common.model.countries

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CountriesData(
    val data: ArrayList<CountriesSuccess>
)
