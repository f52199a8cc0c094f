/*
 * Holds five characteristic type name strings as constants, one each for product, reason, array,
 * boolean and string.
 */
package com.orange.omnis.feature.temporary_suspension_domain.utils

object ValueType {
    const val CHAR_PRODUCT = "CharacteristicProduct"
    const val CHAR_REASON = "CharacteristicReason"
    const val CHAR_ARRAY = "CharacteristicArray"
    const val CHAR_BOOLEAN = "CharacteristicBoolean"
    const val CHAR_STRING = "CharacteristicString"
}
