/*
 * Callback contract for fetching validity data; the Result reports either the data or the failure.
 */
package com.orange.myorange.validity_offer_domain

/**
 * Validity offer of the logged user's main line, as shown on the consumption dashboard.
 */
interface ValidityService {
    fun fetchValidity(onComplete: (Result<ValidityData>) -> Unit)
}
