/*
 * Declares the billing operations the domain layer uses: three RxJava subjects, one per product
 * kind, that emit Response lists pairing product ids with details, plus init() and buy().
 */
package com.garvazo.domain.manager

import android.app.Activity
import com.garvazo.feature.iap.billing.model.DataWrappers
import com.garvazo.feature.iap.billing.model.Response
import io.reactivex.subjects.Subject

interface BillingManager {
    fun nonConsumablePrices(): Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>>

    fun consumablePrices(): Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>>

    fun subscriptionPrices(): Subject<Response<List<Pair<String, DataWrappers.ProductDetail>>>>

    fun init()

    fun buy(activity: Activity, productId: String, type: String)
}
