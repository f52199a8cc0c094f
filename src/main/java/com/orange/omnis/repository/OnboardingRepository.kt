/*
 * Asynchronous source of onboarding items, delivered through the callback as a Result that is
 * either a success or a failure.
 */
package com.orange.omnis.repository

import com.orange.omnis.entities.OnboardingItem

interface OnboardingRepository {
    fun getOnboardingList(onComplete: (Result<List<OnboardingItem>>) -> Unit)
}
