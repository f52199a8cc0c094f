/*
 * Declares two rating UI operations: showing a rating popup and inviting the user to rate the app.
 */
package com.orange.omnis.library.rating.ui.contract

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsLogger

interface RatingUiContract {
    fun showRatingPopup(context: Context, onComplete: (() -> Unit)?, analyticsLogger: AnalyticsLogger?)
    /**
     * Callers may pass only context; the other arguments default to null or false.
     */
    fun inviteUserToRateTheApp(context: Context,
                               isTransactionSuccess: Boolean? = null,
                               onComplete: (() -> Unit)? = null,
                               force: Boolean = false)
}
