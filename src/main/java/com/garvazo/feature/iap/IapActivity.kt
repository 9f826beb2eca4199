/*
 * Paywall screen for three products, "monthly", "buyyearly" and "lifetime", with prices and
 * purchases handled by the app-wide billingManager. onCreate runs initView to show placeholder
 * prices and insets, then initObservable to wire the price and upgrade streams and start billing,
 * then listenerView to hook up clicks. The price fields and namePrice hold the state shared
 * between these steps: the streams fill the prices, the card clicks set namePrice, and the
 * continue button reads namePrice to choose what to buy. When the upgraded flag turns true, the
 * screen removes the cached banner ads and closes itself.
 */
package com.garvazo.feature.iap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.garvazo.common.App
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.heightNavigationStatus
import com.garvazo.databinding.ActivityIapBinding
import com.garvazo.weathertracker.weatherapp.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class IapActivity : Hilt_IapActivity<ActivityIapBinding>(ActivityIapBinding::inflate) {
    /**
     * Lazy, so App.app is read only on first use, which is inside onCreate after super.onCreate.
     */
    private val billingManager by lazy { App.Companion.app.billingManager }
    /**
     * Shown as-is until a price emission replaces it, and also the fallback when a product reports
     * no formatted price.
     */
    private var priceMonth: String = "0$"
    private var priceYear: String = "0$"
    private var priceLifetime: String = "0$"
    /**
     * Product id that the continue button buys. It starts as "lifetime", so pressing continue
     * without tapping any card starts the lifetime purchase.
     */
    private var namePrice: String = "lifetime"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObservable()
        listenerView()
    }


    /**
     * Wires three streams, all auto-disposed with this activity's lifecycle, and only then calls
     * billingManager.init(), so every subscriber is in place before the manager starts.
     */
    @SuppressLint("SetTextI18n")
    private fun initObservable() {
        // The filter passes only true values, so a false or a repeated false upgrade state never
        // closes the screen.
        prefs.isUpgraded.asObservable().filter { it }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // Destroys the two banner views held on App, waits 500 ms in lifecycleScope, then
                // closes the screen. If the activity is destroyed first, the coroutine is
                // cancelled and no second finish happens.
                lifecycleScope.launch {
                    App.Companion.app.adViewBannerHome?.destroy()
                    App.Companion.app.adViewBannerSetting?.destroy()
                    delay(500)
                    onBackPressed()
                }
            }

        // Each emission carries a status, a message and an optional list of (productId, details)
        // pairs. A null list skips the UI update but is still logged below.
        billingManager.subscriptionPrices().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { rs ->
                rs.data?.forEach {
                    // Ids other than "monthly" and "buyyearly" are ignored here.
                    if (it.first == "monthly") {
                        priceMonth = it.second.formattedPrices ?: "0$"
                        binding.priceMonth.text =
                            priceMonth + " " + getString(R.string.l_month)

                        // Weekly figure is micros to units, then divided by 4. For example,
                        // 9,990,000 micros becomes 9.99, then 2.4975, shown as "$2.50" under a US
                        // locale. A null sum gives 0.
                        binding.priceWeekForMonth.text =
                            formatPrice(((it.second.sumPriceAmountMicros ?: 0L) / 1000000f)/4)+getString(R.string.l_week)
                    } else if (it.first == "buyyearly") {
                        priceYear = it.second.formattedPrices ?: "0$"
                        binding.priceYear.text = priceYear + " " + getString(R.string.l_year)
                        // Same conversion but divided by 52. For example, 29,990,000 micros
                        // becomes 29.99, then about 0.577, which formats as "$0.58".
                        binding.priceWeekForYear.text =
                            formatPrice(((it.second.sumPriceAmountMicros ?: 0L) / 1000000f)/52)+getString(R.string.l_week)


                    }

                }
                // Logged at error level on every emission, including successful ones.
                Timber.e("IAP: ${rs.status.name} --- ${rs.message} --- ${rs.data?.size}")
            }

        // Lifetime is a one-time product, so its price comes from oneTimePurchaseOfferDetails
        // rather than the subscription fields. No weekly figure is derived for it.
        billingManager.nonConsumablePrices().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { rs ->
                rs.data?.forEach {
                    if (it.first == "lifetime") {
                        priceLifetime = it.second.oneTimePurchaseOfferDetails?.formattedPrice ?: "0$"
                        binding.priceLifeTime.text = priceLifetime
                    }

                }
            }
        billingManager.init()
    }

    /**
     * Shows the "0$" placeholders with their unit suffixes until the billing streams deliver real
     * prices.
     */
    private fun initView() {
        binding.priceMonth.text = priceMonth + " " + getString(R.string.l_month)
        binding.priceYear.text = priceYear + " " + getString(R.string.l_year)
        binding.priceLifeTime.text = priceLifetime
        // The callback receives the bottom and top bar heights, and the two spacer views are set
        // to them.
        binding.root.heightNavigationStatus { heightBottom, heightTop ->
            binding.viewBottom.layoutParams.height = heightBottom
            binding.viewTop.layoutParams.height = heightTop
        }

        // The close button is only revealed after 3 seconds. The coroutine is tied to
        // lifecycleScope, so it stops if the activity is destroyed first.
        lifecycleScope.launch {
            delay(3000)
            binding.viewClose.visibility = View.VISIBLE
        }
    }

    /**
     * Card taps only restyle the cards and record the choice. Only the continue button starts a
     * purchase.
     */
    private fun listenerView() {
        binding.viewSkuYear.setOnClickListener {
            updateUIButtonPriceClick("buyyearly")
            namePrice = "buyyearly"
        }
        binding.viewSkuMonth.setOnClickListener {
            updateUIButtonPriceClick("monthly")
            namePrice = "monthly"
        }
        binding.viewSkuLifetime.setOnClickListener {
            updateUIButtonPriceClick("lifetime")
            namePrice = "lifetime"
        }
        // The second argument to buy is the product id and the third is the Play Billing product
        // type: "subs" for the two subscriptions and "inapp" for lifetime. Any other namePrice
        // value does nothing.
        binding.viewContinue.clickWithDebounce {
            when (namePrice) {
                "buyyearly" -> {
                    billingManager.buy(
                        this,
                        "buyyearly",
                        "subs"
                    )

                }

                "lifetime" -> {
                    billingManager.buy(
                        this,
                        "lifetime",
                        "inapp"
                    )

                }

                "monthly" -> {
                    billingManager.buy(
                        this,
                        "monthly",
                        "subs"
                    )
                }
            }

        }
        binding.viewClose.clickWithDebounce {
            onBackPressed()
        }
    }

    /**
     * Styles the chosen card with the colorPrimary background and white text, and the other two
     * with a white background and colorTextPrimary text. Glide swaps the checked and unchecked
     * icons. Only "buyyearly" gets the try_free label. An unknown sku changes just that label and
     * leaves the card styling as it was.
     */
    private fun updateUIButtonPriceClick(sku: String) {
        binding.textContinue.text =
            getString(if (sku == "buyyearly") R.string.try_free else R.string.continue_text)
        when (sku) {
            "buyyearly" -> {
                binding.textTry3DayFree.setTextColor(getColor(R.color.white))
                binding.priceYear.setTextColor(getColor(R.color.white))
                binding.priceWeekForYear.setTextColor(getColor(R.color.white))
                binding.textMonthly.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceMonth.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceWeekForMonth.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textLifetime.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceLifeTime.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textOnetime.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textAllFeature.setTextColor(getColor(R.color.colorTextPrimary))
                Glide.with(this)
                    .load(R.drawable.ic_checked)
                    .into(binding.imageYearlyCheck)
                Glide.with(this)
                    .load(R.drawable.ic_uncheck)
                    .into(binding.imageLifeTimeCheck)
                Glide.with(this)
                    .load(R.drawable.ic_uncheck)
                    .into(binding.imageMonthlyCheck)

                binding.viewSkuYear.setCardBackgroundColor(getColor(R.color.colorPrimary))
                binding.viewSkuMonth.setCardBackgroundColor(getColor(R.color.white))
                binding.viewSkuLifetime.setCardBackgroundColor(getColor(R.color.white))
            }

            "lifetime" -> {
                binding.textTry3DayFree.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceYear.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceWeekForYear.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textMonthly.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceMonth.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceWeekForMonth.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textLifetime.setTextColor(getColor(R.color.white))
                binding.priceLifeTime.setTextColor(getColor(R.color.white))
                binding.textOnetime.setTextColor(getColor(R.color.white))
                binding.textAllFeature.setTextColor(getColor(R.color.white))
                Glide.with(this)
                    .load(R.drawable.ic_checked)
                    .into(binding.imageLifeTimeCheck)
                Glide.with(this)
                    .load(R.drawable.ic_uncheck)
                    .into(binding.imageYearlyCheck)
                Glide.with(this)
                    .load(R.drawable.ic_uncheck)
                    .into(binding.imageMonthlyCheck)
                binding.viewSkuLifetime.setCardBackgroundColor(getColor(R.color.colorPrimary))
                binding.viewSkuMonth.setCardBackgroundColor(getColor(R.color.white))
                binding.viewSkuYear.setCardBackgroundColor(getColor(R.color.white))

            }

            "monthly" -> {
                binding.textTry3DayFree.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceYear.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceWeekForYear.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textMonthly.setTextColor(getColor(R.color.white))
                binding.priceMonth.setTextColor(getColor(R.color.white))
                binding.priceWeekForMonth.setTextColor(getColor(R.color.white))
                binding.textLifetime.setTextColor(getColor(R.color.colorTextPrimary))
                binding.priceLifeTime.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textOnetime.setTextColor(getColor(R.color.colorTextPrimary))
                binding.textAllFeature.setTextColor(getColor(R.color.colorTextPrimary))
                Glide.with(this)
                    .load(R.drawable.ic_checked)
                    .into(binding.imageMonthlyCheck)
                Glide.with(this)
                    .load(R.drawable.ic_uncheck)
                    .into(binding.imageYearlyCheck)
                Glide.with(this)
                    .load(R.drawable.ic_uncheck)
                    .into(binding.imageLifeTimeCheck)
                binding.viewSkuMonth.setCardBackgroundColor(getColor(R.color.colorPrimary))
                binding.viewSkuYear.setCardBackgroundColor(getColor(R.color.white))
                binding.viewSkuLifetime.setCardBackgroundColor(getColor(R.color.white))

            }
        }

    }

    /**
     * Formats the amount in the device locale's currency, not in the store product's currency.
     */
    private fun formatPrice(price: Float): String {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country.
        val currency = Currency.getInstance(Locale.getDefault())
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = currency
        var formattedPrice = format.format(price)

        // When the output contains a comma, everything from the first '.' onward is removed. For
        // example, under a US locale, 1234.5 becomes "$1,234.50" and then "$1,234". Output without
        // a comma keeps its decimals.
        if (formattedPrice.contains(",")) {
            // Non-breaking spaces that some locales put between the number and the symbol become
            // ordinary spaces in both branches.
            formattedPrice = formattedPrice.replace('\u00A0', ' ')
                .replace("\\..*".toRegex(), "")

        } else {
            formattedPrice = formattedPrice.replace('\u00A0', ' ')
        }

        return formattedPrice
    }

    /**
     * Back, the close button and the post-upgrade path all end here, and they simply finish the
     * activity without any extra back-navigation handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
