/*
 * Builds the code_puk_error event, sending the given code under error_code.
 */
package com.orange.omnis.library.analytics.telco.puk

import com.orange.omnis.library.analytics.AnalyticsTag

class CodePukError(code: String) :
        AnalyticsTag("code_puk_error", mapOf("error_code" to code))
