/*
 * Holds query parameter names, the installment category filter value and the raw device type
 * strings that the repository matches against.
 */
package com.orange.omnis.feature.installment_info_data.api

object KeyHelper {
    const val MSISDN = "msisdn"
    const val PUBLIC_KEY_ID = "publicKey.id"
    const val PUBLIC_KEY_NAME = "publicKey.name"
    const val CHANNEL_ID = "channel.id"
    const val PRODUCT_CATEGORY = "productOffering.category.id"

    const val FILTERS = "installment"

    /**
     * Device values are compared after the incoming text is lowercased, so each must stay
     * lowercase; "smart object" keeps its space and differs from "smartobject".
     */
    const val PHONE = "phone"
    const val HANDSET = "handset"
    const val HANDSET_REC = "handset_rec"
    const val PHONE_LOVE = "phone_love"

    const val TABLET = "tablet"
    const val LAPTOP = "laptop"
    const val NOTEBOOK = "notebook"
    const val TV = "tv"
    const val SMART_OBJECT_ = "smart object"
    const val MODEM = "modem"
    const val DONGLE = "dongle"
    const val DONGLE_4G = "dongle4g"
    const val SMART_OBJECT = "smartobject"
    const val HOME_OBJ = "home_obj"
    const val OTHER = "other"

    const val ACCEPTED_LANGUAGE = "Accept-Language"
}
