/*
 * Shows a list of radar layers, reopens it at the layer and child item saved in preferences, and
 * lets the user pick a layer. The pick is emitted on the shared subject's selectLayer stream and
 * the screen then closes. Offline users get a dialog and nothing is emitted. Upgraded users apply
 * the pick at once, while others must earn a rewarded ad first. The rewarded ad is preloaded in
 * onCreate and a banner is loaded in each onResume, and the ad container is hidden when either is
 * not allowed.
 */
package com.garvazo.feature.layer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvazo.BannerAdManager
import com.garvazo.RewardAdManager
import com.garvazo.common.ConfigApp
import com.garvazo.common.constant.DataConstants
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.makeToast
import com.garvazo.common.extension.scrollToMiddle
import com.garvazo.common.navigator.Navigator
import com.garvazo.common.observer.SubjectObserver
import com.garvazo.databinding.ActivityRadarLayerBinding
import com.garvazo.databinding.ItemRadarLayerBinding
import com.garvazo.feature.layer.adapter.RadarLayerAdapter
import com.garvazo.weathertracker.weatherapp.R
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class RadarLayerActivity : Hilt_RadarLayerActivity<ActivityRadarLayerBinding>(ActivityRadarLayerBinding::inflate) {
    @Inject
    lateinit var radarLayerAdapter: RadarLayerAdapter

    @Inject
    lateinit var subject: SubjectObserver

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var rewardAdManager: RewardAdManager

    /**
     * Lazy, so the banner manager is only created the first time onResume passes the banner check.
     */
    private val bannerAdManager: BannerAdManager by lazy { BannerAdManager() }

    private fun initObservable() {

        val observablePositionLayer = prefs.positionLayer.asObservable()
        val observablePositionChildLayer = prefs.positionChildLayer.asObservable()
        // Zip pairs the first saved layer position with the first saved child position, and
        // take(1) keeps only that first pair, so later preference changes do not scroll the list
        // again.
        Observable.zip(observablePositionLayer,
            observablePositionChildLayer,
            BiFunction<Int, Int, Pair<Int, Int>> { i1, i2 -> Pair(i1, i2) })
            .take(1)
            .debounce(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { value ->

                // Scroll to the saved layer and centre its saved child item
                lifecycleScope.launch(Dispatchers.Main) {
                    // The lookup returns null when the row at that position has no view holder
                    // yet, and then neither scroll happens.
                    binding.recycleViewRadarLayer.findViewHolderForAdapterPosition(value.first)?.let { genericHolder ->
                        binding.nestedScrollView.post {
                            binding.nestedScrollView.smoothScrollTo(
                                0,
                                genericHolder.itemView.top,
                                700
                            )
                        }
                        // Inside the chosen row, its own horizontal list is scrolled to the saved
                        // child position, for example child 3 of layer 2.
                        ItemRadarLayerBinding.bind(genericHolder.itemView).recycleViewRadar.scrollToMiddle(
                            value.second
                        )
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rewarded ad is preloaded only for non-upgraded, online users when the config allows
        // it, so it may already be ready when an item is tapped.
        if (!prefs.isUpgraded.get() && isNetworkAvailable() && configApp.isShowRewardLayer()) {
            rewardAdManager.loadAd(this)
        } else {
            binding.viewGroupAd.visibility = View.GONE
        }
        initObservable()
        initData()
        listenerView()
    }

    override fun onResume() {
        // Checked on every resume, so returning after an upgrade or losing the network hides the
        // banner container.
        if (!prefs.isUpgraded.get() && isNetworkAvailable() && configApp.isShowBannerLayer()) {
            bannerAdManager.addAndLoadBanner(this, binding.viewGroupAd)
        } else {
            binding.viewGroupAd.visibility = View.GONE
        }
        super.onResume()
    }

    private fun listenerView() {
        binding.viewClose.clickWithDebounce {
            finish()
        }
    }

    private fun initData() {
        binding.apply {

            // The list content comes from DataConstants.layerWindy.
            radarLayerAdapter.addData(DataConstants.layerWindy)
            recycleViewRadarLayer.adapter = this@RadarLayerActivity.radarLayerAdapter
            // The click gives the layer style and a pair of positions; task packs them into a
            // Triple, emits it and closes the activity.
            radarLayerAdapter.itemClick { styleLayer, pair ->
                val task = {
                    subject.selectLayer.onNext(Triple(styleLayer, pair.first, pair.second))
                    finish()
                }

                when {
                    // Offline, the dialog's button only dismisses it, so the selection is dropped
                    // and the user must tap again.
                    !isNetworkAvailable() -> {
                        MaterialAlertDialogBuilder(this@RadarLayerActivity)
                            .setTitle(getString(R.string.network_is_not_available))
                            .setMessage(getString(R.string.please_make_sure_that_you_are_connected_to_your_network))
                            .setPositiveButton(getString(R.string.try_again)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    prefs.isUpgraded.get() -> {
                        task()
                    }
                    else -> {
                        // For non-upgraded users the selection is applied only from the reward
                        // callback; if the ad cannot be shown, the user just sees a toast and
                        // nothing is emitted.
                        val onAdFailedToShowFullScreenContent: () -> Unit = {
                            makeToast("You must watch all the ads to function!")
                        }
                        val onUserEarnedReward: () -> Unit = {
                            task()
                        }

                        // Uses the preloaded ad when ready; otherwise the ad is loaded and shown
                        // on the spot with the same callbacks.
                        if (rewardAdManager.isAdAvailable()) {
                            rewardAdManager.showAdIfAvailable(
                                this@RadarLayerActivity,
                                onAdFailedToShowFullScreenContent,
                                onUserEarnedReward
                            )

                        } else {
                            rewardAdManager.loadAndShowAd(
                                this@RadarLayerActivity,
                                onAdFailedToShowFullScreenContent,
                                onUserEarnedReward
                            )
                        }


                    }
                }
            }
        }
    }
}
