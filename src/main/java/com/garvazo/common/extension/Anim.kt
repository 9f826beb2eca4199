/*
 * Animates a float between two values, passing each frame's value to a callback and running a
 * final action when the animator finishes.
 */
package com.garvazo.common.extension

import android.animation.Animator
import android.animation.ValueAnimator

fun animFloat(
    from: Float,
    to: Float,
    duration: Long = 250L,
    update: (Float) -> Unit,
    endAction: () -> Unit = {}
){
    ValueAnimator.ofFloat(from, to).apply {
        this.duration = duration

        addUpdateListener {
            // The cast holds because the animator was built with ofFloat.
            update(it.animatedValue as Float)
        }

        addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}

            // Android also calls onAnimationEnd after a cancel, so endAction runs then too.
            override fun onAnimationEnd(animation: Animator) { endAction() }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        start()
    }
}
