/*
 * Analytics event for the SMS blocking service in mobile services; it passes only a name to
 * AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class BlockSMSService : AnalyticsTag(name = "ms_block_sms_service")
