/*
 * Analytics tag om_redirect_service_info whose universe detail is the enum constant's name, so
 * renaming a constant changes the logged value.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsUniverse

class OMRedirectServiceInfo(universe: AnalyticsUniverse) :
    AnalyticsTag(name = "om_redirect_service_info", details = mapOf("universe" to universe.name))
