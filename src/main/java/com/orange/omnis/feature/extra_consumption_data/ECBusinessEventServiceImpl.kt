/*
 * Posts a business event and reports only whether the call succeeded or failed.
 */
package com.orange.omnis.feature.extra_consumption_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.extra_consumption_domain.ECBusinessEventService
import com.orange.omnis.feature.extra_consumption_domain.model.BusinessEvent

class ECBusinessEventServiceImpl(private val api: ExtraConsumptionApi) : BaseRepository(), ECBusinessEventService {
    override fun postEvent(event: BusinessEvent, onComplete: (Result<Unit>) -> Unit) {
        // The mapping lambda ignores the body, so a success always carries Unit.
        api.postEvent(event).enqueueMap(onComplete = onComplete) { }
    }
}
