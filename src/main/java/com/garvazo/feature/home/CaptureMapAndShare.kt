package com.garvazo.feature.home

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.core.view.drawToBitmap
import com.garvazo.common.App
import com.garvazo.databinding.ActivityHomeBinding
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.captureMapAndShare(binding: ActivityHomeBinding) {
    // Lifts the map above sibling views so the window copy shows it uncovered.
    binding.windyMapView.translationZ = 8f
    showLoading()
    // Waits 300 ms so the lift is drawn before pixels are copied.
    delay(300)
    val bitmap = Bitmap.createBitmap(binding.windyMapView.width, binding.windyMapView.height, Bitmap.Config.ARGB_8888)
    window.let {
        // The callback runs on the main looper, so views can be touched there. A failed copy
        // leaves a blank bitmap, so nothing is shared then.
        PixelCopy.request(it, bitmap, { copyResult: Int ->
            binding.windyMapView.translationZ = 0f
            hideLoading()
            if (copyResult != PixelCopy.SUCCESS) return@request
            App.app.imageShare = bitmap
            App.app.imageSeek = binding.viewSeekContainer.drawToBitmap()
            navigator.startShareActivity(true)
        }, Handler(Looper.getMainLooper()))
    }
}
