/*
 * Small view helpers: tinting, debounced clicks, blur setup, bitmap capture, animated resizing,
 * window-inset reporting and centred smooth scrolling. Each helper stands alone and shares no
 * state with the others. The two slide helpers animate a layout-param value frame by frame,
 * calling requestLayout after each change. After the animation they either fade out and hide the
 * view, or vibrate and run a callback.
 */
package com.garvazo.common.extension

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

fun ImageView.setTint(color: Int) {
    this.imageTintList = ColorStateList.valueOf(color)
}

fun View.clickWithDebounce(debounceTime: Long = 500L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, and it starts at 0, so the first tap passes.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else
                action()

            // This is reached only when the action ran, so ignored taps do not extend the wait.
            // With the default 500, taps at 1000, 1400 and 1600 give an action, nothing, then an
            // action.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.setBackgroundTint(color: Int) {
    this.backgroundTintList = ColorStateList.valueOf(color)
}

fun getBlurAlgorithm(context: Context): BlurAlgorithm = RenderScriptBlur(context)

fun BlurView.blur(activity: Activity, rootView: ViewGroup, radius: Float = 15f) {
    // Both blur overloads use the same algorithm and radius. This one clears each frame with the
    // window's decor background.
    setupWith(rootView, getBlurAlgorithm(context))
        .setFrameClearDrawable(activity.window.decorView.background)
        .setBlurRadius(radius)
}

fun BlurView.blur(rootView: ViewGroup, radius: Float = 15f) {
    setupWith(rootView, getBlurAlgorithm(context))
        .setFrameClearDrawable(rootView.background)
        .setBlurRadius(radius)
}

/**
 * Draws the view at its measured size. If it has not been measured, the zero size makes
 * createBitmap throw; the error is logged, the callback is skipped and null is returned.
 */
fun View.getScreenShotFromView(callback: () -> Unit): Bitmap? {
    var screenshot: Bitmap? = null
    try {
        // create a bitmap with the measured width and height of the view
        screenshot = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        // draw the view onto a canvas backed by the bitmap
        val canvas = Canvas(screenshot)
        draw(canvas)
        // Runs only after the draw succeeded, before the bitmap is returned.
        callback.invoke()
    } catch (e: Exception) {
        Log.e("GFG", "Failed to capture screenshot because:" + e.message)
    }
    // return the bitmap
    return screenshot
}

fun View.slideView(
    isHeight: Boolean, from: Int, to: Int, isShow: Boolean
) {

    // from and to are pixel sizes for the height or the width, chosen by isHeight, animated over
    // 350 ms.
    val slideAnimator = ValueAnimator
        .ofInt(from, to)
        .setDuration(350)

    slideAnimator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        if (isHeight)
            layoutParams.height = value
        else
            layoutParams.width = value
        requestLayout()
    }

    val animationSet = AnimatorSet()
    animationSet.interpolator = AccelerateDecelerateInterpolator()
    animationSet.play(slideAnimator)
    animationSet.start()

    // The listener is attached after start, but still receives the end event. Only width slides
    // with isShow false go on to fade out.
    if (!isHeight)
        animationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                if (!isShow) {
                    this@slideView
                        .animate()
                        .alpha(0.0f)
                        .setDuration(300)
                        .withEndAction(object : Runnable {
                            override fun run() {
                                // After the fade the view is hidden, and its rotation and offsets
                                // are set to fixed values.
                                this@slideView.visibility = View.GONE
                                this@slideView.rotation = -270f
                                this@slideView.translationY = 26f
                                this@slideView.translationX = 16f
                            }
                        })
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
}

fun View.slideVerticalWithVibrate(
    context: Context, from: Int, to: Int, endComplete: () -> Unit
) {

    val slideAnimator = ValueAnimator
        .ofInt(from, to)
        .setDuration(350)

    slideAnimator.addUpdateListener { animation -> // You can get the current value of animation
        val value = animation.animatedValue as Int
        this.layoutParams.height = value
        requestLayout()
    }

    val animationSet = AnimatorSet()
    animationSet.interpolator = AccelerateDecelerateInterpolator()

    animationSet.play(slideAnimator)

    animationSet.start()

    // Android also calls onAnimationEnd after a cancel, so vibration and endComplete run then too.
    animationSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            context.vibratePhone()
            endComplete.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
}

fun Context.vibratePhone() {
    var vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // One 150 ms pulse at the device's default strength.
    vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
}

fun View.heightNavigationStatus(handler: (navigation: Int, status: Int) -> Unit) {
    // The handler runs on every inset dispatch with the bottom navigation-bar inset and the top
    // status-bar inset, in pixels.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bottomNavigationHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        handler.invoke(bottomNavigationHeight, statusBarHeight)

        // Returning CONSUMED stops these insets from reaching child views.
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Smoothly scrolls until the item at position sits in the middle of the list.
 */
fun RecyclerView.scrollToMiddle(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        // Returns how far to move the view so its centre meets the list's centre. Box 0..1000 and
        // view 700..900 give 500 − 800 = −300, putting the view at 400..600.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
    }
    scroller.targetPosition = position
    // Nothing happens when no layout manager is attached.
    layoutManager?.startSmoothScroll(scroller)
}
