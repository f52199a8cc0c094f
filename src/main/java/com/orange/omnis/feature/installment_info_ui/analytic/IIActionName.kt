/*
 * Each constant's lowercased name becomes the action_name value, e.g. INSURANCE_INFO_START sends
 * insurance_info_start.
 */
package com.orange.omnis.feature.installment_info_ui.analytic

/**
 * Action names of the installment and insurance screens, sent in lowercase as action_name.
 */
enum class IIActionName {
    INSTALLMENT_INFO_START,
    INSTALLMENT_INFO_SUCCESS,
    INSURANCE_INFO_START,
    INSURANCE_INFO_SUCCESS,
    INSURANCE_INSTALLMENT_INFO_ERROR
}
