/*
 * Builds the roaming_activity_log_home event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingActivityLogHome : AnalyticsTag("roaming_activity_log_home")
