package com.garvazo.feature.home

import com.garvazo.databinding.ActivityHomeBinding

class HomeActivityViewTopHeight(private val binding: ActivityHomeBinding) :
    (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        // Only the second argument is used; the first is ignored.
        binding.viewTop.layoutParams.height = p2
    }
}
