package com.garvazo.service

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garvazo.common.preferences.Preferences
import com.garvazo.domain.manager.NotificationManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class FirebaseFCMService()  : Hilt_FirebaseFCMService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var prefs: Preferences

    override fun handleIntent(intent: Intent) {
        // Default message handling runs first, whether or not a notification follows.
        super.handleIntent(intent)
        Timber.e("Handle Intent")
        // Notifies only when the intent carries extras and the home-started preference is true; a
        // false flag or an intent without extras skips it.
        if (intent.extras != null && (if (prefs.isStartedHome.get()) intent.extras else null) != null) {
            notificationManager.notifyNotification()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.e("onMessageReceived")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
