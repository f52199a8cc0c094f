package com.orange.omnis.storelocator.ui.binding

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

/**
 * Extends [View] to add a fade out animation
 *
 * @param duration [Int] describing the duration of the animation, default is 300ms
 */
fun View.fadeOut(duration: Int = 300) {
    // Fully opaque to fully transparent; accelerating so the view lingers visible, then drops out
    // quickly.
    val anim = AlphaAnimation(1f, 0f)
    anim.interpolator = AccelerateInterpolator()
    anim.duration = duration.toLong()
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        // GONE only after the animation ends, so the fade is seen and the view then stops taking
        // layout space.
        override fun onAnimationEnd(animation: Animation) {
            this@fadeOut.visibility = View.GONE
        }
        override fun onAnimationRepeat(animation: Animation) {}
    })
    startAnimation(anim)
}

/**
 * Extends [View] to add a fade in animation
 *
 * @param duration [Int] describing the duration of the animation, default is 300ms
 */
fun View.fadeIn(duration: Int = 300) {
    // Must be VISIBLE before starting, or a GONE view would animate without being drawn.
    this.visibility = View.VISIBLE
    val anim = AlphaAnimation(0f, 1f)
    anim.interpolator = DecelerateInterpolator()
    anim.duration = duration.toLong()
    this.startAnimation(anim)
}

/**
 * Extends [View] to add a expand animation
 *
 * @param duration [Int] describing the duration of the animation, default is 300ms
 */
fun View.expand(duration: Int = 300) {
    // Measures the natural height before the view is shown, so the animation has a target to grow
    // towards.
    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val targetHeight: Int = measuredHeight
    this.visibility = View.VISIBLE
    // Kept transparent while growing; alpha jumps to 1 only on the last frame.
    this.alpha = 0f
    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                this@expand.alpha = 1f
                // Ends on WRAP_CONTENT rather than the measured pixels so later content changes
                // still resize the view.
                this@expand.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // Example: targetHeight 200 at interpolatedTime 0.25 gives a height of 50.
                this@expand.layoutParams.height = (targetHeight * interpolatedTime).toInt()
            }
            this@expand.requestLayout()
        }

        // Tells the framework the view's bounds change each frame so layout follows the animation.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    anim.duration = duration.toLong()
    startAnimation(anim)
}

/**
 * Extends [View] to add a collapse animation
 *
 * @param duration [Int] describing the duration of the animation, default is 300ms
 */
fun View.collapse(duration: Int = 300) {
    // Uses the last measured height, so the view must have been laid out before collapsing.
    val initialHeight: Int = measuredHeight
    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // On the last frame the view becomes GONE instead of being set to height 0; its
                // layoutParams keep the last interpolated height.
                this@collapse.visibility = View.GONE
            } else {
                // Example: initialHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
                this@collapse.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    anim.duration = duration.toLong()
    startAnimation(anim)
}
