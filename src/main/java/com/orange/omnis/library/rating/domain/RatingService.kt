package com.orange.omnis.library.rating.domain

/**
 * Decides when to invite the user to rate and records their answer to that invitation.
 */
interface RatingService {

    /**
     * Computes and indicates if a rating invitation must be displayed.
     *
     * This function is also responsible of updating rating-related preferences in case of new successful transaction.
     *
     * @param isTransactionSuccess indicates the transaction status. It defaults to `null` which means the transaction status is unknown or irrelevant.
     * `null` status means that preferences should be left untouched as no real result is provided.
     *
     * @return `true` if all necessary conditions are met and at least [RatingConfiguration.minConsecutiveSuccessNumberBeforeShowRating] consecutive
     * successful transactions were recorded. `false` otherwise.
     */
    fun mustDisplayRatingInvitation(isTransactionSuccess: Boolean? = null): Boolean

    /**
     * Sets the value of user acceptance to the rating invitation.
     *
     * Note: If rating is not enabled, this will have no effect.
     *
     * @param isAccepted indicates if user has accepted the rating invitation or not.
     */
    fun setRatingUserAcceptance(isAccepted: Boolean)
}
