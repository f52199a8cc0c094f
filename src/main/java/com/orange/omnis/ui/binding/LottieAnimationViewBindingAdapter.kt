/*
 * Sets a Lottie animation view's animation from a raw resource named by a layout attribute.
 */
package com.orange.omnis.ui.binding

import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

object LottieAnimationViewBindingAdapter {

    /** A 0 resource leaves the view without animation. */
    @BindingAdapter("animationRawResId")
    @JvmStatic
    fun setAnimationRawResId(view: LottieAnimationView, @RawRes resId: Int) {
        // For 0, setAnimation is skipped, so an animation set earlier stays in place.
        if (resId != 0) view.setAnimation(resId)
    }
}
