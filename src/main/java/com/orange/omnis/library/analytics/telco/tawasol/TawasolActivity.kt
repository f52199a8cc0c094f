/*
 * Defines a parameterless analytics tag with the event name "tawasol_view".
 */
package com.orange.omnis.library.analytics.telco.tawasol

import com.orange.omnis.library.analytics.AnalyticsTag

class TawasolActivity : AnalyticsTag("tawasol_view")
