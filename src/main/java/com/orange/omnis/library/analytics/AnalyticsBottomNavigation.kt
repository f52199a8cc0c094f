/*
 * Lists seven bottom-navigation entries as plain enum constants with no attached values.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsBottomNavigation {
    DASHBOARD,
    PAYMENT,
    EHSOP_OMD,
    UTILITIES_OMD,
    MORE,
    ESHOP_OLU,
    UTILITIES_OLU
}
