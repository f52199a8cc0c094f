/*
 * Domain contract for reading and recording terms-and-conditions acceptance.
 */
package com.orange.omnis.onboarding.library.termsandconditions.domain

interface TermsAndConditionsService {
    fun areTermsAndConditionsAccepted(): Boolean

    fun updateTermsAndConditionsPreference(accepted: Boolean)
}
