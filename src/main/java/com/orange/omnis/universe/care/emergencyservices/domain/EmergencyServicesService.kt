package com.orange.omnis.universe.care.emergencyservices.domain

/**
 * Abstraction of the care emergency services domain service.
 *
 * Provides generic operations to manage services such as GetEmergencyServices and SubscribeToEmergencyService.
 */
interface EmergencyServicesService {
    /**
     * Retrieves the consumption [EmergencyService]s for the given subscription id.
     *
     * @param subscriptionId The subscription identifier
     * @param type The [EmergencyServiceType] associated to the [EmergencyService] to retrieve
     * @param callback An output callback that will feed the result of the operation
     */
    fun getConsumptionEmergencyServices(
        subscriptionId: String,
        type: EmergencyServiceType,
        callback: (Result<List<EmergencyService>>) -> Unit
    )

    /**
     * Subscribes to a given emergency service.
     *
     * @param subscriptionId The subscription identifier
     * @param emergencyService The [EmergencyService] for which to subscribe
     * @param callback An output callback that will feed the result of the operation
     */
    fun subscribeToEmergencyService(
        subscriptionId: String,
        emergencyService: EmergencyService,
        callback: (Result<Unit>) -> Unit
    )
}
