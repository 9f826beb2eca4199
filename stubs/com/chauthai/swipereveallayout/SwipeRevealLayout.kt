// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (SwipeRevealLayout library): a
// plain container of the row and the view behind it. It does not follow drags, so it stays
// closed and its listener is never called.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var swipeListener: SwipeListener? = null
    private var lockDrag = false

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)

        fun onOpened(view: SwipeRevealLayout?)

        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    /**
     * Does nothing here, whereas the library's close slides the main view back over the one behind
     * it.
     */
    fun close(animation: Boolean) {}

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }
}
