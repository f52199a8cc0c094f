/*
 * Balance states for OMAccount's om_balance detail; UNKNOWN sends the literal text "null".
 */
package com.orange.omnis.library.analytics.money

enum class ClientBalance(var value: String) {
    SUFFICIENT("sufficient"),
    INSUFFICIENT("insufficient"),
    UNKNOWN("null")
}
