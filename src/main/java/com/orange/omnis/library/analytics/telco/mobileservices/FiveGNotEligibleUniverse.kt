/*
 * Analytics event for a 5G-ineligible device, told apart from FiveGNotEligible only by its
 * "ms_uni_" event name.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGNotEligibleUniverse : AnalyticsTag(name = "ms_uni_5g_device_not_eligible")
