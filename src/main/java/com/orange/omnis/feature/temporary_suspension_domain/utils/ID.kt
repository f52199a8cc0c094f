/*
 * Groups string identifier constants in one object so every caller shares a single spelling of
 * each key; as const val each value is inlined where it is used, so changing one means recompiling
 * the code that reads it.
 */
package com.orange.omnis.feature.temporary_suspension_domain.utils

object ID {
    const val CH_DISPLAYED = "CH_50005_IS_DISPLAYED"
    const val PRODUCT = "CH_50008_PRODUCT"
    const val REASON = "CH_50003_REASON"
    const val STATE = "CH_50002_STATE"
    const val FLOW_ID = "CH_50016_FLOW_ID"
    const val PERIOD = "CH_30111_MONTHS_PERIOD"
    const val ACTIVATION_TIME = "CH_30109_ACTIVATION_TIME"
    const val TERMINATION_DATE = "CH_5033_PRODUCT_TERMINATION_DATE"
    const val PAYMENT_METHOD = "CH_30112_PAYMENT_METHOD"
    const val LOYALTY_SUM = "CH_50032_LOYALTY_SUM"

    // CONFIRMATION
    const val FLOW_CONFIRMATION_STATE = "CH_50011_CONFIRMATION_STATE"
    /**
     * Differs from the key above only by its added suffix, so editing one string does not change
     * the other.
     */
    const val VALUE_CONFIRMATION_STATE = "CH_50011_CONFIRMATION_STATE_VALUE01"

    // SELECT FLOW
    const val SELECT_FLOW = "TS_SELECT_FLOW_AUTO_SPEC_4041"

    const val TEMPORARY_SUSPENSION_MANAGEMENT = "MNPF_TEMPORARY_SUSPENSION_MANAGEMENT_SPEC_2007"

    // VALUES
    const val DISPLAYED_VALUE = "CH_50005_IS_DISPLAYED_VALUE01"
}
