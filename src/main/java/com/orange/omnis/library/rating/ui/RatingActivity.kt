/*
 * Shows a screen asking the user to rate the app, send feedback or decline, and records the choice
 * through RatingService and, when one is bound, the analytics logger. Rating opens the store and
 * feedback opens a mail chooser, web view or browser; both set ratingDoneOrFeedbackCollected, so
 * onResume finishes the screen once the user returns. Declining through the toolbar close icon or
 * the home item records a refusal instead. Callers should go through startActivity, which stores
 * the completion callback and puts the extras that initializeUiEvents reads.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.orange.omnis.config.RatingFeedbackType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.rating.RatingCatalog
import com.orange.omnis.library.analytics.rating.RatingChoiceType
import com.orange.omnis.library.rating.domain.RatingService
import com.orange.omnis.library.rating.ui.databinding.RatingActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.viewBinding
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class RatingActivity : BaseActivity() {

    /**
     * Set once the user has been sent to the store or to a feedback channel, and read in onResume
     * to close the screen on return.
     */
    private var ratingDoneOrFeedbackCollected: Boolean = false

    private val binding: RatingActivityBinding by viewBinding<RatingActivityBinding>()

    private val ratingService: RatingService by instance()

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    companion object {

        private const val EXTRA_FEEDBACK = "rating_feedback"
        private const val EXTRA_FEEDBACK_URI = "rating_feedbackuri"

        // Held in the companion, so it is shared by every instance and replaced by each
        // startActivity call; finish invokes it without clearing it.
        var onComplete: (() -> Unit)? = null

        fun startActivity(context: Context, onComplete: (() -> Unit)? = null, feedback: RatingFeedbackType, feedbackUri: String?) {
            this.onComplete = onComplete
            context.startActivity(Intent(context, RatingActivity::class.java).apply {
                putExtra(EXTRA_FEEDBACK, feedback)
                // The URI extra is omitted when null, so getStringExtra later returns null and the
                // feedback button does nothing.
                feedbackUri?.let {
                    putExtra(EXTRA_FEEDBACK_URI, feedbackUri)
                }
            })
        }
    }

    private fun collectFeedback(type: RatingFeedbackType, feedbackUri: String?, context: Context) {
        // With no URI nothing is launched and the flag is left unchanged, so the screen stays
        // open.
        feedbackUri?.let {
            when (type) {
                RatingFeedbackType.MAIL -> {
                    context.startActivity(
                        Intent.createChooser(
                            Intent(
                                Intent.ACTION_SENDTO,
                                Uri.parse("mailto:" + feedbackUri + "?subject=" + Uri.encode(context.getString(R.string.rate_mail_title)))
                            ),
                            context.getString(R.string.rate_mail_chooser_text)
                        )
                    )
                }
                RatingFeedbackType.WEBVIEW -> {
                    navigationController.launchUrlInWebView(this, feedbackUri, getString(R.string.rate_screen_feedback_title), false)
                }
                RatingFeedbackType.BROWSER -> {
                    navigationController.launchUrl(this, feedbackUri)
                }
                RatingFeedbackType.NONE -> {}
            }
            // NONE launches nothing and sets the flag to false, so onResume keeps the screen open.
            ratingDoneOrFeedbackCollected = type != RatingFeedbackType.NONE
        }
    }

    private fun initializeUiEvents() {
        // The cast is to a non-null type, so the activity must be started with the feedback extra,
        // as startActivity does; without it this throws.
        val feedback = intent?.getSerializableExtra(EXTRA_FEEDBACK) as RatingFeedbackType
        val feedbackUri = intent?.getStringExtra(EXTRA_FEEDBACK_URI)
        binding.btRate.setOnClickListener {
            analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.RATE))
            ratingService.setRatingUserAcceptance(true)
            navigationController.launchMarketPlace(applicationContext.packageName)
            // Finishing is deferred to onResume, so the screen closes only after the user comes
            // back from the store.
            ratingDoneOrFeedbackCollected = true
        }
        binding.btFeedback.setOnClickListener {
            analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.FEEDBACK))
            collectFeedback(feedback, feedbackUri, this)
        }
    }

    private fun performNoThanks() {
        analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.NOTHANKS))
        ratingService.setRatingUserAcceptance(false)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every finish, whether the user rated, sent feedback or
        // declined.
        onComplete?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar("", true, R.drawable.ic_close)
        initializeUiEvents()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The refusal is only recorded here; super still handles the home item itself.
        if (item.itemId == android.R.id.home) {
            performNoThanks()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, when the flag is still false, so the screen is not closed
        // at launch.
        if (ratingDoneOrFeedbackCollected) {
            finish()
        }
    }

    override fun onToolbarNavigationIconClick() {
        performNoThanks()
        super.onToolbarNavigationIconClick()
    }
}
