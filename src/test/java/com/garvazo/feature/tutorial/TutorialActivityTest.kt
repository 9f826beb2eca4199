/*
 * Walks the first-run tutorial: three pages advanced with the next button, then, on the last page,
 * a notification permission request followed by a location request. Each request is answered
 * through onRequestPermissionsResult as Android would. Whatever the answers, the screen saves a
 * location, marks the tutorial accepted and starts Home. Without a device fix, the location comes
 * from the IP lookup, which the tests set through the global StandInServer.ipLocation. Because
 * that value outlives a test, it is read when each test instance is built and written back after
 * the test.
 */
package com.garvazo.feature.tutorial

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import com.garvazo.AppTest
import com.garvazo.feature.home.HomeActivity
import com.garvazo.stubs.StandInServer
import com.garvazo.weathertracker.weatherapp.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TutorialActivityTest : AppTest() {
    /**
     * JUnit builds a new instance for each test, so this holds the value from before the test
     * changes it.
     */
    private val ipLocation = StandInServer.ipLocation

    @After
    fun restoreIpLocation() {
        StandInServer.ipLocation = ipLocation
    }

    private fun lastRequest(screen: TutorialActivity) = shadowOf(screen).lastRequestedPermission

    /** Answers the last permission request as Android does once the user has chosen. */
    private fun answer(screen: TutorialActivity, result: Int, requestCode: Int = lastRequest(screen).requestCode) {
        // The result array is sized to the permissions actually asked, with one result for each.
        val asked = lastRequest(screen).requestedPermissions
        screen.onRequestPermissionsResult(requestCode, asked, IntArray(asked.size) { result })
    }

    private fun toLastPage(): TutorialActivity {
        val screen = launch(TutorialActivity::class.java).get()
        // Two taps move from page 0 to page 2, the last of the three.
        repeat(2) { screen.binding.next.performClick() }
        return screen
    }

    @Test
    fun refusingPermissionsPagesThroughAndSavesTheIpLocationBeforeHome() {
        StandInServer.ipLocation = 35.6762 to 139.6503
        val screen = launch(TutorialActivity::class.java).get()
        val binding = screen.binding
        assertEquals(3, binding.viewPager.adapter!!.itemCount)
        // The button label reads next until the last page, where it becomes the finish text.
        assertEquals(screen.getString(R.string.next), binding.status.text)
        binding.next.performClick()
        binding.next.performClick()
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals(screen.getString(R.string.text_finish), binding.status.text)

        // On the last page, the tap no longer pages but starts the permission requests.
        binding.next.performClick()
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), lastRequest(screen).requestedPermissions)
        answer(screen, PackageManager.PERMISSION_DENIED)
        // A refused notification permission still leads on to the location request.
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), lastRequest(screen).requestedPermissions)
        answer(screen, PackageManager.PERMISSION_DENIED)

        settle { screen.isFinishing }
        assertEquals(screen.getString(R.string.loading_data), binding.status.text)
        // Prefs hold the coordinates as floats, hence the 1e-4 tolerance.
        assertEquals(35.6762f, app.prefs.latLocation.get(), 1e-4f)
        assertEquals(139.6503f, app.prefs.longLocation.get(), 1e-4f)
        assertTrue(app.prefs.isAcceptedTutorial.get())
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionAnswersAreRoutedByTheirRequestCode() {
        StandInServer.ipLocation = -33.8688 to 151.2093
        val screen = toLastPage()
        screen.binding.next.performClick()
        val notification = lastRequest(screen)

        // An answer under a code the screen never asked with changes nothing.
        answer(screen, PackageManager.PERMISSION_DENIED, requestCode = 99)
        settle(500)
        // Getting the same object back shows that the wrong-code answer triggered no new request.
        assertSame(notification, lastRequest(screen))
        assertEquals(screen.getString(R.string.text_finish), screen.binding.status.text)
        assertFalse(screen.isFinishing)

        // The notification answer, granted too, goes on to ask for location under its own code.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        answer(screen, PackageManager.PERMISSION_GRANTED)
        val location = lastRequest(screen)
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), location.requestedPermissions)
        // Distinct codes are what let the screen tell the two answers apart.
        assertTrue(location.requestCode != notification.requestCode)

        // Location granted with GPS on: the device fix is asked for; with no Play services here
        // it falls back to the IP lookup, and the tutorial ends.
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        answer(screen, PackageManager.PERMISSION_GRANTED)
        settle { screen.isFinishing }
        // The latitude is the IP location set above, even with GPS on.
        assertEquals(-33.8688f, app.prefs.latLocation.get(), 1e-4f)
        assertTrue(app.prefs.isAcceptedTutorial.get())
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun withGpsOffAndNoPlayServicesTheLocationComesFromTheIpLookup() {
        StandInServer.ipLocation = 35.6762 to 139.6503
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val screen = toLastPage()
        screen.binding.next.performClick()
        // No request is answered in this test, so with every permission granted beforehand, one
        // tap is enough to finish.
        assertTrue(settle { screen.isFinishing })
        assertEquals(35.6762f, app.prefs.latLocation.get(), 1e-4f)
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
