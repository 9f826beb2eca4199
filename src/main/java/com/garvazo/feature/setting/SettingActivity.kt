/*
 * Runs the settings screen, where the user picks a temperature unit and a map layer opacity, opens
 * the purchase screen, grants location access and reaches support, rating and legal pages. Each
 * choice is written straight to prefs, and the matching select method then repaints its card group
 * from the stored value, so prefs alone decides which card looks selected. onCreate builds the
 * views, subscribes to the upgrade flag and wires the clicks, in that order. onResume decides each
 * time whether to load a banner. Location access goes through a dialog whose OK button asks for
 * the permission, and the result callback closes the dialog on a grant.
 */
package com.garvazo.feature.setting

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.garvazo.BannerAdManager
import com.garvazo.common.ConfigApp
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.startNewScreen
import com.garvazo.common.App
import com.garvazo.common.navigator.Navigator
import com.garvazo.databinding.ActivitySettingBinding
import com.garvazo.domain.manager.PermissionManager
import com.garvazo.feature.iap.IapActivity
import com.garvazo.weathertracker.weatherapp.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var navigator: Navigator

    /**
     * Built only on first use in onResume, so a screen that never qualifies for a banner never
     * creates the manager.
     */
    private val bannerAdManager : BannerAdManager by lazy {
        BannerAdManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before initObserver, so the premium row already reflects the current flag
        // before the subscription delivers anything.
        initView()
        initObserver()
        listenerView()
    }

    private fun initObserver() {
        // Keeps the premium row in step with any later change to the upgrade flag while this
        // screen exists. AutoDispose ends the subscription with the activity lifecycle, so no
        // callback touches the binding after the screen is gone.
        prefs.isUpgraded.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                binding.viewPremium.visibility = if(!it) View.VISIBLE else View.GONE
            }
    }

    override fun onResume() {
        // All three conditions must hold. If any one fails, the ad container is hidden rather than
        // left empty. This check runs on every resume, so a banner is requested again each time
        // the screen comes back to the foreground.
        if(!prefs.isUpgraded.get() && isNetworkAvailable() && configApp.isShowBannerSetting){
            // The loaded ad view is stored in App.app.adViewBannerSetting, which keeps a reference
            // to it outside this activity.
            bannerAdManager.addAndLoadBanner(this, binding.viewGroupAd){App.app.adViewBannerSetting = it}
        } else {
            binding.viewGroupAd.visibility = View.GONE
        }
        super.onResume()
    }

    private fun initView() {
        binding.viewPremium.visibility = if (!prefs.isUpgraded.get()) View.VISIBLE else View.GONE
        unitSelect()
        layerOpacitySelect()
        // The version text comes from a fixed literal, not from the installed package, so it
        // changes only when this literal is edited.
        binding.version.text = getString(R.string.version, "99999113.0")
    }

    /**
     * Each setting click writes prefs first and only then calls the select method, which reads
     * prefs back. Reversing the order would repaint the previous choice.
     */
    private fun listenerView() {
        binding.apply {
            viewClose.clickWithDebounce { finish() }
            viewPremium.clickWithDebounce { showIAPLayer() }
            viewC.clickWithDebounce {
                prefs.isTempC.set(true)
                unitSelect()
            }
            viewF.clickWithDebounce {
                prefs.isTempC.set(false)
                unitSelect()
            }
            view40.clickWithDebounce {
                prefs.layerOpacity.set("0.4")
                layerOpacitySelect()
            }
            view60.clickWithDebounce {
                prefs.layerOpacity.set("0.6")
                layerOpacitySelect()
            }
            view80.clickWithDebounce {
                prefs.layerOpacity.set("0.8")
                layerOpacitySelect()
            }
            viewLocationAccess.clickWithDebounce {
                // Opens the location dialog as an overlay inside this layout. It stays visible
                // until OK finds the permission granted or the overlay itself is tapped.
                dialogLocationAccess.root.visibility = View.VISIBLE
            }

            dialogLocationAccess.viewOk.clickWithDebounce {
                checkNetworkLocation()
            }

            dialogLocationAccess.root.clickWithDebounce {
                dialogLocationAccess.root.visibility = View.GONE
            }

            viewSendFeedback.clickWithDebounce { navigator.showSupport() }
            textViewTerm.clickWithDebounce { navigator.openBrowser("https://legal.example/terms") }
            textViewPrivacy.clickWithDebounce { navigator.openBrowser("https://legal.example/privacy") }
            viewAbout.clickWithDebounce { navigator.showRating() }
        }
    }

    /**
     * If location is already granted, the dialog just closes. Otherwise the request uses code
     * 1001, which onRequestPermissionsResult matches before it handles the answer.
     */
    private fun checkNetworkLocation() {
        if(permissionManager.hasLocation()){
            binding.dialogLocationAccess.root.visibility = View.GONE
        } else {
            permissionManager.requestLocation(this, 1001)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // An empty grantResults array counts as not granted, so the index is only read when at
            // least one result exists. A grant closes the dialog; a refusal leaves it open without
            // asking again, so OK asks once more and a tap outside closes it.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.dialogLocationAccess.root.visibility = View.GONE
            }
        }
    }

    /**
     * Paints the two unit cards as a pair from prefs.isTempC. The chosen card gets primary fill,
     * 2sdp elevation and white text, and the other gets transparent fill, no elevation and primary
     * text. For example, true selects C and leaves F flat.
     */
    private fun unitSelect() {
        binding.apply {
            viewC.setCardBackgroundColor(resources.getColor(if (prefs.isTempC.get()) R.color.colorPrimary else R.color.transparent))
            viewF.setCardBackgroundColor(resources.getColor(if (prefs.isTempC.get()) R.color.transparent else R.color.colorPrimary))
            viewC.cardElevation = if (prefs.isTempC.get()) resources.getDimension(R.dimen._2sdp) else 0f
            viewF.cardElevation = if (prefs.isTempC.get()) 0f else resources.getDimension(R.dimen._2sdp)
            textViewC.setTextColor(resources.getColor(if (prefs.isTempC.get()) R.color.white else R.color.colorPrimary))
            textViewF.setTextColor(resources.getColor(if (prefs.isTempC.get()) R.color.colorPrimary else R.color.white))
        }
    }

    /**
     * Opens the purchase screen. The premium row is the only caller.
     */
    private fun showIAPLayer() {
        startNewScreen(IapActivity())
    }

    /**
     * Matches the stored opacity by exact string, so only "0.4" and "0.6" have their own branches.
     * Any other value, including one never set, falls to the last branch and highlights 0.8. For
     * example, a stored "0.6" gives view60 primary fill, 2sdp elevation and white text, while 40
     * and 80 stay flat and transparent.
     */
    private fun layerOpacitySelect() {
        binding.apply {
            if(prefs.layerOpacity.get() == "0.4"){
                view40.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                view60.setCardBackgroundColor(resources.getColor(R.color.transparent))
                view80.setCardBackgroundColor(resources.getColor(R.color.transparent))

                view40.cardElevation = resources.getDimension(R.dimen._2sdp)
                view60.cardElevation = 0f
                view80.cardElevation = 0f

                textView40.setTextColor(resources.getColor(R.color.white))
                textView60.setTextColor(resources.getColor(R.color.colorPrimary))
                textView80.setTextColor(resources.getColor(R.color.colorPrimary))
            } else if(prefs.layerOpacity.get() == "0.6"){
                view60.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                view40.setCardBackgroundColor(resources.getColor(R.color.transparent))
                view80.setCardBackgroundColor(resources.getColor(R.color.transparent))

                view60.cardElevation = resources.getDimension(R.dimen._2sdp)
                view40.cardElevation = 0f
                view80.cardElevation = 0f

                textView60.setTextColor(resources.getColor(R.color.white))
                textView40.setTextColor(resources.getColor(R.color.colorPrimary))
                textView80.setTextColor(resources.getColor(R.color.colorPrimary))
            } else {
                view80.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                view60.setCardBackgroundColor(resources.getColor(R.color.transparent))
                view40.setCardBackgroundColor(resources.getColor(R.color.transparent))

                view80.cardElevation = resources.getDimension(R.dimen._2sdp)
                view60.cardElevation = 0f
                view40.cardElevation = 0f

                textView80.setTextColor(resources.getColor(R.color.white))
                textView60.setTextColor(resources.getColor(R.color.colorPrimary))
                textView40.setTextColor(resources.getColor(R.color.colorPrimary))
            }
        }
    }
}
