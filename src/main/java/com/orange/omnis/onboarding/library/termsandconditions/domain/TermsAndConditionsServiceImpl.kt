/*
 * Implements the service by delegating both calls to TermsAndConditionsPreferences, so this class
 * holds no state and the answer outlives the process.
 */
package com.orange.omnis.onboarding.library.termsandconditions.domain

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.orFalse

@InternalApi
internal class TermsAndConditionsServiceImpl(
    private val termsAndConditionsPreferences: TermsAndConditionsPreferences
) : TermsAndConditionsService {

    override fun areTermsAndConditionsAccepted(): Boolean {
        // orFalse turns a null stored value into false, so callers get a plain Boolean.
        return termsAndConditionsPreferences.termsAndConditionsAccepted.orFalse()
    }

    override fun updateTermsAndConditionsPreference(accepted: Boolean) {
        termsAndConditionsPreferences.termsAndConditionsAccepted = accepted
    }
}
