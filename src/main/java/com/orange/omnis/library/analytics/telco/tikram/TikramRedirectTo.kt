/*
 * Maps each Tikram redirect target to a fixed event-name string held in value.
 */
package com.orange.omnis.library.analytics.telco.tikram

enum class TikramRedirectTo(var value: String) {
    HOW_TO_USE("tikram_how_to_use"),
    E_SHOP("tikram_e_shop_redirect"),
    JOIN_PAGE("tikram_join")
}
