/*
 * Holds fixed request and result codes for the antispam screens, plus a tag name; the
 * activation-canceled result code is what the cancel-activation dialog passes to setResult.
 */
package com.orange.omnis.library.antispam.ui.utils

object Constants {
    const val ANTISPAM_TAG_NAME = "AntispamFeature"

    const val ANTISPAM_ACTIVATION_REQUEST_CODE = 9900
    const val ANTISPAM_ACTIVATION_CANCELED_RESULT_CODE = 9950
    const val ANTISPAM_PROTECT_DATA_REQUEST_CODE = 9901
    const val ANTISPAM_AUTHORIZE_REQUEST_CODE = 9902
    const val ANTISPAM_PERMISSIONS_REQUEST_CODE = 9905
    const val ANTISPAM_CHOOSE_DEFAULT_REQUEST_CODE = 9912
    const val ANTISPAM_SET_OVERLAY_REQUEST_CODE = 9913

    const val ANTISPAM_NOTIFICATIONS_REQUEST_CODE = 9098
    const val ANTISPAM_NOTIFICATIONS_RESULT_CODE = 9099
}
