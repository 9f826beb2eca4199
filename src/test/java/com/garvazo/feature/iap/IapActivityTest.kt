/*
 * Checks how delivered purchases become premium status. The billing object that BillingManagerImpl
 * builds is fetched by reflection and fed Purchase objects made from JSON, the way the billing
 * library reports them. The isUpgraded and timeExpiredPremium preferences are then read. A
 * purchaseState of 4 is the library's pending state, and the token is derived from the time. One
 * test goes through IapActivity and its product cards first.
 */
package com.garvazo.feature.iap

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.garvazo.AppTest
import com.garvazo.feature.iap.billing.LsBilling
import com.garvazo.feature.iap.billing.listener.BillingListener
import com.garvazo.weathertracker.weatherapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IapActivityTest : AppTest() {
    /**
     * Milliseconds: year is 365.25 days and month is a twelfth of it.
     */
    private val month = 2629800000L
    private val year = 31557600000L

    /** The Play Store's part: a purchase as the store reports it. */
    private fun purchase(product: String, time: Long, state: Int = 0) =
        Purchase("""{"productId":"$product","purchaseTime":$time,"purchaseState":$state,"purchaseToken":"t$time"}""", "")

    /** The LsBilling that BillingManagerImpl built in init(), read from its private field. */
    private fun billing(): LsBilling =
        app.billingManager.javaClass.getDeclaredField("billing").apply { isAccessible = true }.get(app.billingManager) as LsBilling

    /**
     * Response code 0 is the billing library's OK, so the purchases go through as a successful
     * update.
     */
    private fun deliver(vararg purchases: Purchase) =
        billing().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), purchases.toList())

    @Test
    fun unpaidUserPicksYearlyAndTheDeliveredPurchaseUpgradesAndCloses() {
        val screen = launch(IapActivity::class.java).get()
        // Gives the screen time to load its prices.
        settle(1_000)
        val b = screen.binding
        assertEquals("0$ /month", b.priceMonth.text.toString())
        assertEquals("0$ /year", b.priceYear.text.toString())
        assertEquals("0$", b.priceLifeTime.text.toString())
        assertEquals(screen.getString(R.string.continue_text), b.textContinue.text.toString())

        // Choosing the yearly card switches the button to the trial text and highlights that card
        // alone.
        b.viewSkuYear.performClick()
        assertEquals(screen.getString(R.string.try_free), b.textContinue.text.toString())
        assertEquals(screen.getColor(R.color.colorPrimary), b.viewSkuYear.cardBackgroundColor.defaultColor)
        assertEquals(screen.getColor(R.color.white), b.viewSkuLifetime.cardBackgroundColor.defaultColor)
        assertEquals(screen.getColor(R.color.white), b.priceYear.currentTextColor)
        assertEquals(screen.getColor(R.color.colorTextPrimary), b.textLifetime.currentTextColor)
        assertFalse(app.prefs.isUpgraded.get())

        val time = System.currentTimeMillis()
        deliver(purchase("buyyearly", time))
        assertTrue(app.prefs.isUpgraded.get())
        // For buyyearly, the expiry is the purchase time plus one year.
        assertEquals(time + year, app.prefs.timeExpiredPremium.get())
        assertTrue(settle { screen.isFinishing })
    }

    @Test
    fun theProductDecidesTheExpiryAndAPendingPurchaseGrantsNothing() {
        app.billingManager.init()
        val time = System.currentTimeMillis()
        // A pending purchase leaves the user unpaid.
        deliver(purchase("monthly", time, state = 4))
        assertFalse(app.prefs.isUpgraded.get())

        deliver(purchase("monthly", time))
        assertTrue(app.prefs.isUpgraded.get())
        assertEquals(time + month, app.prefs.timeExpiredPremium.get())

        deliver(purchase("lifetime", time))
        // A lifetime purchase stores -1 in place of a date.
        assertEquals(-1L, app.prefs.timeExpiredPremium.get())
    }

    @Test
    fun theMostRecentCompletedOwnedPurchaseWins() {
        app.billingManager.init()
        // The listener inside LsBilling is called directly with the whole list.
        val listener = LsBilling::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(billing()) as BillingListener
        val time = System.currentTimeMillis()
        // The newest purchase, the lifetime one at +2 s, is pending and so ignored; the monthly
        // one at +1 s then wins over the yearly one, and the expiry is time + 1 000 + month.
        listener.onPurchasesUpdate(
            BillingResult.newBuilder().setResponseCode(0).build(),
            listOf(purchase("buyyearly", time), purchase("monthly", time + 1_000), purchase("lifetime", time + 2_000, state = 4))
        )
        assertTrue(app.prefs.isUpgraded.get())
        assertEquals(time + 1_000 + month, app.prefs.timeExpiredPremium.get())
    }
}
