/*
 * Builds the roaming_abs_error event with the error code under error_code.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingABSError(errorCode: String) :
        AnalyticsTag("roaming_abs_error", mapOf("error_code" to errorCode))
