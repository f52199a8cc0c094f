/*
 * Pairs the two top-up targets, own and other account, with string values.
 */
package com.orange.omnis.library.analytics.telco

enum class TopupType (var value : String) {
    MYACCOUNT("myAccount"),
    OTHERACCOUNT ("otherAccount")
}
