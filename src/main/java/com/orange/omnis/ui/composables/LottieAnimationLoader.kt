/*
 * Shows a Lottie animation built from a JSON string, looping endlessly at full width; the preview
 * feeds it a bundled sample.
 */
package com.orange.omnis.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.orange.omnis.ui.composables.theme.OrangeTheme

@Composable
fun LottieAnimationLoader(modifier: Modifier = Modifier, jsonString: String? = null) {
    // A null argument falls back to an empty string, so the composition spec always receives a
    // non-null value.
    val composition by rememberLottieComposition(LottieCompositionSpec.JsonString(jsonString ?: ""))
    // IterateForever makes the progress restart after each pass so it never completes.
    val preloaderProgress by animateLottieCompositionAsState(
        composition, iterations = LottieConstants.IterateForever
    )

    // Progress is passed as a lambda so the animated value is read when Lottie draws rather than
    // when this function runs.
    LottieAnimation(
        composition = composition,
        progress = { preloaderProgress },
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit,
    )
}

@Composable
@Preview
private fun LottieAnimationLoaderPreview() {
    OrangeTheme {
        LottieAnimationLoader(jsonString = LottieAnimationLoaderSample.orange_preloader)
    }
}
