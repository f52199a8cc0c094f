/*
 * Maps master and member view types to the strings that FavnumView sends.
 */
package com.orange.omnis.library.analytics.telco.favnum

enum class FavoriteNumberViewType(var value: String){
    MASTER("master"),
    MEMBER("member")
}
