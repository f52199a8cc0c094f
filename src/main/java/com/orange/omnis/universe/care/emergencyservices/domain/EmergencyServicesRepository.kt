package com.orange.omnis.universe.care.emergencyservices.domain

/**
 * Results come back through the callback as a Result, so failures come as a failed Result and not
 * as thrown exceptions; the user and account identifiers are passed in explicitly, whereas the
 * service interface takes only the subscription id.
 */
interface EmergencyServicesRepository {
    /**
     * Retrieves the list of [EmergencyService] for the given account and subscription id.
     *
     * @param userId The authenticated user identifier
     * @param accountId The account identifier
     * @param subscriptionId The subscription identifier
     * @param type The [EmergencyServiceType] associated to the [EmergencyService] to retrieve
     * @param callback An output callback that will feed the result of the operation
     */
    fun getEmergencyServices(
        userId: String,
        accountId: String?,
        subscriptionId: String,
        type: EmergencyServiceType,
        callback: (Result<List<EmergencyService>>) -> Unit
    )

    /**
     * Subscribes to a given emergency service.
     *
     * @param userId The authenticated user identifier
     * @param accountId The account identifier
     * @param subscriptionId The subscription identifier
     * @param emergencyService The [EmergencyService] for which to subscribe
     * @param callback An output callback that will feed the result of the operation
     */
    fun subscribeToEmergencyService(
        userId: String,
        accountId: String?,
        subscriptionId: String,
        emergencyService: EmergencyService,
        callback: (Result<Unit>) -> Unit
    )
}
