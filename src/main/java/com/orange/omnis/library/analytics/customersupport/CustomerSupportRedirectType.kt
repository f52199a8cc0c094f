/*
 * Lists the customer support redirect kinds, each carrying the lowercase string used in tag
 * details.
 */
package com.orange.omnis.library.analytics.customersupport

enum class CustomerSupportRedirectType(var value : String) {
    WHATSAPP("whatsapp"),
    MESSENGER("messenger"),
    CALL("call"),
    PRICELIST("pricelist"),
    TECHSUPPORT("techsupport")
}
