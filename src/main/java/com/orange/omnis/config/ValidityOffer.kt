package com.orange.omnis.config

/**
 * Enum representing every types of validity for an Offer.
 *
 * @property NONE shows only the label.
 * @property FULL shows the remaining time.
 * @property DATE shows the end date.
 */
enum class ValidityOffer {
    /**
     * Only the label is shown, with no validity detail.
     */
    NONE,
    FULL,
    DATE
}
