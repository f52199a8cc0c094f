/*
 * Contract for posting one BusinessEvent, reporting success or failure through onComplete.
 */
package com.orange.omnis.feature.extra_consumption_domain

import com.orange.omnis.feature.extra_consumption_domain.model.BusinessEvent

interface ECBusinessEventService {
    fun postEvent(event: BusinessEvent, onComplete: (Result<Unit>) -> Unit)
}
