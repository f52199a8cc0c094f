package com.orange.omnis.universe.care.options.domain

/**
 * This interface help whoever implements it to be aware of any subscription or un-subscription to a [Option]
 * */
interface CareConsumptionOptionSubscriptionListener {
    /**
     * Called after an option has been added to the given plan.
     */
    fun onOptionSubscribed(planId: String, option: Option)
    /**
     * Called after an option has been removed from the given plan.
     */
    fun onOptionUnsubscribed(planId: String, option: Option)
}
