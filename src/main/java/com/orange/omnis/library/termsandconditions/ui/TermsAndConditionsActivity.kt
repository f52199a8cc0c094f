/*
 * Shows the terms-and-conditions screen, whose label holds an inline link that opens an HTML file,
 * named by an intent extra, in a web view activity. Accepting stores acceptance through
 * TermsAndConditionsService and finishes. Declining or pressing back stores refusal and sends the
 * user to the device home. onCreate sets the content view before filling the label and wiring
 * buttons.
 */
package com.orange.omnis.library.termsandconditions.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.termsandconditions.ui.databinding.TermsAndConditionsActivityBinding
import com.orange.omnis.onboarding.library.termsandconditions.domain.TermsAndConditionsService
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.extension.finishToDeviceHome
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import org.kodein.di.generic.instance

@InternalApi
internal class TermsAndConditionsActivity : BaseActivity() {

    /**
     * Read on each access. It is null when the activity was started without the extra, and then
     * the web view receives a null content source.
     */
    private val fileName: String? get() = intent?.extras?.getString(EXTRA_FILE_NAME_KEY)
    private val termsAndConditionsService: TermsAndConditionsService by instance()
    /**
     * Lazy, so inflation happens on first use in onCreate, once layoutInflater is usable.
     */
    private val binding: TermsAndConditionsActivityBinding by lazy {
        inflateViewBinding(TermsAndConditionsActivityBinding::class.java, layoutInflater, null, false)
    }

    companion object {
        private const val EXTRA_FILE_NAME_KEY = "fileName"

        /**
         * Stores the file name under the same key that fileName reads back.
         */
        fun buildIntent(context: Context, fileName: String): Intent =
            Intent(context, TermsAndConditionsActivity::class.java).apply {
                putExtra(EXTRA_FILE_NAME_KEY, fileName)
            }

        /**
         * Mark the link inside the string resource and are matched case-insensitively.
         */
        private const val LINK_START_DELIMITER = "<u>"
        private const val LINK_END_DELIMITER = "</u>"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeViews()
        initializeUiEvents()
        // Back press counts as a refusal: preference false, device home, then this activity
        // finishes.
        onBackPressedDispatcher.addCallback(this) {
            declineTermsAndConditions()
            finish()
        }
    }

    /**
     * Only finishes, so control returns to whatever started this screen.
     */
    private fun acceptTermsAndConditions() {
        termsAndConditionsService.updateTermsAndConditionsPreference(accepted = true)
        finish()
    }

    private fun declineTermsAndConditions() {
        termsAndConditionsService.updateTermsAndConditionsPreference(accepted = false)
        finishToDeviceHome()
    }

    /**
     * Removes the delimiters and keeps their positions as the span range. The resource must
     * contain both delimiters, with the start one first. Example: "Read <u>terms</u> now" gives
     * linkStartIndex 5 and "Read terms</u> now". It then gives linkEndIndex 10 and "Read terms
     * now", so the span covers "terms". The end index is found after the start delimiter has been
     * removed, so it is already in final coordinates. Removing the end delimiter afterwards shifts
     * nothing before it.
     */
    private fun getTermsAndConditionsText(): SpannableString {

        val fullText = getString(R.string.launch_terms_and_conditions)
        // Strip the link delimiters and keep their positions as the clickable range
        val linkStartIndex = fullText.indexOf(LINK_START_DELIMITER, ignoreCase = true)
        val textWithoutLinkStart = fullText
            .removeRange(linkStartIndex, linkStartIndex + LINK_START_DELIMITER.length)
        val linkEndIndex = textWithoutLinkStart.indexOf(LINK_END_DELIMITER, ignoreCase = true)
        val buttonText = textWithoutLinkStart
            .removeRange(linkEndIndex, linkEndIndex + LINK_END_DELIMITER.length)
        val clickableSelector = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    HtmlFileWebViewActivity.buildIntent(
                        this@TermsAndConditionsActivity,
                        WebViewActivityConfig(
                            contentSource = fileName,
                            toolbarTitle = getString(R.string.launch_terms_and_conditions_title)
                        )
                    )
                )
            }

            // super applies the link color and underline. Overriding the color keeps the underline
            // but shows the link in the default text color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@TermsAndConditionsActivity, R.color.text_default)
            }
        }

        // Exclusive bounds stop text inserted at either edge from joining the link.
        return SpannableString(buttonText).also {
            it.setSpan(clickableSelector, linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun initializeContentView() = with(binding) {
        setContentView(root)
        // Lets the data-binding layout observe lifecycle-aware values.
        lifecycleOwner = this@TermsAndConditionsActivity
    }

    private fun initializeUiEvents() {
        with(binding) {
            btAccept.setOnClickListener { acceptTermsAndConditions() }
            btDecline.setOnClickListener { declineTermsAndConditions() }
        }
    }

    private fun initializeViews() = with(binding.tvTermsAndConditionsLabel) {
        text = getTermsAndConditionsText()
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
