/*
 * Lists two emergency service kinds, credit and data, with no string values.
 */
package com.orange.omnis.library.analytics.telco

enum class EmergencyServiceType {
    CREDIT,
    DATA
}
