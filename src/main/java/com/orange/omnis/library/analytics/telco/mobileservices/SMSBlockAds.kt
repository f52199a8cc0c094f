/*
 * Analytics event for the block-ads choice under SMS blocking; it passes only a name to
 * AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class SMSBlockAds : AnalyticsTag(name = "ms_block_sms_block_ads")
