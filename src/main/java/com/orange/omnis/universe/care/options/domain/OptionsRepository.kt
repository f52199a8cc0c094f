/*
 * Declares the data-layer contract for listing, subscribing and unsubscribing plan options, with
 * outcomes delivered through Result callbacks.
 */
package com.orange.omnis.universe.care.options.domain

interface OptionsRepository {
    /**
     * Callers pass account and plan ids explicitly, and a null filter is the default.
     */
    fun getConsumptionPlanOptions(userId: String, accountId: String?, planId: String,
        filter: OptionsFilter? = null, callback: (Result<List<Option>>) -> Unit)
    /**
     * enabled has no default here, unlike OptionsService, where it defaults to true.
     */
    fun subscribeOption(userId: String, accountId: String?, planId: String, option: Option,
        duration: OptionDuration? = null, enabled: Boolean,
        callback: (Result<String>) -> Unit)
    fun unsubscribeOption(userId: String, accountId: String?, planId: String, option: Option,
        callback: (Result<String>) -> Unit)
}
