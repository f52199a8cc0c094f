/*
 * String constants for the loyalty data layer: HTTP header names, query parameter names, the
 * fallback language and the application name.
 */
package com.orange.omnis.feature.loyalty_program_data

object KeyHelper {
    // Languages
    const val EN = "en"

    // Headers
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val APPLICATION_NAME = "X-OMD-APPLICATION-NAME"
    const val EXTERNAL_ID = "X-OAPI-EXTERNALID"
    const val LINE_MSISDN = "Line-MSISDN"

    // Parameters
    const val MSISDN = "msisdn"
    const val CHANNEL_ID = "channel.id"

    // Application
    const val MYOAPP = "MYOAPP"
}
