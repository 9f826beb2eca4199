package com.garvazo

import androidx.lifecycle.ViewModelProvider
import com.garvazo.feature.home.viewModel.HomeViewModel
import com.garvazo.feature.language.LanguageActivity
import com.garvazo.feature.splash.CountriesViewModel
import com.garvazo.service.FirebaseFCMService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric

class HiltScratchCheck : AppTest() {
    @Test
    fun check() {
        val a = launch(LanguageActivity::class.java).get()
        val vm = ViewModelProvider(a)[HomeViewModel::class.java]
        assertNotNull(vm.prefs)
        assertSame(app.prefs, vm.prefs)
        assertNotNull(ViewModelProvider(a)[CountriesViewModel::class.java])
        val s = Robolectric.buildService(FirebaseFCMService::class.java).create().get()
        assertSame(app.prefs, s.prefs)
        assertNotNull(s.notificationManager)
        println("SCRATCH OK")
    }
}
