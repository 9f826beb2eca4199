/*
 * Declares location, camera and notification permission checks and requests, each request taking
 * an Activity and request code, plus a GPS check.
 */
package com.garvazo.domain.manager

import android.app.Activity

interface PermissionManager {

    fun hasLocation(): Boolean

    fun requestLocation(activity: Activity, requestCode: Int)

    fun hasCamera(): Boolean

    fun requestCamera(activity: Activity, requestCode: Int)

    fun hasNotification(): Boolean

    fun requestNotification(activity: Activity, requestCode: Int)

    fun hasGpsDevice(): Boolean
}
