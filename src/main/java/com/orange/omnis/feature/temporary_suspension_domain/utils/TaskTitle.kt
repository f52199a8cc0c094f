/*
 * Holds task title strings as constants: four status titles, six task-step titles and two
 * notification titles, all lowercase words joined by underscores.
 */
package com.orange.omnis.feature.temporary_suspension_domain.utils

object TaskTitle {
    const val PROCESSING = "processing"
    const val WAITING = "waiting"
    const val NOT_ELIGIBLE = "not_eligible"
    const val ERROR = "error"

    const val TASK_SELECT_FLOW = "task_select_flow"
    const val TASK_SELECT_SUBSCRIPTION = "task_select_subscription"
    const val TASK_SELECT_PERIOD = "task_select_period"
    const val TASK_SELECT_ACTIVATION_TIME = "task_select_activation_time"
    const val TASK_SELECT_PAYMENT_METHOD = "task_select_payment_method"
    const val TASK_TS_CONFIRM = "task_ts_confirm"

    /**
     * These two titles differ only by the word without, so they must be kept distinct when edited.
     */
    const val TASK_NOTIFICATION_CONFIRM = "task_notification_confirm"
    const val TASK_NOTIFICATION_WITHOUT_CONFIRM = "task_notification_without_confirm"
}
