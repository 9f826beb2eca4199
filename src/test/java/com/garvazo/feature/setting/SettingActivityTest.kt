/*
 * Drives the settings screen through its view binding and checks the result in the app's
 * preferences, the cards' colours, and the intents and permission requests that Robolectric's
 * shadows record. Every test begins with openSettings, which runs the main looper for a second
 * after launch so that the tap debounce does not drop the first performClick. That idle must come
 * before any click.
 */
package com.garvazo.feature.setting

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import androidx.cardview.widget.CardView
import com.garvazo.AppTest
import com.garvazo.feature.iap.IapActivity
import com.garvazo.weathertracker.weatherapp.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SettingActivityTest : AppTest() {
    private fun openSettings(): SettingActivity {
        val screen = launch(SettingActivity::class.java).get()
        // the taps' debounce counts from the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    /**
     * A card counts as chosen when the default colour of its background list is the primary
     * colour. Only that default is read, so pressed or other state colours never affect the check.
     */
    private fun CardView.isChosen() = cardBackgroundColor.defaultColor == context.getColor(R.color.colorPrimary)

    @Test
    fun userSwitchesToFahrenheitAndLightLayersAndWritesToSupport() {
        val screen = openSettings()
        val b = screen.binding
        // Before any tap, exactly one card per group is chosen: C among the units and 60 among the
        // layers.
        assertEquals(listOf(true, false, false, true, false), listOf(b.viewC, b.viewF, b.view40, b.view60, b.view80).map { it.isChosen() })

        b.viewF.performClick()
        b.view40.performClick()
        assertFalse(app.prefs.isTempC.get())
        assertEquals("0.4", app.prefs.layerOpacity.get())
        assertEquals(listOf(false, true, true, false, false), listOf(b.viewC, b.viewF, b.view40, b.view60, b.view80).map { it.isChosen() })
        // The chosen unit's label turns white against its primary card, while the other label
        // takes the primary colour on its plain card.
        assertEquals(screen.getColor(R.color.white), b.textViewF.currentTextColor)
        assertEquals(screen.getColor(R.color.colorPrimary), b.textViewC.currentTextColor)

        b.viewSendFeedback.performClick()
        val started = shadowOf(app).nextStartedActivity
        // with no mail app installed the system chooser wraps the mail
        val mail = if (started.action == Intent.ACTION_CHOOSER) started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else started
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun locationAccessAsksOnOkAndClosesOnceGranted() {
        val screen = openSettings()
        val dialog = screen.binding.dialogLocationAccess
        screen.binding.viewLocationAccess.performClick()
        dialog.viewOk.performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(1001, asked.requestCode)

        // Refused: the dialog stays, and nothing is asked again until OK is pressed.
        screen.onRequestPermissionsResult(1001, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_DENIED })
        // Robolectric keeps only the latest request, so getting the same object back proves that
        // no new request was made.
        assertSame(asked, shadowOf(screen).lastRequestedPermission)
        assertEquals(View.VISIBLE, dialog.root.visibility)

        // The grant is set both in the app's permission state and in the result array, so the
        // dialog closes whichever of the two the screen reads.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        screen.onRequestPermissionsResult(1001, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_GRANTED })
        assertEquals(View.GONE, dialog.root.visibility)
    }

    @Test
    fun premiumEntryOpensThePurchaseScreenAndHidesOnceUpgraded() {
        val screen = openSettings()
        assertEquals(View.VISIBLE, screen.binding.viewPremium.visibility)
        screen.binding.viewPremium.performClick()
        assertEquals(IapActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        app.prefs.isUpgraded.set(true)
        // Writing the preference is not enough on its own: the entry hides only after the main
        // looper runs the work queued by the change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.binding.viewPremium.visibility)
    }
}
