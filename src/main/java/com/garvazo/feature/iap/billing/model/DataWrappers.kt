/*
 * Groups the price models that LsBilling builds from store product details and publishes.
 * OneTimePurchaseOfferDetails keeps only the formatted one-time price and is null for products
 * without a one-time offer.
 */
package com.garvazo.feature.iap.billing.model

class DataWrappers {
    /**
     * Prices of one store product. For a subscription, formattedPrices and sumPriceAmountMicros
     * cover the paid pricing phases of its first offer (a free trial phase adds nothing); for an
     * in-app product they are its one-time price.
     */
    data class ProductDetail(
        val formattedPrices: String?,
        val sumPriceAmountMicros: Long?,
        val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    )

    data class OneTimePurchaseOfferDetails(
        val formattedPrice: String,
    )
}
