package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

/**
 * @property ConsumptionPlanError [OmnisError] específico de la opción Plan Conso.
 */
class ConsumptionPlanError : OmnisError.Custom(ConsumptionPlanError::class.java.name)
