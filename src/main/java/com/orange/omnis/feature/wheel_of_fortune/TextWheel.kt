/*
 * Wraps a WheelView and spins it by animating its rotation property. Items, text size and images
 * pass straight through to the WheelView. Callers spin without a target while waiting, then call
 * again with the won slot to land on it. Only the landing spin reports its end, and each start or
 * stop first detaches and cancels the previous animator, so only one runs at a time.
 */
package com.orange.omnis.feature.wheel_of_fortune

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * The turning part of [LuckyWheel]: holds the [WheelView] and spins it, either without end while a
 * bet is pending or to a given slot, which it stops under the arrow at the top.
 */
class TextWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val wheel: WheelView
    private var animator: ObjectAnimator? = null
    private var onRotationListener: OnRotationListener? = null

    var centerImage: Int
        get() = wheel.centerImage
        set(value) { wheel.centerImage = value }
    var ringImage: Int
        get() = wheel.ringImage
        set(value) { wheel.ringImage = value }

    init {
        inflate(context, R.layout.wheel_text_layout, this)
        wheel = findViewById(R.id.wv_main_wheel)
    }

    fun setOnRotationListener(listener: OnRotationListener) {
        onRotationListener = listener
    }

    fun setTextSize(size: Float) {
        wheel.textSize = size
    }

    fun setItems(items: List<WheelItem>) {
        wheel.items = items
    }

    /**
     * Starts from the zero angle. With no target the wheel turns until a target or a stop comes;
     * with a target slot it makes a few turns and stops with that slot under the arrow, then
     * reports the end of the rotation.
     */
    fun resetRotationLocationToZeroAngle(target: Int? = null) {
        // Listeners are removed before cancel, so cancelling a landing spin never reports a
        // finished rotation.
        animator?.removeAllListeners()
        animator?.cancel()
        // The spin starts from the current angle folded into one turn, so a wheel left at 725°
        // resumes from 5° without a jump.
        val start = wheel.rotation % 360
        animator = if (target == null) {
            ObjectAnimator.ofFloat(wheel, "rotation", start, start + 360f).apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
            }
        } else {
            // The target is matched against each item's productSlot; when no item has it, the
            // target is used as the position itself.
            val position = wheel.items.indexOfFirst { it.productSlot.toInt() == target }.takeIf { it >= 0 } ?: target
            // Five full turns, less the angle to the middle of the sector, bring that sector under
            // the top arrow. With 8 items of 45° and position 2, end = 1800 - 2.5 × 45 = 1687.5°.
            val end = 360f * 5 - (position + 0.5f) * wheel.sweepAngle
            ObjectAnimator.ofFloat(wheel, "rotation", start, end).apply {
                duration = 4000
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onRotationListener?.onFinishRotation()
                    }
                })
            }
        }
        animator?.start()
    }

    fun stopRotation() {
        animator?.removeAllListeners()
        animator?.cancel()
    }
}
