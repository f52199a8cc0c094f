/*
 * Builds the favnum_add_button analytics event, sending the chosen FavoriteNumberContext's string
 * under the context key.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumAddButton(context: FavoriteNumberContext) : AnalyticsTag(
        "favnum_add_button", mapOf(
        "context" to context.value
))
