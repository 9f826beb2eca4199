/*
 * Combines two Unit results into Unit by logging a fixed message; both arguments are ignored.
 */
package com.garvazo.feature.home

import timber.log.Timber

val HomeActivityForecastDetailZipper: (Unit, Unit) -> Unit = { t1, t2 ->
    Timber.e("Data 1")
}
