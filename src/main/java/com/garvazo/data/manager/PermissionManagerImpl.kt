/*
 * Checks and requests Android runtime permissions for location, camera and notifications, and
 * reports whether the device has a GPS provider. The has methods read the current grant state
 * through the stored context. The request methods need an Activity and pass the caller's request
 * code to ActivityCompat, so the answer arrives in that activity's permission result callback.
 */
package com.garvazo.data.manager

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garvazo.domain.manager.PermissionManager

class PermissionManagerImpl(private val context: Context): PermissionManager {

    /**
     * True only when none of the given permissions is reported as PERMISSION_DENIED; with no
     * arguments, all returns true.
     */
    private fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_DENIED
        }

    /**
     * Both fine and coarse location are needed; if either is denied, the result is false.
     */
    override fun hasLocation(): Boolean =
        hasPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    override fun requestLocation(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            requestCode
        )
    }

    override fun hasCamera(): Boolean = hasPermissions(CAMERA)

    override fun requestCamera(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(CAMERA),
            requestCode
        )
    }

    /**
     * Falls back to true when the location service is missing or is not a LocationManager, so
     * false comes only from a present service that lacks the GPS provider.
     */
    override fun hasGpsDevice(): Boolean = context.getSystemService(Context.LOCATION_SERVICE)
        ?.let { it as? LocationManager }?.allProviders?.contains(LocationManager.GPS_PROVIDER) ?: true

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
     * versions report notifications as allowed.
     */
    override fun hasNotification(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    override fun requestNotification(activity: Activity, requestCode: Int) {
        // Below Android 13 no request is made, so no permission result callback follows for this
        // request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                requestCode
            )
        }
    }

}
