/*
 * Checks the weather notification. Home posts it about three seconds after starting, with the
 * saved place's name and today's high and low. A push message posts it only once Home has started
 * and the notification permission is granted. posted reads the single notification held by the
 * shadow NotificationManager. text inflates the notification's small RemoteViews into a throwaway
 * FrameLayout to read a label as the status bar would.
 */
package com.garvazo.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.garvazo.feature.home.HomeActivity
import com.garvazo.feature.home.HomeTestBase
import com.garvazo.feature.splash.SplashActivity
import com.garvazo.weathertracker.weatherapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class NotificationTest : HomeTestBase() {
    private fun posted(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull()

    /** The text of view [id] in the notification's small view, as the status bar draws it. */
    private fun Notification.text(id: Int): String =
        contentView.apply(app, FrameLayout(app)).findViewById<TextView>(id).text.toString()

    /**
     * The service is driven through handleIntent with the messaging action, so no push delivery is
     * involved.
     */
    private fun pushMessage() = Robolectric.buildService(FirebaseFCMService::class.java).create().get()
        .handleIntent(Intent("com.google.firebase.MESSAGING_EVENT").putExtra("google.message_id", "m1").putExtra("alert", "storm"))

    /** A user past the first-run screens, with a saved place (not the default one, for which nothing is fetched). */
    private fun returningUser() {
        app.prefs.isConfigLanguage.set(true)
        app.prefs.isAcceptedTutorial.set(true)
        app.prefs.latLocation.set(place.first)
        app.prefs.longLocation.set(place.second)
    }

    @Test
    fun homesStartPostsThePlacesWeatherThreeSecondsLater() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        returningUser()
        launch(HomeActivity::class.java)
        // 2.8 s is just short of the three-second delay, so nothing may be posted yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_800))
        assertNull(posted())
        assertTrue(settle(10_000) { posted() != null && app.lisDataDaily.isNotEmpty() })

        val notification = posted()!!
        val today = app.lisDataDaily[0]
        assertEquals("Paris", notification.text(R.id.place))
        // The expected text is the first daily entry's max and min joined with degree signs, e.g.
        // 24°/15°.
        assertEquals("${today.maxTempC}°/${today.minTempC}°", notification.text(R.id.temperature))
        // Tapping it opens the app at its start screen.
        assertEquals(SplashActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntents.last().component!!.className)
    }

    @Test
    fun aPushPostsItOnlyAfterHomeHasStarted() {
        returningUser()
        pushMessage()
        settle(1_500)
        assertNull(posted())

        // Home without the permission posts nothing, even after its 3 s.
        startHome()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        settle(1_000)
        assertNull(posted())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        pushMessage()
        assertTrue(settle(10_000) { posted() != null })
        assertEquals("Paris", posted()!!.text(R.id.place))
    }
}
