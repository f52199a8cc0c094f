/*
 * Implements OptionsRepository on top of EdenRepository. Each call turns the plan id, the user's
 * language and an optional filter into Eden request parameters and hands the caller's callback
 * through. Listing maps the returned DTOs to domain Options with a MapStruct-generated mapper.
 * Subscribe and unsubscribe pass Eden's string result straight to the caller. userId is accepted
 * by every method but not sent to Eden.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionDuration
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.domain.OptionsRepository
import org.mapstruct.factory.Mappers
import java.util.Locale

class EdenOptionsRepository(
	private val edenRepository: EdenRepository,
	private val userService: UserService
) : OptionsRepository {

	/**
	 * Built once per repository; the mapper implementation comes from Mappers, not from DI.
	 */
	private val optionMapper: EdenOptionMapper = Mappers.getMapper(EdenOptionMapper::class.java)

	/**
	 * Upper-cased language code of the preferred locale; for example, a locale with language "fr"
	 * yields "FR".
	 */
	private fun getLanguage() = getPreferredLocale().language.uppercase()

	/**
	 * Uses the device default locale while the user has no preferred language set.
	 */
	private fun getPreferredLocale() = userService.preferredLanguage.value ?: Locale.getDefault()

	/**
	 * Maps each filter to the lowercase key Eden expects; the when is exhaustive, so a new
	 * OptionsFilter value must be added here.
	 */
	private fun getValue(filter: OptionsFilter) = when(filter){
		OptionsFilter.GOOD_DEALS -> "gooddeals"
		OptionsFilter.PERSONAL_OFFERS -> "personaloffers"
		OptionsFilter.SOS_DATA -> "sosdata"
		OptionsFilter.FREE_GOOD_DEALS -> "freegooddeals"
		OptionsFilter.SPOTLIGHT -> "spotlight"
	}

	override fun getConsumptionPlanOptions(
		userId: String,
		msisdn: String?,
		planId: String,
		filter: OptionsFilter?,
		onComplete: (Result<List<Option>>) -> Unit
	) {
		// When planId equals the msisdn, the request is sent without a consumption plan id;
		// otherwise planId is passed as is.
		edenRepository.getOptions(
			consumptionPlanId = if (planId == msisdn) null else planId,
			language = getLanguage(),
			filter = filter?.let { getValue(it) },
			onComplete = { result ->
				val optionsResult = if (result.isSuccess) {
					// A null options list becomes empty, DTOs without an id are dropped, and the
					// original filter goes to the mapper with each DTO. On failure, the non-null
					// exception from the Eden result is rewrapped.
					Result.success(result.getOrThrow().run { options ?: emptyList() }
						.filter { it.id != null }
						.map { optionMapper.mapFromDto(it, filter) })
				}
				else Result.failure(result.exceptionOrNull()!!)
				onComplete(optionsResult)
			}
		)
	}


	/**
	 * Sends a Subscribe action with needsConfirmation set to 1, or to 0 when skipConfirmation is
	 * true. The option's fromFilter, translated by getValue, is sent as name. duration is not
	 * forwarded.
	 */
	override fun subscribeOption(
		userId: String,
		msisdn: String?,
		planId: String,
		option: Option,
		duration: OptionDuration?,
		skipConfirmation: Boolean,
		onComplete: (Result<String>) -> Unit
	) = edenRepository.manageOption(
		consumptionPlanId = if (planId == msisdn) null else planId,
		language = getLanguage(),
		optionId = option.id,
		action = "Subscribe",
		needsConfirmation = if (skipConfirmation) 0 else 1,
		name = option.fromFilter?.let { getValue(it) },
		type = option.type,
		onComplete = onComplete
	)

	/**
	 * Builds the same request as subscribeOption with the Unsubscribe action and no confirmation
	 * flag.
	 */
	override fun unsubscribeOption(
		userId: String,
		msisdn: String?,
		planId: String,
		option: Option,
		onComplete: (Result<String>) -> Unit
	) = edenRepository.manageOption(
		consumptionPlanId = if (planId == msisdn) null else planId,
		language = getLanguage(),
		optionId = option.id,
		action = "Unsubscribe",
		name = option.fromFilter?.let { getValue(it) },
		type = option.type,
		onComplete = onComplete
	)

}
