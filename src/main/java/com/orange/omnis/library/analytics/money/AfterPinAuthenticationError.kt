/*
 * Lists PIN check outcomes; OMPinError sends the camelCase value of the chosen constant as
 * error_detail, so INCORRECT_LAST_TRY gives incorrectLastTry.
 */
package com.orange.omnis.library.analytics.money

enum class AfterPinAuthenticationError(var value: String) {
    NEVER_CHANGED("neverChanged"),
    NOT_NUMERIC("notNumeric"),
    INCORRECT_TRY_AGAIN("incorrectTryAgain"),
    INCORRECT_LAST_TRY("incorrectLastTry"),
    INCORRECT_BLOCKED("incorrectBlocked"),
    EXPIRED("expired"),
    UNKNOWN("unknown")
}
