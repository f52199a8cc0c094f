/*
 * Holds one stored composable lambda that draws EsimSwapWelcomeScreen with a fixed WelcomeState:
 * the shimmer is off, there is a single long placeholder message and a sample phone number. Both
 * dismiss callbacks are empty, so the rendered screen reacts to no dismissal. No other state or
 * logic lives here, so the lambda gives the same output on every call.
 */
package com.orange.omnis.library.esim.ui.swap.welcome

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    /**
     * Groups the stored lambdas for the welcome screen; `lambda-1` is its only member.
     */
    internal object EsimSwapWelcomeScreenKt {
        // Welcome screen content filled with sample data
        internal val `lambda-1`: @Composable () -> Unit = {
            EsimSwapWelcomeScreen(
                welcomeState = WelcomeState(
                    isShimmerLoading = false,
                    messages = listOf(
                        "Lorem Ipsum is simply dummy text of the printing and typesetting " +
                                "industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, " +
                                "when an unknown printer took a galley of type and scrambled it to make a type specimen " +
                                "book. It has survived not only five centuries, but also the leap into electronic typesetting, " +
                                "remaining essentially unchanged. It was popularised in the 1960s with the release of Letraset " +
                                "sheets containing Lorem Ipsum passages, and more recently with desktop publishing software like " +
                                "Aldus PageMaker including versions of Lorem Ipsum."
                    ),
                    phoneNumber = "555-555-555"
                ),
                onDismiss = {},
                onDismissAlert = { }
            )
        }
    }
}
