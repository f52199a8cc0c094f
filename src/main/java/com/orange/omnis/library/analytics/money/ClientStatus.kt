/*
 * Client statuses whose camelCase value OMAccount sends as om_status, so BARRED_AS_BOTH gives
 * barredAsBoth.
 */
package com.orange.omnis.library.analytics.money

enum class ClientStatus(var value: String) {
    AUTHORIZED("authorized"),
    BARRED_AS_SENDER("barredAsSender"),
    BARRED_AS_RECIPIENT("barredAsRecipient"),
    BARRED_AS_BOTH("barredAsBoth"),
    SUSPENDED_RECIPIENT("suspendedRecipient"),
    SUSPENDED("suspended")
}
