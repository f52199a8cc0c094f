/*
 * Builds the roaming_abs_success event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingABSSuccess : AnalyticsTag("roaming_abs_success")
