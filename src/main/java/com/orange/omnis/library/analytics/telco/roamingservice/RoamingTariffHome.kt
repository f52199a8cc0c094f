/*
 * Builds the roaming_tariff_home event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingTariffHome : AnalyticsTag("roaming_tariff_home")
