/*
 * Declares the billing operations a subclass must supply: setup, teardown, a logging toggle, and
 * starting a purchase from an Activity.
 */
package com.garvazo.feature.iap.billing.repo

import android.app.Activity

abstract class BillingRepository {
    abstract fun init()
    abstract fun disconnect()
    abstract fun enableDebugLogging(enable: Boolean)
    abstract fun buy(
        activity: Activity,
        productId: String,
        productType: String,
    )

}
