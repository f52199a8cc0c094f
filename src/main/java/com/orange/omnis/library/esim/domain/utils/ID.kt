/*
 * Compile-time string ids shared across the domain. CatalogStep and ProcessType read their
 * flow-spec and channel ids from here, so changing a value here changes what those enums carry.
 */
package com.orange.omnis.library.esim.domain.utils

object ID {
    const val CH_PREPAY_STOCK_MSISDN : String = "CH_10024_PREPAY_STOCK_MSISDN"
    const val CH_POSTPAID_STOCK_MSISDN : String = "CH_10036_POSTPAID_STOCK_MSISDN"
    const val BB_MOBILE_POSTPAID_VOICE_BAS : String = "BB_MOBILE_POSTPAID_VOICE_BAS_2008"
    const val BA_MOBILE_POSTPAID_VOICE_ACQ : String = "BA_MOBILE_POSTPAID_VOICE_ACQ_1009"
    /**
     * A bare key, unlike the prefixed CH_50058_AGRM id further down.
     */
    const val MANDATORY_CONSENT_KEY : String = "AGRM"
    const val CONTRACT_BUNDLE_ID : String = "CH_50034_CONTRACT_BUNDLES"
    const val PREPAY_MSISDN_DETAILS_OFFER_ID : String = "AO_PREPAY_MSISDN_SELECTION"
    const val POSTPAID_MSISDN_DETAILS_OFFER_ID : String = "AO_MOBILE_POSTPAID_WELCOME_PACK_1031"
    const val CH_50011_CONFIRMATION_STATE_VALUE01 : String = "CH_50011_CONFIRMATION_STATE_VALUE01"
    const val CH_50011_CONFIRMATION_STATE_VALUE02 : String = "CH_50011_CONFIRMATION_STATE_VALUE02"
    const val CH_DISPLAYED : String = "CH_50005_IS_DISPLAYED"
    const val DISPLAYED_VALUE : String = "CH_50005_IS_DISPLAYED_VALUE01"
    const val BS_MOBILE_POSTPAID_VOICE_SUB : String = "BS_MOBILE_POSTPAID_VOICE_SUB_2009"
    const val BS_MOBILE_POSTPAID_VOICE_SERVICES : String = "BS_MOBILE_POSTPAID_VOICE_SERVICES_1010"
    const val SUBSCRIPTION_OFFER_ID : String = "BS_MOB_PREPAY_VOICE_SUB_2009"
    const val PREPAY_VISIBLE_CHARACTERISTIC : String = "CH_10058_SK_DESC_INC"
    const val MSISDN_OFFER_ID : String = "BO_MOB_PREPAY_VOICE_OPT_1008"
    /**
     * ProcessType.BUY_ESIM_PREPAID uses this flow spec.
     */
    const val PF_DIGITAL_ONBOARDING_PREPAID = "MNPF_DIGITAL_ONBOARDING_SPEC_2011"
    /**
     * Used by ProcessType.BUY_ESIM_POSTPAID and as the default processFlowSpecificationId of every
     * CatalogStep entry.
     */
    const val PF_DIGITAL_ONBOARDING_POSTPAID = "MNPF_DIGITAL_ONBOARDING_POSTPAID_SPEC_2012"
    const val PF_SHOPPING_CART_ID = "CH_50020_SHOPPING_CART"
    const val PF_CONTRACT_OFFER = "CH_50048_CONTRACT_OFFER_ID"
    /**
     * Flow spec for ProcessType.SWAP_ESIM.
     */
    const val PF_MOBILE_SWAP_ESIM = "MNPF_MOBILE_SWAP_ESIM_SPEC_2015"
    const val PF_STOCK_LOCATION_ID = "CH_50097_STOCK_LOCATION"
    /**
     * A lower-case action word, not a prefixed id like its neighbours.
     */
    const val ACTION_ADD = "add"
    /**
     * Status.WARNING and Status.FAILURE both begin with this same string.
     */
    const val STATE = "CH_50002_STATE"
    const val REASON = "CH_50003_REASON"
    /**
     * Channel id shared by all three ProcessType entries.
     */
    const val CHANNEL_ID_ESIM = "MYO_ESIM"
    const val CH_ESIM_CONFIRG = "CH_50053_ESIM_CONFIG"
    const val POSTPAID_MSISDN_CLASS = "CH_10042_STOCK_MSISDN_CLASS"
    const val POSTPAID_PRODUCT_NUMBER = "CH_10041_PRODUCT_NO"
    const val POSTPAID_MSISDN_STOCK_RANGE_LIMIT = "CH_10043_STOCK_RANGE_LIMIT"
    const val CH_50058_AGRM = "CH_50058_AGRM"
    const val SPO_SK_PREPAY_KIT = "SPO_SK_PREPAY_KIT_49_ESIM_PR"
    const val SPO_SK_PREPAY_DIASPORA = "SPO_SK_PREPAY_DIGITAL_PR"
}
