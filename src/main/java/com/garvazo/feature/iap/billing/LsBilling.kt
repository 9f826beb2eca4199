/*
 * Everything starts in init(): it builds the client with this object as the purchase listener and
 * connects. The setup callback then starts two product-detail queries and an owned-purchases
 * query. Product queries fill the productDetails map, which buy() reads to launch a flow, so
 * buying works only after the matching query has succeeded. Flow results come back through
 * onPurchasesUpdated and owned purchases through queryOwnedPurchases. Both pass every purchase to
 * acknowledge(), which skips pending or already acknowledged ones.
 */
package com.garvazo.feature.iap.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.garvazo.feature.iap.billing.listener.BillingListener
import com.garvazo.feature.iap.billing.model.DataWrappers
import com.garvazo.feature.iap.billing.model.Response
import com.garvazo.feature.iap.billing.repo.BillingRepository
import com.garvazo.feature.iap.billing.repo.isOk
import com.garvazo.feature.iap.billing.repo.log

/**
 * Play Billing backend: connects, publishes the prices of the in-app products (nonConsumableIds)
 * and subscriptions (subsSkuArr), reports the owned purchases and the purchases of the purchase
 * flow to the listener, and acknowledges completed purchases.
 */
class LsBilling(
    private val context: Context,
    private val nonConsumableIds: List<String>,
    private val subsSkuArr: List<String>,
    private val listener: BillingListener,
) : BillingRepository(), PurchasesUpdatedListener {

    /**
     * Assigned only in init(). Calling disconnect() or buy() before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * On by default, so debug() logs until enableDebugLogging(false) is called.
     */
    private var isDebugLogging = true

    /**
     * Store details by product id, needed to launch the purchase flow.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()

    override fun init() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                debug("setup: ${billingResult.responseCode} ${billingResult.debugMessage}")
                // The three queries are started back to back and answer asynchronously, so the
                // order in which the listener receives prices and owned purchases is not fixed.
                if (billingResult.isOk()) {
                    listener.connected()
                    queryProducts(nonConsumableIds, ProductType.INAPP) { listener.updateNonConsumablePrices(it) }
                    queryProducts(subsSkuArr, ProductType.SUBS) { listener.updateSubscriptionPrices(it) }
                    queryOwnedPurchases()
                } else {
                    // No store (e.g. no Play Store on the device): no prices and no purchases.
                    listener.failed()
                    listener.updateNonConsumablePrices(Response.error(billingResult.debugMessage))
                    listener.updateSubscriptionPrices(Response.error(billingResult.debugMessage))
                }
            }

            // Only reported to the listener. A new connection is made only when init() runs again.
            override fun onBillingServiceDisconnected() {
                debug("disconnected")
                listener.disconnected()
            }
        })
    }

    override fun disconnect() {
        billingClient.endConnection()
    }

    override fun enableDebugLogging(enable: Boolean) {
        isDebugLogging = enable
    }

    override fun buy(activity: Activity, productId: String, productType: String) {
        // Only a product whose details the store returned can be bought.
        val details = productDetails[productId] ?: run {
            debug("buy: no details for $productId")
            listener.failed()
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // For a subscription, the first offer's token is used. When the details list no offers,
        // the flow is launched without a token.
        if (productType == ProductType.SUBS) {
            details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        }
        val result = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        // Only a failure to start the flow is reported here. The outcome of the purchase arrives
        // later in onPurchasesUpdated.
        if (!result.isOk()) {
            debug("buy: ${result.responseCode} ${result.debugMessage}")
            listener.failed()
        }
    }

    /**
     * The store's answer to the purchase flow.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        debug("purchases updated: ${billingResult.responseCode} ${purchases?.size}")
        when {
            // Each purchase goes to the listener before acknowledgement is requested. An OK result
            // with a null list does nothing.
            billingResult.isOk() -> purchases?.forEach {
                listener.onPurchasesUpdated(it)
                acknowledge(it)
            }
            billingResult.responseCode == BillingResponseCode.USER_CANCELED -> listener.cancelPurchase()
            else -> listener.failed()
        }
    }

    private fun queryProducts(
        ids: List<String>,
        type: String,
        publish: (Response<List<Pair<String, DataWrappers.ProductDetail>>>) -> Unit,
    ) {
        // Loading is published before the request, so the listener sees LOADING first and then
        // SUCCESS or ERROR from the callback.
        publish(Response.loading())
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, list ->
            if (billingResult.isOk()) {
                list.forEach { productDetails[it.productId] = it }
                // Only products the store returned appear. Asking for a and b when the store knows
                // only a yields one pair, (a, its details), and the map gains only a.
                publish(Response.success(list.map { it.productId to it.toProductDetail() }))
            } else {
                publish(Response.error(billingResult.debugMessage))
            }
        }
    }

    /**
     * The owned in-app products and subscriptions are reported together, in one list.
     */
    private fun queryOwnedPurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()
        ) { inAppResult, inAppPurchases ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
            ) { subsResult, subsPurchases ->
                val billingResult = if (inAppResult.isOk()) subsResult else inAppResult
                // The first failure wins: an in-app error is reported even if the subscription
                // query succeeded, otherwise the subscription result is. Both lists are merged
                // whatever the results.
                val purchases = inAppPurchases + subsPurchases
                listener.onPurchasesUpdate(billingResult, purchases)
                purchases.forEach { acknowledge(it) }
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // Pending purchases and already acknowledged ones are skipped, so only completed,
        // unacknowledged purchases are sent.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) return
        // The result is only logged, and a failed acknowledgement is not retried here.
        billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { debug("acknowledge: ${it.responseCode} ${it.debugMessage}") }
    }

    private fun ProductDetails.toProductDetail(): DataWrappers.ProductDetail {
        // Example: if a subscription's first offer has phases of 0 (trial) and 4990000, only the
        // second phase's price is used and the sum is 4990000. Phases of 990000 and 4990000 give
        // both prices joined by a comma and space and a sum of 5980000. In-app products have no
        // subscription offers, so the one-time price fills both fields. An offer whose phases are
        // all free gives an empty string and 0, not the one-time price.
        val paidPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            ?.filter { it.priceAmountMicros > 0 }
        val oneTime = oneTimePurchaseOfferDetails
        return DataWrappers.ProductDetail(
            formattedPrices = paidPhases?.joinToString { it.formattedPrice } ?: oneTime?.formattedPrice,
            sumPriceAmountMicros = paidPhases?.sumOf { it.priceAmountMicros } ?: oneTime?.priceAmountMicros,
            oneTimePurchaseOfferDetails = oneTime?.let { DataWrappers.OneTimePurchaseOfferDetails(it.formattedPrice) },
        )
    }

    private fun debug(message: String) {
        if (isDebugLogging) log(message)
    }
}
