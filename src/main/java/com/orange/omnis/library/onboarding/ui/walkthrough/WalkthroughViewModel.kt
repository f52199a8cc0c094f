/*
 * Loads the onboarding items for the walkthrough screen and exposes them, with the language to
 * show them in, as one state object that the activity observes; completion goes straight to the
 * onboarding service.
 */
package com.orange.omnis.library.onboarding.ui.walkthrough

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.repository.OnboardingRepository
import com.orange.omnis.service.OnBoardingService
import java.util.Locale

class WalkthroughViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val onBoardingService: OnBoardingService,
    private val userService: UserService,
) : ViewModel() {

    /**
     * Starts in the loading state, so an observer attached before the load sees nothing to show.
     */
    private val _state = MutableLiveData(OnboardingState(isLoading = true))
    val state: LiveData<OnboardingState> = _state

    /**
     * A failed load leaves no items, so the walkthrough ends at once.
     */
    fun loadOnboardingItems() {
        // The language is read once per load and stays in the state even if the preference changes
        // later.
        val language = userService.preferredLanguage.value ?: Locale.getDefault()
        _state.updateValue(OnboardingState(isLoading = true, preferredLanguage = language))
        onboardingRepository.getOnboardingList { result ->
            _state.updateValue(OnboardingState(false, result.getOrNull().orEmpty(), language))
        }
    }

    fun onboardingCompleted() = onBoardingService.onboardingCompleted()
}
