/*
 * A custom error meaning a plan label was set to empty, keyed by its class name.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

internal class ConsumptionPlanUpdateLabelToEmpty : OmnisError.Custom(ConsumptionPlanUpdateLabelToEmpty::class.java.name)
