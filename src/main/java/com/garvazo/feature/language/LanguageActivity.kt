/*
 * Screen where the user picks the app language from a list. A tap is stored in preferences
 * straight away. The done button then marks language setup as complete and opens either the
 * tutorial or the home screen. A banner ad loads on each resume only when the user has not
 * upgraded, the network is available and the remote config allows it.
 */
package com.garvazo.feature.language

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.garvazo.BannerAdManager
import com.garvazo.common.ConfigApp
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.lightStatusBar
import com.garvazo.common.extension.startNewScreen
import com.garvazo.databinding.ActivityLanguageBinding
import com.garvazo.feature.home.HomeActivity
import com.garvazo.feature.language.adapter.LanguageAdapter
import com.garvazo.feature.tutorial.TutorialActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var languageAdapter: LanguageAdapter

    private val bannerAdManager by lazy { BannerAdManager() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lightStatusBar()
        initView()
        initObservable()
        initData()
        listenerView()
    }

    private fun initObservable() {
        // The subscription is disposed with this Activity's lifecycle. Each click moves the
        // highlight in the adapter first and then saves the language code, so a tap is saved even
        // if the user never presses done.
        languageAdapter.clicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                languageAdapter.item = it
                prefs.language.set(it.language)
            }
    }

    override fun onResume() {
        // All three checks must pass. If any one fails, the ad container is hidden so that it
        // takes up no space.
        if (!prefs.isUpgraded.get()
            && isNetworkAvailable()
            && configApp.isShowBannerLanguage
        ) {
            bannerAdManager.addAndLoadBanner(this, binding.viewGroupAd)
        } else {
            binding.viewGroupAd.isVisible = false
        }
        super.onResume()
    }

    private fun initView() {
        binding.recyclerView.apply {
            // With no item animator, the highlight swap caused by notifyItemChanged redraws at
            // once instead of cross-fading.
            itemAnimator = null
            adapter = languageAdapter
        }
    }

    private fun listenerView() {
        binding.done.setOnClickListener { doneClicks() }
    }

    /**
     * Back closes the screen without setting isConfigLanguage, though any language already tapped
     * stays stored.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun doneClicks() {
        lifecycleScope.launch(Dispatchers.Main) {
            prefs.isConfigLanguage.set(true)
            if (!prefs.isAcceptedTutorial.get()) {
                startNewScreen(TutorialActivity())
            } else {
                startNewScreen(HomeActivity())
            }
            // finish runs 250 ms after the next screen is started, not immediately.
            delay(250)
            finish()
        }
    }

    private fun initData() {

    }

}
