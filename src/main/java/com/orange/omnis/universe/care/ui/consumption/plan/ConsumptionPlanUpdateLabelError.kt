/*
 * A custom error meaning a plan label update failed, keyed by its class name.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

internal class ConsumptionPlanUpdateLabelError : OmnisError.Custom(ConsumptionPlanUpdateLabelError::class.java.name)
