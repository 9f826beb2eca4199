/*
 * Gives each screen a lazily inflated view binding and an injected Preferences. Subclasses pass
 * their binding's inflate function and can use binding after super.onCreate.
 */
package com.garvazo.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.garvazo.common.preferences.Preferences
import javax.inject.Inject

/**
 * Base of every screen: inflates the binding and shows its root in onCreate. prefs is written by
 * BindingActivity_MembersInjector (through each screen's Hilt_ base) before onCreate's body runs.
 */
abstract class BindingActivity<VB : ViewBinding>(val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {
    @Inject
    lateinit var prefs: Preferences

    /**
     * Inflated on first read with the activity's layoutInflater, then reused for the life of the
     * activity.
     */
    val binding: VB by lazy { inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
