/*
 * Supplies the activity's default ViewModelProvider.Factory, read each time it is invoked rather
 * than at construction.
 */
package com.garvazo.feature.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class HomeActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
