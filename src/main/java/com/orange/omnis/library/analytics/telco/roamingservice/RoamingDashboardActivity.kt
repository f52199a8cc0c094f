/*
 * Builds the roaming_homepage event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingDashboardActivity : AnalyticsTag("roaming_homepage")
