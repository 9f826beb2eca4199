/*
 * Returns the activity's ViewModelStore, read on each invocation rather than when constructed.
 */
package com.garvazo.feature.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HomeActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
