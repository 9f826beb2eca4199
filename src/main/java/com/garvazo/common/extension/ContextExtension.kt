/*
 * Context and Activity extensions for colors, dimensions, toasts, connectivity, opening screens
 * and status-bar icon color, each wrapping one platform or AndroidX call. The top-level
 * isNetworkAvailable and lightStatusBar versions serve callers wanting a plain function, and
 * @JvmName keeps each pair from clashing on the JVM, where both would compile to the same static
 * signature.
 */
package com.garvazo.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The result is in pixels as an unrounded Float, so callers needing an int size must convert.
 */
fun Context.getDimens(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.makeToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * True while the active network is connected.
 */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo, meaning no active network, yields false through the == true
    // comparison.
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkAvailableFrom")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/**
 * Opens the screen of the given activity's class. The instance only names the class.
 */
fun Activity.startNewScreen(screen: Activity) {
    startActivity(Intent(this, screen::class.java))
}

/**
 * Dark status-bar icons, for screens with a light top.
 */
fun Activity.lightStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

@JvmName("lightStatusBarOf")
fun lightStatusBar(activity: Activity) = activity.lightStatusBar()
