/*
 * Builds the roaming_select_country event, recording the given country name under country_name.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingSelectCountry(countryName: String) :
        AnalyticsTag("roaming_select_country", mapOf("country_name" to countryName))
