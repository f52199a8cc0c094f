package com.orange.omnis.domain.user

/**
 * Possible `specialStatuses` a line can have.
 */
object SpecialStatus {
    /**
     * Values compared against entries of Plan.specialStatuses; they are case-sensitive.
     */
    const val FRAUD = "fraud"
    const val TEMPORARY_SUSPENSION = "temporarySuspension"
    const val DELETE_LINE = "deleteLine"
    const val OLD_OFFER = "oldOffer"
}
