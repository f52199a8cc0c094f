/*
 * Runs the onboarding walkthrough from a view model. The activity builds a plain vertical layout
 * in code, asks the view model to load the items, and redraws the current item each time loading
 * ends. The button advances a counter, showItem reads the latest state, and once the counter runs
 * past the list it reports completion and closes.
 */
package com.orange.omnis.library.onboarding.ui.walkthrough

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.entities.OnboardingItem
import com.orange.omnis.ui.BaseActivity

/**
 * Shows the onboarding items one after the other, in the preferred language; past the last one the
 * onboarding is recorded as completed.
 */
class WalkthroughActivity : BaseActivity() {

    private val walkthroughViewModel: WalkthroughViewModel by viewModel()
    private val title by lazy { TextView(this) }
    private val subtitle by lazy { TextView(this) }
    /**
     * Index into the loaded items; any index past the last one makes showItem end the walkthrough.
     */
    private var position = 0

    companion object {
        private const val EXTRA_SHOW_ACTIVATION_FLAG_DISPLAY = "showActivationFlagDisplay"

        fun buildIntent(context: Context, showActivationFlagDisplay: Boolean): Intent =
            Intent(context, WalkthroughActivity::class.java)
                .putExtra(EXTRA_SHOW_ACTIVATION_FLAG_DISPLAY, showActivationFlagDisplay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = Button(this).apply {
            setText(android.R.string.ok)
            // Advance before redrawing: with two items, the second click moves position to 2,
            // showItem finds no item and completes the onboarding.
            setOnClickListener { position++; showItem() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(subtitle)
            addView(next)
        })
        walkthroughViewModel.state.observe(this) { if (!it.isLoading) showItem() }
        // Only a fresh start loads; after recreation the view model still holds the items, and the
        // new observer receives the latest state and redraws from it.
        if (savedInstanceState == null) walkthroughViewModel.loadOnboardingItems()
    }

    private fun showItem() {
        val state = walkthroughViewModel.state.value ?: return
        val item: OnboardingItem? = state.onboardingItems.getOrNull(position)
        // An empty list ends up here on the first redraw, which ends the walkthrough without
        // showing anything.
        if (item == null) {
            walkthroughViewModel.onboardingCompleted()
            finish()
            return
        }
        // Texts are looked up by the locale's language code; a missing title or entry sets null
        // text, which a TextView shows as empty.
        val language = state.preferredLanguage.language
        title.text = item.title?.get(language)
        subtitle.text = item.subtitle?.get(language)
    }
}
