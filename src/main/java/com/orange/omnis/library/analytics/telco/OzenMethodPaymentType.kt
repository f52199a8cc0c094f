/*
 * Pairs each of two payment methods with a camel-case string value.
 */
package com.orange.omnis.library.analytics.telco

enum class OzenMethodPaymentType(var value: String) {
    OZEN_ORANGE_MONEY("OzenOrangeMoney"),
    OZEN_AIR_TIME("OzenAirtime")
}
