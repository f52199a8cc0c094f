/*
 * Builds the next_best_action_action event with the service name under service_name.
 */
package com.orange.omnis.library.analytics.telco.nba

import com.orange.omnis.library.analytics.AnalyticsTag

class NextBestActionClicked(serviceName: String) :
    AnalyticsTag("next_best_action_action", mapOf("service_name" to serviceName))
