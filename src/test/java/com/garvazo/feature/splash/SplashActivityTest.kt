/*
 * Checks the start screen's routing and start-up work. It starts Language, Tutorial or Home
 * according to two saved flags, and shows a retry dialog instead when offline. It seeds the
 * favorite rows only once and clears a premium expiry that has passed. routeFromSplash launches a
 * fresh splash and returns the class of the activity it started, consuming that start. All
 * launches share the app's preferences and database, so each step builds on what the previous one
 * left.
 */
package com.garvazo.feature.splash

import android.content.Context
import android.net.ConnectivityManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garvazo.AppTest
import com.garvazo.feature.home.HomeActivity
import com.garvazo.feature.language.LanguageActivity
import com.garvazo.feature.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {
    private fun routeFromSplash(): String? {
        val splash = launch(SplashActivity::class.java).get()
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun opensLanguageThenTutorialThenHomeBySavedFlags() {
        assertEquals(LanguageActivity::class.java.name, routeFromSplash())
        app.prefs.isConfigLanguage.set(true)
        assertEquals(TutorialActivity::class.java.name, routeFromSplash())
        app.prefs.isAcceptedTutorial.set(true)
        assertEquals(HomeActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun offlineShowsTheRetryDialogAndTryAgainGoesOn() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Saved so that going back online restores the same network.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = launch(SplashActivity::class.java).get()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // While offline, the dialog replaces routing: nothing has been started.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        assertFalse(dialog.isShowing)
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun seedsTheSixFavoriteRowsOnlyOnce() {
        val first = launch(SplashActivity::class.java).get()
        // The second launch must keep this change to row 2 rather than reseed the table.
        first.favoriteDao.update(2, true, false)
        val second = launch(SplashActivity::class.java).get()
        val rows = second.favoriteDao.getAll()
        // There are six rows, with ids 0 to 5 and no duplicates, after two launches.
        assertEquals(listOf(0, 1, 2, 3, 4, 5), rows.map { it.id })
        assertTrue(rows[2].isFavorite())
    }

    @Test
    fun clearsOnlyAPassedNonLifetimeExpiry() {
        val prefs = app.prefs
        fun upgradedAfterStart(expiry: Long): Boolean {
            prefs.isUpgraded.set(true)
            prefs.timeExpiredPremium.set(expiry)
            launch(SplashActivity::class.java)
            return prefs.isUpgraded.get()
        }
        assertFalse(upgradedAfterStart(System.currentTimeMillis() - 1_000))
        assertTrue(upgradedAfterStart(System.currentTimeMillis() + 60_000))
        // -1 is below the current time yet keeps the upgrade, so it is not treated as a passed
        // expiry.
        assertTrue(upgradedAfterStart(-1))
    }
}
