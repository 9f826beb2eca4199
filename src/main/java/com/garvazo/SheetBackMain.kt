/*
 * Bottom sheet with yes and no buttons and an optional native ad: viewCreated first decides
 * whether to show the ad area, then wires both buttons. prefs and nativeAdManager must be assigned
 * before the view is created. Yes runs the host-supplied exitClicks.
 */
package com.garvazo

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garvazo.base.BindingSheetFragment
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.tryOrNull
import com.garvazo.common.preferences.Preferences
import com.garvazo.databinding.SheetBackMainBinding

class SheetBackMain : BindingSheetFragment<SheetBackMainBinding>(SheetBackMainBinding::inflate) {
    lateinit var prefs: Preferences

    lateinit var nativeAdManager: NativeAdManager

    /**
     * Defaults to a no-op, so yes does nothing unless the host replaces it.
     */
    var exitClicks: () -> Unit = {}
    override fun viewCreated() {
        initView()
        listenerView()
    }

    /**
     * If the host is not an AppCompatActivity, neither branch runs and viewGroupAd keeps its
     * layout visibility.
     */
    private fun initView() {
        (activity as? AppCompatActivity)?.let { activity ->
            tryOrNull {
                // Show the native ad only for non-upgraded users when one is ready
                if (!prefs.isUpgraded.get() && activity.isNetworkAvailable() && nativeAdManager.isAdAvailable()) {
                    nativeAdManager.setTemplateView(binding.templateView)
                } else {
                    binding.viewGroupAd.visibility = View.GONE
                }
            }
        }
    }

    private fun listenerView() {
        binding.viewYes.clickWithDebounce {
            exitClicks.invoke()
        }
        // No only closes the sheet and never calls exitClicks.
        binding.viewNo.clickWithDebounce {
            dismiss()
        }
    }
}
