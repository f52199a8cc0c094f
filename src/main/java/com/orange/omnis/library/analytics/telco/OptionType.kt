/*
 * Lists seven option kinds as bare constants with no string values.
 */
package com.orange.omnis.library.analytics.telco

enum class OptionType {
    STANDARD,
    GOODDEALS,
    MYPERSONALOFFER,
    SOS_DATA,
    FREE_GOOD_DEALS,
    SPOTLIGHT_OFFER,
    PINS
}
