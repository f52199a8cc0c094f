/*
 * Defines a parameterless analytics tag with the event name "tawasol_request_error".
 */
package com.orange.omnis.library.analytics.telco.tawasol

import com.orange.omnis.library.analytics.AnalyticsTag

class TawasolRequestError : AnalyticsTag("tawasol_request_error")
