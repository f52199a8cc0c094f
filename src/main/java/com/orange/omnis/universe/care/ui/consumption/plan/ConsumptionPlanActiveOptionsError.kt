package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

/**
 * @property ConsumptionPlanActiveOptionsError [OmnisError] específico de la opción Plan Conso.
 */
class ConsumptionPlanActiveOptionsError : OmnisError.Custom(ConsumptionPlanActiveOptionsError::class.java.name)
