/*
 * Builds the favnum_view event, sending the FavoriteNumberViewType string under the type_view key.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumView(viewType: FavoriteNumberViewType) : AnalyticsTag(
        "favnum_view", mapOf(
        "type_view" to viewType.value
))
