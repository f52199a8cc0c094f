package com.orange.omnis.domain.user

/**
 * Specific statuses to the prepaid accounts.
 */
enum class PrepaidStatus {
    ACTIVE,
    EXPIRING_SOON,
    INACTIVE,
    SUSPENDED,
    ;

    companion object {
        /**
         * Maps the given string to [PrepaidStatus].
         */
        fun fromValue(prepaidStatus: String?, isExpiringSoon: Boolean): PrepaidStatus? {
            // Matches constant names ignoring case; an unknown or null status returns null.
            // Uppercasing uses the default locale.
            val status = prepaidStatus?.uppercase()?.let { statusToCheck ->
                entries.find { it.name == statusToCheck }
            }
            // Only ACTIVE is turned into EXPIRING_SOON; other statuses ignore the flag.
            return if (status == ACTIVE && isExpiringSoon) EXPIRING_SOON else status
        }
    }
}
