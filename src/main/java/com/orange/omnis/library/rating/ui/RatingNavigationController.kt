/*
 * Decides whether to ask the user to rate the app and shows the matching screen.
 * inviteUserToRateTheApp asks RatingService whether to show the invitation, or skips that check
 * when forced. It then either starts RatingActivity when a feedback type is configured or shows a
 * native dialog. The dialog buttons call onComplete, log the choice to analytics when a logger
 * exists, and store the user's acceptance in RatingService.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.orange.omnis.config.RatingFeedbackType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.rating.RatingCatalog
import com.orange.omnis.library.analytics.rating.RatingChoiceType
import com.orange.omnis.library.rating.domain.RatingService
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

/**
 * With feedback left at its NONE default, every shown invitation uses the popup and feedbackUri is
 * unused.
 */
internal class RatingNavigationController(
    private val ratingService: RatingService,
    private val navigationController: NavigationController,
    private val feedback: RatingFeedbackType = RatingFeedbackType.NONE,
    private val feedbackUri: String? = null
) : RatingUiContract {

    override fun inviteUserToRateTheApp(
        context: Context,
        isTransactionSuccess: Boolean?,
        onComplete: (() -> Unit)?,
        force: Boolean
    ) {
        // The cast throws ClassCastException unless the application context implements
        // KodeinAware, and the logger may be null when no binding exists.
        val analyticsLogger: AnalyticsLogger? by (context.applicationContext as KodeinAware).kodein.instanceOrNull()

        // force bypasses the service check, so with isTransactionSuccess false and force true the
        // invitation still appears.
        if (ratingService.mustDisplayRatingInvitation(isTransactionSuccess) || force) {
            if (feedback != RatingFeedbackType.NONE) {
                RatingActivity.startActivity(context, onComplete, feedback, feedbackUri)
            } else {
                showRatingPopup(context, onComplete, analyticsLogger)
            }
        } else {
            // When nothing is shown the callback runs at once so the caller's flow still
            // continues.
            onComplete?.invoke()
        }
    }

    override fun showRatingPopup(
        context: Context,
        onComplete: (() -> Unit)?,
        logger: AnalyticsLogger?
    ) {
        // The dialog cannot be cancelled, so it is closed only through one of the two buttons
        // below, and each of them invokes onComplete.
        MaterialDialog(context).cancelable(false)
            .customView(R.layout.rating_dialog, scrollable = true)
            .negativeButton(R.string.rate_popup_no_button) {
                onComplete?.invoke()
                logger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.NOTHANKS))
                // The refusal is recorded as false and the acceptance below as true.
                ratingService.setRatingUserAcceptance(false)
            }
            .positiveButton(R.string.rate_popup_rate_button) {
                val packageName = context.applicationContext.packageName
                navigationController.launchMarketPlace(packageName)
                onComplete?.invoke()
                logger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.RATE))
                ratingService.setRatingUserAcceptance(true)
            }
            .show()
    }
}
