/*
 * String names of characteristic value types, shared as constants so every user spells them the
 * same way.
 */
package com.orange.omnis.library.esim.domain.utils

object ValueType {
    const val CHAR_ARRAY = "CharacteristicArray"
    const val CHAR_PRODUCT = "CharacteristicProduct"
    const val CHAR_STRING = "CharacteristicString"
    const val CHAR_BOOLEAN = "CharacteristicBoolean"
    const val CHAR_REASON = "CharacteristicReason"
    const val CHAR_SHOPPING_CART = "CharacteristicShoppingCart"
}
