/*
 * Groups bucket and account-info identifiers as compile-time string constants, so callers compare
 * against named keys instead of repeating literals.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

object BucketId {
    /**
     * These three keys are numeric-looking but stored as text, so matches are exact string
     * matches: "0" does not equal "00".
     */
    const val PREPAY_RECHARGE_AFTER_INVOICE = "02"
    const val PREPAY_USAGE_CONSUM = "01"
    const val PREPAY_BALANCE = "0"
    const val INFO_CRD_PENALTY = "web-account-info_cdrPenalty"
    const val INFO_SOLD = "web-account-info_sold"
    const val INFO_SOLD_MONEY = "web-account-info_sold_money"
    const val INFO_ABO_VAL_BUNDL = "web-account-info_abo_val_bundl"
    const val SOLD_DUPA_FACTURARE = "web-account-sold_dupa_facturare"
    const val PLATI_DUPA_FACTURARE = "web-account-plati_dupa_facturare"
    const val ACHIZITII_SERVICII = "web-account-achizitii_servicii"
    /**
     * EXTRA_USAGE_CONSUMPTION is a prefix of EXTRA_USAGE_CONSUMPTION_LINE, so a startsWith check
     * on it would match both keys.
     */
    const val EXTRA_USAGE_CONSUMPTION = "web-account-extra-usage-consumption"
    const val EXTRA_USAGE_CONSUMPTION_LINE = "web-account-extra-usage-consumption-line"
}
