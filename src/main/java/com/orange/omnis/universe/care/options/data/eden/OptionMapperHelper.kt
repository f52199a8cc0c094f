/*
 * Converts raw Eden option fields into domain values while Options are built: activation mode
 * codes, price and subscription journey. Prices go through a QuantityMapperHelper instance unless
 * the DTO is tagged as free.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.data.mapper.QuantityMapperHelper
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.eden.entities.OptionDto
import com.orange.omnis.universe.care.options.domain.Option

class OptionMapperHelper {
	private val quantityMapperHelper = QuantityMapperHelper()

	companion object {
		private const val TOP_UP_MY_ACCOUNT_NEXT_FEATURE = "TopUp_MyAccount"
	}

	/**
	 * Code 1 means FROM_BILLING_DAY and code 2 means FROM_NOW_OR_BILLING_DAY; null or any other
	 * code gives FROM_NOW.
	 */
	fun getActivationMode(activationMode: Int?) = when (activationMode) {
		1 -> Option.ActivationMode.FROM_BILLING_DAY
		2 -> Option.ActivationMode.FROM_NOW_OR_BILLING_DAY
		else -> Option.ActivationMode.FROM_NOW
	}

	/**
	 * A tags list containing 0 yields a zero quantity with an OTHER unit. A null DTO or null tags
	 * falls through to getQuantity, which receives a null value.
	 */
	fun getOptionPrice(optionDto: OptionDto?): Quantity? {
		// If price is free
		if (optionDto?.tags?.contains(0) == true)
			return Quantity(0.0, DomainUnit.OTHER(""))
		else
			return quantityMapperHelper.getQuantity(optionDto?.value)
	}

	/**
	 * Only the exact string TopUp_MyAccount selects the top-up journey; null or any other value
	 * gives DEFAULT.
	 */
	fun getSubscriptionJourney(nextFeature: String?): Option.SubscriptionJourney =
		if (nextFeature == TOP_UP_MY_ACCOUNT_NEXT_FEATURE)
			Option.SubscriptionJourney.TOP_UP_MY_ACCOUNT
		else
			Option.SubscriptionJourney.DEFAULT
}
