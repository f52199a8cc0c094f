/*
 * Supplies the per-field conversions that the mapper cannot express as direct copies: enum
 * translations, flags derived from the held-or-eligible type and allowed operations, and price and
 * volume quantities. The methods are stateless and independent, and each reads only its own
 * argument.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionAllowedOperationDto
import com.orange.omnis.flamingo.entities.OptionCharacteristicDto
import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionPriceDto
import com.orange.omnis.flamingo.entities.OptionRecurringChargePeriodDto
import com.orange.omnis.flamingo.entities.OptionStatusDto
import com.orange.omnis.flamingo.entities.OptionTypeDto
import com.orange.omnis.flamingo.entities.OptionVolumeDto
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.preconizedUnit
import com.orange.omnis.universe.care.options.domain.Option

class FlamingoOptionMapperHelper {

    fun mapActivationMode(activationTimes: List<OptionActivationTimeDto>?): Option.ActivationMode =
        when {
            // Both FROM_NEXT_BILLING_DAY and FROM_NOW give the combined mode, and next-billing-day
            // alone gives FROM_BILLING_DAY. A null list, an empty list, or FROM_NOW alone falls
            // back to FROM_NOW.
            activationTimes?.contains(OptionActivationTimeDto.FROM_NEXT_BILLING_DAY) == true
                    && activationTimes.contains(OptionActivationTimeDto.FROM_NOW) -> Option.ActivationMode.FROM_NOW_OR_BILLING_DAY
            activationTimes?.contains(OptionActivationTimeDto.FROM_NEXT_BILLING_DAY) == true -> Option.ActivationMode.FROM_BILLING_DAY
            else -> Option.ActivationMode.FROM_NOW
        }

    fun mapIsActivable(optionDto: OptionDto): Boolean = optionDto.heldOrEligibleType == OptionTypeDto.ELIGIBLE

    /**
     * The option must be held and list UNSUBSCRIBE. A null allowedOperations list counts as not
     * permitted.
     */
    fun mapIsDesactivable(optionDto: OptionDto): Boolean =
        optionDto.heldOrEligibleType == OptionTypeDto.HELD
                && optionDto.allowedOperations?.contains(OptionAllowedOperationDto.UNSUBSCRIBE) == true

    /**
     * A null option short-circuits to false. Only eligible options charged ONE_SHOT qualify, so
     * held or monthly options give false.
     */
    fun mapIsMultiplePurchasable(option: OptionDto?): Boolean {
        return option?.heldOrEligibleType == OptionTypeDto.ELIGIBLE
                && option.productPrice?.recurringChargePeriod == OptionRecurringChargePeriodDto.ONE_SHOT
    }

    /**
     * Only MONTHLY maps to monthly, and every other charge period becomes ONE_SHOT.
     */
    fun mapPeriodicity(price: OptionPriceDto): Option.Periodicity {
        return when (price.recurringChargePeriod) {
            OptionRecurringChargePeriodDto.MONTHLY -> Option.Periodicity.MONTHLY
            else -> Option.Periodicity.ONE_SHOT
        }
    }

    /**
     * A missing price yields null rather than a zero amount. The currency string becomes the unit
     * through DomainUnit.fromValue.
     */
    fun mapPrice(productPrice: OptionPriceDto?): Quantity? =
        productPrice?.let { Quantity(it.amount, DomainUnit.fromValue(it.currency)) }

    /**
     * Only held options can report a non-default status. An eligible option in any state, or a
     * held option with any other status, is NOT_ACTIVATED.
     */
    fun mapStatus(optionDto: OptionDto): Option.Status {
        return when {
            optionDto.heldOrEligibleType == OptionTypeDto.HELD && optionDto.status == OptionStatusDto.ACTIVE -> Option.Status.ACTIVATED
            optionDto.heldOrEligibleType == OptionTypeDto.HELD && optionDto.status == OptionStatusDto.IN_ACTIVATION -> Option.Status.ACTIVATION_IN_PROGRESS
            optionDto.heldOrEligibleType == OptionTypeDto.HELD && optionDto.status == OptionStatusDto.IN_DEACTIVATION -> Option.Status.DEACTIVATION_IN_PROGRESS
            else -> Option.Status.NOT_ACTIVATED
        }
    }

    /**
     * BONUS_ON_RECHARGE anywhere in the list selects the top-up journey. A null list, or one
     * without it, gives DEFAULT.
     */
    fun mapSubscriptionJourney(characteristics: List<OptionCharacteristicDto>?) =
            if (characteristics?.contains(OptionCharacteristicDto.BONUS_ON_RECHARGE) == true)
                Option.SubscriptionJourney.TOP_UP_MY_ACCOUNT
            else Option.SubscriptionJourney.DEFAULT

    /**
     * Null or non-positive volumes give null, so a volume of 0 is never shown as a quantity. Data
     * volumes are converted to their preconizedUnit, while other unit types keep the unit they
     * arrived with.
     */
    fun mapVolume(volume: OptionVolumeDto?): Quantity? {
        return volume?.takeIf { it.value > 0 }
                ?.let { Quantity(it.value, DomainUnit.fromValue(it.unit)) }
                ?.let { quantity ->
                    quantity.takeIf { quantity.unit.type == DomainUnit.Type.DATA }
                            ?.let { it.convert(quantity.preconizedUnit) }
                            ?: quantity
                }
    }
}
