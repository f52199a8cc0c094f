/*
 * Tag uni_5g_home_add_error carrying the given code under error_code.
 */
package com.orange.omnis.library.analytics.fiveg

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGHomeAddError(errorCode: String) : AnalyticsTag("uni_5g_home_add_error", mapOf("error_code" to errorCode))
