/*
 * Receives everything a billing backend reports: connection state, purchase outcomes and price
 * lists. Each price list is a Response of product id and details pairs.
 */
package com.garvazo.feature.iap.billing.listener

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.garvazo.feature.iap.billing.model.DataWrappers
import com.garvazo.feature.iap.billing.model.Response

interface BillingListener {
    /**
     * In LsBilling, called when setup fails, when buy() cannot launch a flow, or when the flow
     * ends in an error other than user cancellation.
     */
    fun failed()

    fun disconnected()

    fun connected()

    fun cancelPurchase()

    /**
     * One purchase from the purchase flow.
     */
    fun onPurchasesUpdated(purchase: Purchase?)

    /**
     * The purchases the user owns, as queried from the store.
     */
    fun onPurchasesUpdate(billingResult: BillingResult, purchases: List<Purchase>?)

    fun updateNonConsumablePrices(response: Response<List<Pair<String, DataWrappers.ProductDetail>>>)

    fun updateConsumablePrices(response: Response<List<Pair<String, DataWrappers.ProductDetail>>>)

    fun updateSubscriptionPrices(response: Response<List<Pair<String, DataWrappers.ProductDetail>>>)
}
