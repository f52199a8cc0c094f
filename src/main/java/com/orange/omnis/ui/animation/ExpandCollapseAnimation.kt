/*
 * Sets a view's layout height frame by frame as a view Animation, so it can be started on the view
 * like any other animation.
 */
package com.orange.omnis.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates [view]'s height from [startHeight] to [endHeight] pixels over [duration] ms, relaying it out on each frame.
 */
class ExpandCollapseAnimation(
    private val view: View,
    private val startHeight: Int,
    private val endHeight: Int,
    duration: Long
) : Animation() {

    init {
        this.duration = duration
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: from 0 to 200 at interpolatedTime 0.25 the height becomes 50; the product is
        // truncated toward zero.
        view.layoutParams.height = startHeight + ((endHeight - startHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds() = true
}
