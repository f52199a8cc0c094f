/*
 * Builds the next_best_action_close_banner event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.nba

import com.orange.omnis.library.analytics.AnalyticsTag

class NextBestActionOnCloseClicked : AnalyticsTag("next_best_action_close_banner")
