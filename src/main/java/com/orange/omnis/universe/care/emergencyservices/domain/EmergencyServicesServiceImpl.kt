/*
 * Loads and subscribes to emergency services for the logged-in user, passing the user's id and
 * main MSISDN to the repository. Both operations go through userService.executeWithLoggedUser: the
 * action runs when a user is logged in, and otherwise the caller receives an UnauthorizedUser
 * failure. Subscription outcomes are also reported to the optional analytics logger. For these
 * reports, the plan is looked up in careService.loggedUserPlans before the user check, so its name
 * and type can be included even when no user is logged in.
 */
package com.orange.omnis.universe.care.emergencyservices.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.analyticsPlanType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.emergencies.EmergencyActivationError
import com.orange.omnis.library.analytics.telco.emergencies.EmergencyActivationSuccess
import com.orange.omnis.universe.care.domain.CareService

class EmergencyServicesServiceImpl(
  private val emergencyServicesRepository: EmergencyServicesRepository,
  private val userService: UserService,
  private val careService: CareService,
  private val analyticsLogger: AnalyticsLogger?
) : EmergencyServicesService {

  /**
   * Reports a failed activation; when the error or plan is null, the error code or plan name is
   * sent as an empty string. Nothing is sent when no analytics logger was supplied.
   */
  private fun sendEmergencyServiceErrorAnalytics(service: EmergencyService, plan: Plan?, e: OmnisError?) {
    analyticsLogger?.logError(
        EmergencyActivationError(
            errorCode = e?.analyticsErrorCode.orEmpty(),
            bundleName = service.name,
            emergencyServiceType = service.analyticsEmergencyServiceType,
            planName = plan?.name.orEmpty(),
            planType = plan.analyticsPlanType
        )
    )
  }

  /**
   * Cf [EmergencyServicesService.getConsumptionEmergencyServices] documentation for more details.
   */
  override fun getConsumptionEmergencyServices(
    planId: String,
    type: EmergencyServiceType,
    onComplete: (Result<List<EmergencyService>>) -> Unit
  ) {
    // The caller's onComplete is passed straight to the repository, so its result reaches the
    // caller unchanged; with no logged user the repository is never called.
    userService.executeWithLoggedUser(
        action = { user ->
          emergencyServicesRepository.getEmergencyServices(user.id, user.mainMsisdn, planId, type, onComplete)
        },
        onNoLoggedUser = {
          onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        }
    )
  }

  /**
   * Cf [EmergencyServicesService.subscribeToEmergencyService] documentation for more details.
   */
  override fun subscribeToEmergencyService(
    planId: String,
    service: EmergencyService,
    onComplete: (Result<Unit>) -> Unit
  ) {
    // Search for the plan in logged user's plans list, if not found plan is null
    val plan = careService.loggedUserPlans.value?.find { it.id == planId }

    // Unlike the fetch, this wraps onComplete so analytics can be sent before the caller sees the
    // result.
    userService.executeWithLoggedUser(
        action = { user ->
          emergencyServicesRepository.subscribeToEmergencyService(user.id, user.mainMsisdn, planId, service) {
            if (it.isSuccess) {
            // The amount falls back to 0 when the service has no price. Fees are summed as doubles
            // with unpriced fees counted as 0.0, for example fees priced 1.5 and none give 1.5.
            analyticsLogger?.logEvent(EmergencyActivationSuccess(
                bundleName = service.name,
                amount = service.price?.value ?: 0,
                fees = service.fees.sumByDouble { (it.price?.value ?: 0.0).toDouble() },
                emergencyServiceType = service.analyticsEmergencyServiceType,
                planName = plan?.name.orEmpty(),
                planType = plan.analyticsPlanType
              )
            )
            }
            // Any failed result is logged as an error, after the success check and before the
            // caller is notified.
            if (it.exceptionOrNull() != null) {
              sendEmergencyServiceErrorAnalytics(service, plan, it.omnisErrorOrNull())
            }
            // Called exactly once per result, after analytics, whether it succeeded or failed.
            onComplete(it)
          }
        },
        onNoLoggedUser = {
          val error = OmnisError.UnauthorizedUser()
          sendEmergencyServiceErrorAnalytics(service, plan, error)
          onComplete(Result.failure(error))
        }
    )
  }
}
