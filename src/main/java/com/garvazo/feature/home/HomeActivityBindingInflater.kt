/*
 * Wraps ActivityHomeBinding inflation as a function type, so the home screen binding is created
 * from any LayoutInflater.
 */
package com.garvazo.feature.home

import android.view.LayoutInflater
import com.garvazo.databinding.ActivityHomeBinding

class HomeActivityBindingInflater : (LayoutInflater) -> ActivityHomeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHomeBinding = ActivityHomeBinding.inflate(inflater)
}
