@file:JvmName("OnScreenStateKt")

package com.orange.omnis.ui.composables.onscreestate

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.orange.omnis.ui.R
import com.orange.omnis.ui.composables.buttons.SecondaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color

/**
 * Customizable on-screen state with predefined states that display a Lottie animation with title, subtitle and button
 *
 * @param modifier Modifier of the full width Column layout
 * @param state [OnScreenState] state
 * @param overrideTitle Optional title replacing the state's title
 * @param overrideSubtitle Optional subtitle replacing the state's subtitle
 * @param verticalArrangement Optional vertical arrangement to apply to the screen
 * @param horizontalAlignment Optional horizontal alignment to apply to the screen
 * @param buttonText Optional button label, the button is shown only when set
 * @param onButtonClick Button callback
 */
@Composable
fun OnScreenState(
    modifier: Modifier = Modifier,
    state: OnScreenState,
    overrideTitle: String? = null,
    overrideSubtitle: String? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // fillMaxWidth is chained after the caller's modifier, so the column always spans the full
    // available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // The animation block is skipped when the state has no animation, so Error with a null
        // animation only shows the texts and button. The title and subtitle then sit at the top of
        // the layout.
        state.animation?.let { animation ->
            val preloaderLottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))

            // Without iterations, animateLottieCompositionAsState plays the animation once and
            // holds on the last frame. Its progress stays at 0 until the composition has loaded.
            val preloaderProgress by animateLottieCompositionAsState(preloaderLottieComposition)

            LottieAnimation(
                composition = preloaderLottieComposition,
                progress = {
                    preloaderProgress
                },
                modifier = Modifier.size(152.dp)
            )
        }

        (overrideTitle ?: state.title?.let { stringResource(it) })?.let {
            // An override string wins even when the state has its own title. No title is drawn
            // when both the override and the state's title are null.
            Text(
                text = it,
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        (overrideSubtitle ?: state.subtitle?.let { stringResource(it) })?.let {
            // The subtitle follows the same override rule as the title, using the secondary label
            // color.
            Text(
                text = it,
                modifier = Modifier.padding(bottom = 16.dp),
                color = R.color.label_secondary.color(),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        // The button appears only when buttonText is non-null. A null onButtonClick still shows a
        // clickable button that does nothing when tapped.
        buttonText?.let {
            SecondaryButton(
                modifier = Modifier.padding(bottom = 16.dp),
                text = buttonText,
                onClick = {
                    onButtonClick?.invoke()
                }
            )
        }
    }
}
