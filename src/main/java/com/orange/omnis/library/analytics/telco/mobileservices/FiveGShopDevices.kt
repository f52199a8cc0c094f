/*
 * Analytics event for the 5G shop-devices entry; it passes only a name to AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGShopDevices : AnalyticsTag(name = "ms_5g_shop_devices")
