// Stand-in for the Google native-ads templates view com.google.android.ads.nativetemplates.TemplateView:
// a plain container that holds the native ad it is given.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var nativeAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd?) {
        // Only stored; the library's view also fills its template with the ad's assets.
        this.nativeAd = nativeAd
    }
}
