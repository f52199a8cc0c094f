/*
 * Its constant's name serves as the tag name for both tag classes.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.analytic

enum class TMPAnalyticsTag {
    TRANSPORT_MOBILE_PAYMENT_OMD
}
