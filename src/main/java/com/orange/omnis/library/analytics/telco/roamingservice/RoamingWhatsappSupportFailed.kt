/*
 * Builds the roaming_failed_whatsapp_support event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingWhatsappSupportFailed : AnalyticsTag("roaming_failed_whatsapp_support")
