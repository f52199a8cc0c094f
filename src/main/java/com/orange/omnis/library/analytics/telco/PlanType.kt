/*
 * Lists fourteen plan kinds as bare constants with no string values, ending with OTHER.
 */
package com.orange.omnis.library.analytics.telco

enum class PlanType {
    B2B,
    B2BCC,
    B2C,
    DATA,
    FIXED,
    HYBRID,
    INTERNET_ACUM,
    INTERNET_ACUMCC,
    MOBILE_VOICE,
    POSTPAID,
    POSTPAID_CONTROLLED,
    PREPAID,
    VOICE,
    OTHER
}
