/*
 * Builds the next_best_action_show_more_button event with the service name under service_name.
 */
package com.orange.omnis.library.analytics.telco.nba

import com.orange.omnis.library.analytics.AnalyticsTag

class NextBestActionShowMoreButton(serviceName: String) :
    AnalyticsTag("next_best_action_show_more_button", mapOf("service_name" to serviceName))
