/*
 * Analytics event for the receive-ads choice under SMS blocking; it passes only a name to
 * AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class SMSReceiveAds : AnalyticsTag(name = "ms_block_sms_receive_ads")
