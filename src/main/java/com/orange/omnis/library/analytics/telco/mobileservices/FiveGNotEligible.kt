/*
 * Analytics event for a device that is not eligible for 5G; it passes only a name to AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGNotEligible : AnalyticsTag(name = "ms_5g_device_not_eligible")
