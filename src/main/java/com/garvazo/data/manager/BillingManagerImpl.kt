/*
 * Connects the app to Play Billing through LsBilling and turns its callbacks into premium state
 * and price streams. init builds the LsBilling object with the lifetime and subscription product
 * ids and a listener, then starts it. buy only forwards to that object, so init must run first.
 * Purchase callbacks write isUpgraded and an expiry time into Preferences. Price callbacks push
 * each Response into one of three BehaviorSubjects, which callers read through the matching
 * getters.
 */
package com.garvazo.data.manager

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.garvazo.common.preferences.Preferences
import com.garvazo.domain.manager.BillingManager
import com.garvazo.feature.iap.billing.LsBilling
import com.garvazo.feature.iap.billing.listener.BillingListener
import com.garvazo.feature.iap.billing.model.DataWrappers
import com.garvazo.feature.iap.billing.model.Response
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class BillingManagerImpl(
    private val context: Context,
    private val prefs: Preferences,
) : BillingManager {

    /**
     * These ids are passed to LsBilling as subscriptions, and the purchase handlers below match
     * the same strings by substring.
     */
    private val subscriptionKeys by lazy { listOf("monthly", "buyyearly") }

    private val nonConsumableKeys by lazy { listOf("lifetime") }

    /**
     * Assigned only in init, so calling buy before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billing: LsBilling

    /**
     * Each price subject starts in the loading state. As a BehaviorSubject it replays its latest
     * Response to every new subscriber, so a screen that subscribes after the prices arrive still
     * gets them.
     */
    private val nonConsumablePrices: Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>> =
        BehaviorSubject.createDefault(Response.loading())
    private val consumablePrices: Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>> =
        BehaviorSubject.createDefault(Response.loading())
    private val subscriptionPrices: Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>> =
        BehaviorSubject.createDefault(Response.loading())

    override fun nonConsumablePrices(): Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>> =
        nonConsumablePrices

    override fun consumablePrices(): Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>> =
        consumablePrices

    override fun subscriptionPrices(): Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>> =
        subscriptionPrices

    override fun init() {
        billing = LsBilling(context = context,
            nonConsumableIds = nonConsumableKeys,
            subsSkuArr = subscriptionKeys,
            listener = object : BillingListener {
                override fun failed() {
                    Log.e("Main12345", "failed")
                }

                override fun disconnected() {
                    Log.e("Main12345", "disconnected")
                }

                override fun connected() {
                    Log.e("Main12345", "connected")
                }

                override fun cancelPurchase() {
                    Log.e("Main12345", "cancelPurchase")
                }

                override fun onPurchasesUpdated(purchase: Purchase?) {
                    // Only a purchase in the PURCHASED state changes preferences; a null or
                    // pending purchase leaves them untouched.
                    purchase?.takeIf { p -> p.purchaseState == Purchase.PurchaseState.PURCHASED }?.let {
                        // Branches are tried in order on the product ids joined with commas, so a
                        // purchase holding both monthly and buyyearly counts as monthly. If no id
                        // matches, nothing is written.
                        when {
                            it.products.joinToString { e ->
                                e
                            }.contains("monthly") -> {
                                prefs.isUpgraded.set(true)
                                // Example: a purchaseTime of 1,000 ms gives a stored expiry of
                                // 2,629,801,000 ms.
                                prefs.timeExpiredPremium.set(it.purchaseTime + 2629800000L) // average month in ms
                            }
                            it.products.joinToString { e ->
                                e
                            }.contains("buyyearly") -> {
                                prefs.isUpgraded.set(true)
                                prefs.timeExpiredPremium.set(it.purchaseTime + 31557600000L) // average year in ms
                            }
                            it.products.joinToString { e ->
                                e
                            }.contains("lifetime") -> {
                                prefs.isUpgraded.set(true)
                                // A lifetime purchase stores -1 instead of a timestamp.
                                prefs.timeExpiredPremium.set(-1L)
                            }
                        }
                    }
                }

                override fun onPurchasesUpdate(
                    billingResult: BillingResult,
                    purchases: List<Purchase>?
                ) {
                    // only the most recent completed purchase decides the premium state
                    purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        ?.maxByOrNull { it.purchaseTime }?.let { purchase ->
                        when {
                            // This is the same matching as onPurchasesUpdated, applied to the
                            // newest PURCHASED entry. A null list, an empty list or a list with no
                            // completed purchase changes nothing.
                            purchase.products.joinToString { e ->
                                e
                            }.contains("monthly") -> {
                                prefs.isUpgraded.set(true)
                                prefs.timeExpiredPremium.set(purchase.purchaseTime + 2629800000L) // average month in ms
                            }
                            purchase.products.joinToString { e ->
                                e
                            }.contains("buyyearly") -> {
                                prefs.isUpgraded.set(true)
                                // Example: a purchaseTime of 1,000 ms gives a stored expiry of
                                // 31,557,601,000 ms.
                                prefs.timeExpiredPremium.set(purchase.purchaseTime + 31557600000L) // average year in ms
                            }
                            purchase.products.joinToString { e ->
                                e
                            }.contains("lifetime") -> {
                                prefs.isUpgraded.set(true)
                                prefs.timeExpiredPremium.set(-1L)
                            }
                        }
                    }
                }

                // Each price callback replaces its subject's current value with whatever Response
                // state LsBilling reports, loading and error included.
                override fun updateNonConsumablePrices(response: Response<List<Pair<String, DataWrappers.ProductDetail>>>) {
                    nonConsumablePrices.onNext(response)
                }

                override fun updateConsumablePrices(response: Response<List<Pair<String, DataWrappers.ProductDetail>>>) {
                    consumablePrices.onNext(response)
                }

                override fun updateSubscriptionPrices(response: Response<List<Pair<String, DataWrappers.ProductDetail>>>) {
                    subscriptionPrices.onNext(response)
                }
            })

        // This runs only after billing is assigned, so the listener is attached before LsBilling
        // starts.
        billing.init()
    }

    /**
     * buy returns nothing, so purchase results can only reach this class through the listener
     * callbacks set up in init.
     */
    override fun buy(activity: Activity, productId: String, type: String) {
        billing.buy(activity, productId, type)
    }
}
