/*
 * Maps each favorite-number context to the lowercase string that FavnumAddButton sends.
 */
package com.orange.omnis.library.analytics.telco.favnum

enum class FavoriteNumberContext(var value: String){
    FREE("free"),
    PAID("paid")
}
