/*
 * Tags a Balance can hold in its groups set, mapped by constant name.
 */
package com.orange.omnis.universe.care.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BalanceGroup {
    MAIN, FEATURED, STANDARD, FAVORITE
}
