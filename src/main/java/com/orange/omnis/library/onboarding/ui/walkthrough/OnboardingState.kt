/*
 * Walkthrough screen state; by default it is not loading, has no items and uses the device's
 * default locale.
 */
package com.orange.omnis.library.onboarding.ui.walkthrough

import com.orange.omnis.entities.OnboardingItem

import java.util.Locale

data class OnboardingState(
    val isLoading: Boolean = false,
    val onboardingItems: List<OnboardingItem> = emptyList(),
    val preferredLanguage: Locale = Locale.getDefault(),
)
