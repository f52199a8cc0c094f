package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

/**
 * @property ConsumptionPlanActiveOptionsEmptyError [OmnisError] específico de la opción Plan Conso.
 */
class ConsumptionPlanActiveOptionsEmptyError : OmnisError.Custom(ConsumptionPlanActiveOptionsEmptyError::class.java.name)
