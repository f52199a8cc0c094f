/*
 * String keys naming catalog steps, tasks and flow states; callers match them as exact strings, so
 * each value must stay spelled exactly as it is.
 */
package com.orange.omnis.library.esim.domain.utils

object TaskTitle {
    /**
     * The first four keys carry a catalog_ prefix, while the task keys below carry task_.
     */
    const val SUBSCRIPTION_OFFERING = "catalog_subscription_offering"

    const val MSISDN_OFFERING = "catalog_msisdn_offering"

    const val AQUISITION_OFFERING = "catalog_aquisition_offering"

    const val CONFIRMATION_OFFERING = "catalog_confirmation"

    const val TASK_ESIM_INSTALLATION = "task_esim_installation"

    const val TASK_SELECT_FLOW_OPTION = "task_select_flow_option"

    const val TASK_SELECT_SIGN_MSISDN = "task_select_sign_msisdn"

    const val TASK_SELECT_OFFER = "task_select_offer"

    const val TASK_PROVIDE_OTP = "task_provide_OTP_data"

    /**
     * Separate key for the OTP error step, distinct from the OTP data entry key above.
     */
    const val TASK_OTP_VALIDATION_ERROR = "task_OTP_validation_error"

    const val TASK_DISPLAY_AND_ACCEPT_DOCS = "task_display_and_accepte_docs"

    const val TASK_ACCEPT_CONSENT_AGREEMENT = "task_accept_consent_agreement"

    const val TASK_WAIT_DIGITAL_SIGNATURE = "task_wait_digital_signature_processing"

    const val TASK_REDIRECT_TO_EPAYMENT = "task_redirect_to_epayment"

    const val TASK_NOTIFICATION_CONFIRM = "task_notification_confirm"

    const val TASK_NOTIFICATION_WITHOUT_CONFIRM = "task_notification_without_confirm"

    const val TASK_SHOW_CUSTOMER_OLD_DEBTS = "task_show_customer_old_debts"

    const val TASK_SELECT_OFFER_NEW_CONTRACT = "task_select_offer_new_contract"

    /**
     * These last three are bare state names with no prefix, set apart from the task keys.
     */
    const val ERROR = "error"

    const val PROCESSING = "processing"

    const val NOT_ELIGIBLE = "not_eligible"
}
