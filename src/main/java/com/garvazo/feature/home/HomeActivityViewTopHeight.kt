package com.garvazo.feature.home

import com.garvazo.databinding.ActivityHomeBinding

class HomeActivityViewTopHeight(private val binding: ActivityHomeBinding) :
    (Int, Int) -> Unit {
    override fun invoke(navigationHeight: Int, statusHeight: Int) {
        // Only the status bar height is used; the navigation bar height is ignored.
        binding.viewTop.layoutParams.height = statusHeight
    }
}
