// Stand-in for the page indicator view com.rd.PageIndicatorView (PageIndicatorView library): a
// plain view holding the page count and the selected page.
package com.rd

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var count: Int = 0

    var selected: Int = 0
}
