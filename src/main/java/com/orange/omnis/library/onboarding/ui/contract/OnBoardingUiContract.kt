package com.orange.omnis.library.onboarding.ui.contract

import android.content.Context
import android.content.Intent

/**
 * Entry points into the onboarding UI. The intent is delivered through a callback rather than
 * returned, so implementations may produce it later.
 */
interface OnBoardingUiContract {
    /**
     * Retrieve an intent to start the onboarding UI.
     *
     * @param context the execution context
     * @param showActivationFlagDisplay if true, activation flag will be shown inside the onboarding
     * @param onIntent called with the intent
     */
    fun getIntent(context: Context, showActivationFlagDisplay: Boolean = false, onIntent: (intent: Intent?) -> Unit)

    /**
     * Show-up the onboarding UI.
     *
     * @param context the execution context
     * @param showActivationFlagDisplay if true, activation flag will be shown inside the onboarding
     */
    fun showOnBoarding(context: Context, showActivationFlagDisplay: Boolean)
}
