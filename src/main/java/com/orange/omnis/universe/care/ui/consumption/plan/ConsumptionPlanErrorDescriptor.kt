/*
 * Maps the consumption plan screen's own error types to a severity level and a message string, and
 * hands any other OmnisError to the inherited DefaultErrorDescriptor. The two overrides cover the
 * same five error classes, so a new error type needs a branch in both to get its own level and
 * text instead of the defaults.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.universe.care.ui.R

internal class ConsumptionPlanErrorDescriptor : DefaultErrorDescriptor() {

    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return when (error) {
            is ConsumptionPlanError, is ConsumptionPlanUpdateLabelError -> {
                ErrorDescriptor.ErrorLevel.TECHNICAL
            }
            is ConsumptionPlanActiveOptionsEmptyError -> {
                ErrorDescriptor.ErrorLevel.INFO
            }
            is ConsumptionPlanActiveOptionsError -> {
                ErrorDescriptor.ErrorLevel.FUNCTIONAL
            }
            is ConsumptionPlanUpdateLabelToEmpty -> {
                ErrorDescriptor.ErrorLevel.FUNCTIONAL
            }
            else -> super.getErrorLevel(error)
        }
    }

    override fun getMessageResource(error: OmnisError): Int {
        return when (error) {
            is ConsumptionPlanError -> R.string.consumption_plan_detail_loading_error
            is ConsumptionPlanUpdateLabelError -> R.string.consumption_plan_detail_label_update_error
            is ConsumptionPlanUpdateLabelToEmpty -> R.string.plan_tag_update_error_cannot_be_empty
            is ConsumptionPlanActiveOptionsEmptyError -> R.string.consumption_plan_active_options_empty
            is ConsumptionPlanActiveOptionsError -> R.string.consumption_plan_active_options_error
            else -> super.getMessageResource(error)
        }
    }
}
