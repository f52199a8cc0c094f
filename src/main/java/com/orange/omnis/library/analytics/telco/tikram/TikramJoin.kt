/*
 * Defines a parameterless "tikram_join" tag, the same string as TikramRedirectTo.JOIN_PAGE.value.
 */
package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

class TikramJoin : AnalyticsTag("tikram_join")
