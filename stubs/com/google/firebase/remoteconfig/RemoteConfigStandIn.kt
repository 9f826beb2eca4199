// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served by any
// registry): the test hook of the stand-in, not a part of Firebase.
//
// As with no Remote Config server, fetchAndActivate() fails, and every value is the static
// default (false, "", 0), unless a test sets the server's values first:
//     RemoteConfigStandIn.serverValues = mapOf("is_show_banner_main" to "true", "key_windy" to "k")
// fetchAndActivate() then succeeds and activates them. RemoteConfigStandIn.reset() removes the
// server values and the activated ones.
package com.google.firebase.remoteconfig

object RemoteConfigStandIn {
    @JvmStatic
    var serverValues: Map<String, String>? = null

    @JvmStatic
    fun reset() {
        serverValues = null
        FirebaseRemoteConfig.current = null
    }
}
