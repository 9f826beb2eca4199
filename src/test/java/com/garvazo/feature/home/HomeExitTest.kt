/*
 * Checks Home's back handling. With every gate open, back shows a sheet with a native ad that asks
 * before leaving; with any gate closed, back finishes at once. The gates tested are a loaded ad,
 * not being upgraded, isShowNativeBackMain, and a network. The first test reaches Home as a
 * returning user through Splash. The second launches Home directly and loads the ad through one
 * Home's nativeAdManager.
 */
package com.garvazo.feature.home

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.garvazo.feature.splash.SplashActivity
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

@Suppress("DEPRECATION")
class HomeExitTest : HomeTestBase() {
    /**
     * Both must hold: the fragment is attached and its dialog is visible.
     */
    private fun HomeActivity.sheetShowing() = sheetBackMain.isAdded && sheetBackMain.dialog?.isShowing == true

    @Test
    fun backAsksWithTheAdNoStaysYesLeaves() {
        AdStandIn.supply(NativeAd::class.java)
        // With the language and tutorial flags set, Splash goes straight to Home, which next
        // checks.
        app.prefs.isConfigLanguage.set(true)
        app.prefs.isAcceptedTutorial.set(true)
        val splash = launch(SplashActivity::class.java).get()
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        val home = next(splash, HomeActivity::class.java).get()

        home.onBackPressed()
        assertTrue(settle { home.sheetShowing() })
        assertEquals(View.VISIBLE, home.sheetBackMain.binding.viewGroupAd.visibility)

        // No removes the sheet and keeps Home, so the second back must ask again.
        home.sheetBackMain.binding.viewNo.performClick()
        assertTrue(settle { !home.sheetBackMain.isAdded })
        assertFalse(home.isFinishing)

        home.onBackPressed()
        assertTrue(settle { home.sheetShowing() })
        home.sheetBackMain.binding.viewYes.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun backLeavesAtOnceWhenAnyGateIsClosed() {
        fun backLeavesAtOnce(): Boolean {
            val home = launch(HomeActivity::class.java).get()
            home.onBackPressed()
            settle(500)
            return home.isFinishing && !home.sheetBackMain.isAdded
        }
        // This runs before any ad is supplied in this test, so the ad gate is closed.
        assertTrue("no ad", backLeavesAtOnce())

        // A separate Home loads the ad. The final assertFalse only holds if later Homes also see
        // this loaded ad.
        val loader = launch(HomeActivity::class.java).get()
        AdStandIn.supply(NativeAd::class.java)
        loader.nativeAdManager.loadAd(loader)
        check(settle { loader.nativeAdManager.isAdAvailable() })

        // Each gate is closed, checked and reopened, so only one gate is closed per check.
        app.prefs.isUpgraded.set(true)
        assertTrue("upgraded", backLeavesAtOnce())
        app.prefs.isUpgraded.set(false)

        app.configApp.isShowNativeBackMain = false
        assertTrue("config off", backLeavesAtOnce())
        app.configApp.isShowNativeBackMain = true

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // A null active network counts as offline; the saved network info is put back afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue("offline", backLeavesAtOnce())
        shadowOf(connectivity).setActiveNetworkInfo(network)

        // With every gate open, back must show the sheet instead of finishing.
        assertFalse("gate open", backLeavesAtOnce())
    }
}
