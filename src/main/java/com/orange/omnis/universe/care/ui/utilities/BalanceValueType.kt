package com.orange.omnis.universe.care.ui.utilities

/**
 * Balance value type. Can be [REMAINING], [CONSUMED] or [UNKNOWN]
 */
enum class BalanceValueType(val key: String) {
    REMAINING("remaining"),
    CONSUMED("used"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Any ordinal outside 0..2, negative or too large, maps to UNKNOWN instead of throwing.
         */
        fun fromOrdinal(ordinal: Int): BalanceValueType {
            return values().find { it.ordinal == ordinal } ?: UNKNOWN
        }
    }
}
