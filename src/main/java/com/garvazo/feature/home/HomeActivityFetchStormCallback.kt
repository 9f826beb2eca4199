/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.garvazo.feature.home

val HomeActivityFetchStormCallback: () -> Unit = {
}
