/*
 * Checks how a pick on the radar layer screen reaches Home through selectLayer. Upgraded users'
 * picks go out at once, other users' picks only after a rewarded ad, and without an ad or a
 * network nothing is sent. Each pick taps a style row inside a layer group's nested list, and the
 * expected value is built from DataConstants.layerWindy with the same indices.
 */
package com.garvazo.feature.layer

import android.content.Context
import android.net.ConnectivityManager
import com.garvazo.AppTest
import com.garvazo.common.constant.DataConstants
import com.garvazo.databinding.ItemChildRadarLayerBinding
import com.garvazo.databinding.ItemRadarLayerBinding
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RadarLayerActivityTest : AppTest() {
    @After
    fun dropUnusedAds() {
        // Clears supplied ads so that one left unused can't serve a later test.
        AdStandIn.reset()
    }

    private fun open(): RadarLayerActivity {
        val screen = launch(RadarLayerActivity::class.java).get()
        settle(1_000)
        return screen
    }

    /** Taps the [child] style of layer group [group], as shown in the list. */
    private fun pick(screen: RadarLayerActivity, group: Int, child: Int) {
        // Both lists must have laid out the rows, or the !! fails.
        val row = screen.binding.recycleViewRadarLayer.findViewHolderForAdapterPosition(group)!!
        val styles = ItemRadarLayerBinding.bind(row.itemView).recycleViewRadar
        ItemChildRadarLayerBinding.bind(styles.findViewHolderForAdapterPosition(child)!!.itemView)
            .viewItemRadarLayer.performClick()
    }

    /**
     * The value selectLayer emits: the style itself, then its group and child indices.
     */
    private fun picked(group: Int, child: Int) = Triple(DataConstants.layerWindy[group].styleLayer[child], group, child)

    @Test
    fun anUpgradedUserPicksAStyleAndHomeGetsIt() {
        app.prefs.isUpgraded.set(true)
        val screen = open()
        // Nine layer groups.
        assertEquals(9, screen.binding.recycleViewRadarLayer.adapter!!.itemCount)
        val home = screen.subject.selectLayer.test()
        pick(screen, 1, 1)
        home.assertValue(picked(1, 1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNonUpgradedUsersPickIsSentOnlyAfterTheRewardAd() {
        // Supplied before the screen opens, so the rewarded ad is ready at the pick.
        AdStandIn.supply(RewardedAd::class.java)
        val screen = open()
        val home = screen.subject.selectLayer.test()
        pick(screen, 2, 1)
        // Nothing goes out while the ad plays; the value comes once the ad ends and the screen
        // closes.
        home.assertNoValues()
        assertFalse(screen.isFinishing)
        settle { screen.isFinishing }
        home.assertValue(picked(2, 1))

        // With the reward placement off at start, the ad is loaded at the pick, then shown.
        app.configApp.isShowRewardLayer = false
        val second = open()
        // Supplied only after opening, so this ad can only be the one loaded at the pick.
        AdStandIn.supply(RewardedAd::class.java)
        val home2 = second.subject.selectLayer.test()
        pick(second, 1, 0)
        settle { second.isFinishing }
        home2.assertValue(picked(1, 0))
    }

    @Test
    fun withoutARewardOrOfflineAPickSendsNothing() {
        // No ad is supplied here, so the pick ends in a toast.
        val screen = open()
        val home = screen.subject.selectLayer.test()
        pick(screen, 1, 1)
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You must watch all the ads to function!", ShadowToast.getTextOfLatestToast())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the next pick shows a dialog instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        settle(1_000)
        pick(screen, 1, 1)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        home.assertNoValues()
        assertFalse(screen.isFinishing)
    }
}
