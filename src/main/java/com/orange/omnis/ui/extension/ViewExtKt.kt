/*
 * Provides view animation helpers (scale, translate, fade, rotate, height change), an on-screen
 * overlap test and small layout tweaks. Height changes and disappear go through launchAnimation,
 * which clears any running animation first and wraps the caller's listener. zoom, move, blink and
 * rotate start the animation directly with the caller's listener.
 */
package com.orange.omnis.ui.extension

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.orange.omnis.ui.animation.ExpandCollapseAnimation

/**
 * Durations are in milliseconds, as Animation.duration expects.
 */
private const val ANIMATION_SHORT: Long = 300
private const val ANIMATION_LONG: Long = 600

/**
 * Clears the view's animation before starting and again on end unless it keeps its final state
 * (fillAfter), so a previous animation does not linger; the caller's listener is still notified
 * of every event.
 */
private fun launchAnimation(
    view: View,
    animation: Animation,
    animationListener: Animation.AnimationListener? = null
) {
    animation.setAnimationListener(
        object : Animation.AnimationListener {
            override fun onAnimationStart(currentAnimation: Animation) {
                animationListener?.onAnimationStart(currentAnimation)
            }

            override fun onAnimationEnd(currentAnimation: Animation) {
                if (!currentAnimation.fillAfter) view.clearAnimation()
                animationListener?.onAnimationEnd(currentAnimation)
            }

            override fun onAnimationRepeat(currentAnimation: Animation) {
                animationListener?.onAnimationRepeat(currentAnimation)
            }
        }
    )

    view.clearAnimation()
    view.startAnimation(animation)
}

internal fun View.zoom(
    from: Float,
    to: Float,
    listener: Animation.AnimationListener? = null,
    duration: Long = ANIMATION_SHORT
) {
    // Scales both axes around the view's centre (pivot 0.5 of its own size), so 1f to 0f shrinks
    // the view into its middle point.
    val animation = ScaleAnimation(
        from,
        to,
        from,
        to,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f
    )
    // Keeps the final scale after the end, since this path skips launchAnimation.
    animation.fillAfter = true
    animation.duration = duration
    animation.setAnimationListener(listener)
    startAnimation(animation)
}

internal fun View.move(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    listener: Animation.AnimationListener? = null,
    duration: Long = ANIMATION_SHORT
) {
    val animation = TranslateAnimation(
        fromX,
        toX,
        fromY,
        toY
    )
    animation.duration = duration
    // The motion slows toward the end. The values are absolute pixel offsets from the layout
    // position, and without fillAfter the view snaps back when done.
    animation.interpolator = DecelerateInterpolator()
    animation.setAnimationListener(listener)
    startAnimation(animation)
}

internal fun View.animateHeightUntil(
        end: Int,
        listener: Animation.AnimationListener? = null,
        duration: Long = ANIMATION_SHORT
) {
    // height is the last laid-out height, so it is 0 before the first layout pass.
    val animation = ExpandCollapseAnimation(
            this,
            height,
            end,
            duration)
    launchAnimation(this, animation, listener)
}

internal fun View.collapse(
        listener: Animation.AnimationListener? = null,
        duration: Long = ANIMATION_SHORT
) {
    // Same as animateHeightUntil(0).
    val animation = ExpandCollapseAnimation(this, height, 0, duration)
    launchAnimation(this, animation, listener)
}

internal fun View.disappear(animationListener: Animation.AnimationListener? = null): Animation {
    // Fades from opaque to transparent. fillAfter keeps the view invisible, so launchAnimation's
    // end handler does not clear the animation. The view's visibility property is left unchanged.
    val animation: Animation = AlphaAnimation(1f, 0f)
    animation.duration = ANIMATION_SHORT
    animation.fillAfter = true
    launchAnimation(this, animation, animationListener)
    return animation
}

internal fun View.isViewOverlapping(targetedView: View): Boolean {
    val firstPosition = IntArray(2)
    val secondPosition = IntArray(2)

    // UNSPECIFIED specs measure each view at the size it asks for, with no parent limit, which may
    // differ from the laid-out size.
    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    getLocationOnScreen(firstPosition)
    targetedView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    targetedView.getLocationOnScreen(secondPosition)
    // Overlap needs both the x spans and the y spans to intersect, and touching edges don't count:
    // A at x 0 with width 100 and B at x 100 give 100 > 100, which is false.
    val result = firstPosition[0] < secondPosition[0] + targetedView.measuredWidth &&
            firstPosition[0] + measuredWidth > secondPosition[0] &&
            firstPosition[1] < secondPosition[1] + targetedView.measuredHeight &&
            firstPosition[1] + measuredHeight > secondPosition[1]
    return result
}

internal fun View.blink() {
    // Fades in, then reverses, forever, until the animation is cleared or replaced.
    val anim = AlphaAnimation(0f, 1f)
    anim.duration = 1000 //You can manage the blinking time with this parameter
    anim.repeatMode = Animation.REVERSE
    anim.repeatCount = Animation.INFINITE
    startAnimation(anim)
}

internal fun View.blink(count: Int?) {
    val anim = AlphaAnimation(0f, 1f)
    anim.duration = ANIMATION_LONG
    anim.repeatMode = Animation.REVERSE
    // Null blinks forever. Otherwise count is the number of repeats after the first pass, so 2
    // gives in, out, in.
    anim.repeatCount = count ?: Animation.INFINITE
    startAnimation(anim)
}

internal fun View.rotate(
        fromDegrees: Float,
        toDegrees: Float,
        duration: Long = ANIMATION_SHORT,
        animationListener: Animation.AnimationListener? = null

) {
        // Rotates around the view's centre, and with fillAfter false the view returns to its
        // original angle when done.
        val rotate = RotateAnimation(
                fromDegrees,
                toDegrees,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
        )
        rotate.fillAfter = false
        rotate.duration = duration
        rotate.setAnimationListener(animationListener)
        startAnimation(rotate)
}

internal fun View.addHeight(valueToAdd: Int) {
    // Only LinearLayout params are changed; any other type is left alone. Assigning them back
    // makes the view request a new layout.
    val params = (layoutParams as? LinearLayout.LayoutParams)
    params?.apply {
        this.height += valueToAdd
        layoutParams = this
    }
}

internal fun View.flipOnRtl() {
    // Negating scaleX mirrors the view, and a second call undoes the first.
    if (context.isRtlEnabled) scaleX = -1f * scaleX
}
