package com.orange.omnis.main.ui.utilities.extension

import com.airbnb.lottie.LottieAnimationView

/**
 * Sets progress back to the first frame so the next play starts from the beginning.
 */
fun LottieAnimationView.reset() {
    k()
    progress = 0f
}
