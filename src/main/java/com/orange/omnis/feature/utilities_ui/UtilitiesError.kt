/*
 * Renders a full-width error state: a looping animation centered above a localized internal-error
 * message in the default text color. It takes no data, since the animation comes from a raw
 * resource and the text from string resources, so only the caller's modifier changes how it lays
 * out.
 */
package com.orange.omnis.feature.utilities_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.orange.omnis.feature.utilities_feature.utilities_ui.R

@Composable
fun UtilitiesError(modifier: Modifier = Modifier) {
    // The composition is null until the raw resource is parsed; LottieAnimation draws nothing
    // while it is null and starts once it loads.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.technical_error_animation))

    // With IterateForever and isPlaying true, progress cycles from 0 to 1 repeatedly for as long
    // as this composable stays in the composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Progress is passed as a lambda so each frame's value is read when drawing rather than
        // recomposing the whole column on every frame.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier.size(120.dp),
        )
        // The 32.dp padding on every side keeps the centered message clear of the screen edges and
        // of the animation above it.
        Text(
            text = stringResource(id = R.string.error_internal),
            modifier = modifier.padding(32.dp),
            color = colorResource(R.color.text_default),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
