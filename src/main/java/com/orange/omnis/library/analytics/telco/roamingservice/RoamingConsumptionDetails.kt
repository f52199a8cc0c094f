/*
 * Builds the roaming_consumption_details event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingConsumptionDetails : AnalyticsTag("roaming_consumption_details")
