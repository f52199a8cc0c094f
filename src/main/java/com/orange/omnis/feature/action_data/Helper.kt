/*
 * Holds string constants for the action history data layer: the channel ids accepted when records
 * are converted, the server date-time pattern and request key names.
 */
package com.orange.omnis.feature.action_data

object Helper {

    object ChannelId {
        const val MYO_APP = "MYOAPP"
        const val MYO_WEB = "myoweb"
        const val MOBI = "mobi"
        const val MYO_APP_1 = "1"
        const val MYO_ESIM = "MYO_ESIM"
    }

    object Date {
        /**
         * Has no time zone or fraction-of-second part.
         */
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

    object Key {
        const val EN = "en"

        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val MSISDN = "msisdn"
        const val DATE_TIME_LTE = "datetime.lte"
        const val DATE_TIME_GTE = "datetime.gte"
        const val PUBLIC_KEY_ID = "publicKey.id"
        const val PUBLIC_KEY_NAME = "publicKey.name"
    }

}
