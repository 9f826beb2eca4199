// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (see
// RemoteConfigStandIn).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var activeValues: Map<String, String> = emptyMap()
    private var configSettings: FirebaseRemoteConfigSettings? = null

    /**
     * The settings are stored but never read, so fetches are not throttled or timed out, unlike
     * the library.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /**
     * The result is true when the fetched values changed the active ones.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = RemoteConfigStandIn.serverValues
            ?: return Tasks.forException(FirebaseRemoteConfigException("Fetch failed: no Remote Config server"))
        val changed = fetched != activeValues
        activeValues = fetched
        return Tasks.forResult(changed)
    }

    fun getBoolean(key: String): Boolean =
        activeValues[key]?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getString(key: String): String = activeValues[key] ?: ""

    companion object {
        internal var current: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = current ?: FirebaseRemoteConfig().also { current = it }
    }
}
