/*
 * Implements the options repository on top of FlamingoRepository, so every call goes through one
 * of its two operations: getOptions or manageOption. Each request sends the plan id as the msisdn
 * and a language code from the user's preferred locale. A domain filter, when present, is
 * translated into a Flamingo group type. Fetched results pass through the MapStruct mapper, while
 * subscribe and unsubscribe hand the caller's callback to Flamingo unchanged.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionDuration
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.domain.OptionsRepository
import org.mapstruct.factory.Mappers
import java.util.Locale

class FlamingoOptionsRepository(
    private val flamingoRepository: FlamingoRepository,
    private val userService: UserService
) : OptionsRepository {

    private val optionMapper: FlamingoOptionMapper = Mappers.getMapper(FlamingoOptionMapper::class.java)

    /**
     * Locale.language is the lowercase ISO code, so a preferred locale of fr_FR yields "FR".
     */
    private fun getLanguage(): String = getPreferredLocale().language.uppercase()

    /**
     * Falls back to the device default whenever the user's preferred language currently holds no
     * value.
     */
    private fun getPreferredLocale(): Locale = userService.preferredLanguage.value ?: Locale.getDefault()

    private fun OptionsFilter.toFlamingoGroupType(): OptionGroupTypeDto {
        // This when has no else branch, so adding an OptionsFilter constant stops compilation
        // until it is mapped here.
        return when (this) {
            OptionsFilter.PERSONAL_OFFERS -> OptionGroupTypeDto.PERSONAL_OFFERS
            OptionsFilter.GOOD_DEALS -> OptionGroupTypeDto.GOOD_DEALS
            OptionsFilter.SOS_DATA -> OptionGroupTypeDto.SOS_DATA
            OptionsFilter.FREE_GOOD_DEALS -> OptionGroupTypeDto.FREE_GOOD_DEALS
            OptionsFilter.SPOTLIGHT -> OptionGroupTypeDto.SPOTLIGHT
        }
    }

    /**
     * A null filter sends no group type. Result.map runs the mapper only on success, so a failure
     * reaches onComplete unchanged.
     */
    override fun getConsumptionPlanOptions(
        userId: String,
        token: String?,
        planId: String,
        filter: OptionsFilter?,
        onComplete: (Result<List<Option>>) -> Unit
    ) =
        flamingoRepository.getOptions(
            msisdn = planId,
            language = getLanguage(),
            optionGroupType = filter?.toFlamingoGroupType()
        ) { flamingoResult ->
            onComplete(flamingoResult.map { optionMapper.mapFromDto(it, filter) })
        }

    /**
     * activateNow true requests FROM_NOW, otherwise FROM_NEXT_BILLING_DAY. The group type comes
     * from option.fromFilter and is omitted when that is null.
     */
    override fun subscribeOption(
        userId: String,
        token: String?,
        planId: String,
        option: Option,
        duration: OptionDuration?,
        activateNow: Boolean,
        onComplete: (Result<String>) -> Unit
    ) = flamingoRepository.manageOption(
        msisdn = planId,
        language = getLanguage(),
        optionId = option.id,
        action = OptionUpdateActionDto.ADD,
        activationTime = if (activateNow) OptionActivationTimeDto.FROM_NOW else OptionActivationTimeDto.FROM_NEXT_BILLING_DAY,
        optionGroupType = option.fromFilter?.toFlamingoGroupType(),
        onComplete = onComplete
    )

    /**
     * Unlike subscribeOption, no activation time is passed here.
     */
    override fun unsubscribeOption(
        userId: String,
        token: String?,
        planId: String,
        option: Option,
        onComplete: (Result<String>) -> Unit
    ) =
        flamingoRepository.manageOption(
            msisdn = planId,
            language = getLanguage(),
            optionId = option.id,
            action = OptionUpdateActionDto.DELETE,
            optionGroupType = option.fromFilter?.toFlamingoGroupType(),
            onComplete = onComplete
        )
}
