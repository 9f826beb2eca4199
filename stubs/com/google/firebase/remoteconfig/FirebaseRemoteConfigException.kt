// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigException
// (see RemoteConfigStandIn).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String) : Exception(message)
