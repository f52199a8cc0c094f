/*
 * Authenticates the current user by fetching line information from the flamingo repository in the
 * user's language and turning the held main offer into a User passed to the callback. Only offers
 * identified by an MSISDN are accepted; others yield an unauthorized error, and lines flagged as
 * fraud fail when the special status check is on. A user without an MSISDN still succeeds with no
 * lines, while other failures go to the base class error handling.
 */
package com.orange.omnis.library.authentication.data.flamingo

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.daysLeft
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.PrepaidStatus
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.consumptionView
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.authentication.data.AbstractAuthenticationRepository
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.wassuptranslator.WassupTranslatorRepository
import java.util.Locale

class FlamingoAuthenticationRepository(
    endPointUrl: String,
    hackHeaders: ((String) -> Map<String, String>)?,
    authenticationInterceptors: AuthenticationInterceptors,
    private val flamingoRepository: FlamingoRepository,
    private val userService: UserService,
    wassupTranslatorRepository: WassupTranslatorRepository,
    val checkFmsSpecialStatus: Boolean = false
) : AbstractAuthenticationRepository(endPointUrl, hackHeaders, authenticationInterceptors, wassupTranslatorRepository) {
    override fun launchAuthentication(authenticationWayConfig: AuthenticationWayConfig,
                                      onComplete: (Result<User>) -> Unit) {
        // Falls back to the device default when no language is chosen; the code is uppercased, so
        // "fr" is sent as "FR".
        val userLocale = userService.preferredLanguage.value ?: Locale.getDefault()
        flamingoRepository.getLineInformation(null, null, userLocale.language.uppercase()) { result ->
            result.onSuccess { heldLineInformation ->
                heldLineInformation.heldTelcoMainOffer
                    .takeIf { it.identifier.type == OfferTypeDto.MSISDN }
                    ?.let { heldTelcoMainOffer ->
                        if (checkFmsSpecialStatus) {
                            val specialStatuses = heldTelcoMainOffer.specialStatuses
                            // Checked only when the status flag is set; any status list containing
                            // "fraud" ends authentication with a fraud error instead of a user.
                            if (!specialStatuses.isNullOrEmpty() && specialStatuses.contains("fraud")) {
                                onComplete.invoke(Result.failure(OmnisError.StatusFraud()))
                            } else {
                                val consumptionData = heldLineInformation.consumptionView
                                resultSuccess(heldTelcoMainOffer, consumptionData?.value, onComplete)
                            }
                        } else {
                            val consumptionData = heldLineInformation.consumptionView
                            resultSuccess(heldTelcoMainOffer, consumptionData?.value, onComplete)
                        }
                    }
                    ?: onComplete.invoke(Result.failure(OmnisError.UnauthorizedUser()))
            }
            // Only one of the two Result handlers runs, so the callback is answered once per
            // lookup.
            result.onFailure { throwable ->
                when (throwable) {
                    is OmnisError.UserWithoutMsisdn -> {
                        // The error message carries the user reference after this marker
                        val userExternalReference = (throwable.message ?: "")
                            .substringAfter("user reference is the following:")
                        // Without the marker, substringAfter returns the whole message, so ssoId
                        // then holds the full error text.
                        onComplete.invoke(Result.success(User(mainMsisdn = "", hasLines = false, ssoId = userExternalReference)))
                    }
                    else -> {
                        manageAuthenticationError(authenticationWayConfig, throwable, onComplete)
                    }
                }
            }
        }
    }

    /**
     * Maps the offer to a User: ssoId comes from the metadata entry keyed userExternalReference,
     * and the expiring flag given to PrepaidStatus is true when no active expiry date exists or
     * fewer than 14 days remain, e.g. 10 days left gives true and 20 gives false.
     */
    private fun resultSuccess(dto: HeldTelcoMainOfferDto, consumptionData : String?, onComplete: ((Result<User>) -> Unit)) {
        onComplete.invoke(
            Result.success(
                User(dto.customUserId ?: "", mainMsisdn = dto.identifier.value, mainPlanType = Plan.Type.fromValue(dto.dashboardType),
                    ssoId = dto.customMetadata?.firstOrNull { it.key == USER_EXTERNAL_KEY }?.value ?: "",
                    consumptionView =  consumptionData, prepaidStatus = PrepaidStatus.fromValue(dto.prepaidStatus,dto.prepaidNumberActiveExpireDate == null || (dto.prepaidNumberActiveExpireDate?.daysLeft() ?: 0) < EXPIRING_SOON_DAYS_LEFT), prepaidNumberActiveExpireDate = dto.prepaidNumberActiveExpireDate,
                    prepaidNumberInactiveExpireDate = dto.prepaidNumberInactiveExpireDate,
                    prepaidNumberSuspendedExpireDate = dto.prepaidNumberSuspendedExpireDate)
            )
        )
    }

    companion object {
        private  const val USER_EXTERNAL_KEY = "userExternalReference"
        /**
         * Threshold in days below which a prepaid line counts as expiring soon.
         */
        private const val EXPIRING_SOON_DAYS_LEFT = 14
    }
}
