/*
 * Declares the user-facing options operations, which take only a userId and leave account and plan
 * resolution to the implementation.
 */
package com.orange.omnis.universe.care.options.domain

interface OptionsService {
    fun getConsumptionPlanOptions(
        userId: String,
        filter: OptionsFilter? = null,
        callback: (Result<List<Option>>) -> Unit
    )
    /**
     * With the defaults, a call passes a null duration and enabled set to true.
     */
    fun subscribeOption(
        userId: String,
        option: Option, duration: OptionDuration? = null,
        enabled: Boolean = true, callback: (Result<String>) -> Unit
    )
    fun unsubscribeOption(userId: String, option: Option, callback: (Result<String>) -> Unit)
}
