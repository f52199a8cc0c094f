/*
 * A FrameLayout that inflates its own content and switches it between a success state and a
 * failure state. setActionResultSuccess and the two primary button setters each work out the
 * primary button's visibility from the same two flags, success and primaryGiven, so they can be
 * called in any order and end the same way. Message and info texts also hide their view when
 * blank.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.ActionResultComponentBinding

/**
 * Result screen of an action: an icon, a message and an info line, then the primary button on success or the error
 * button on failure, and an optional secondary button. Blank texts hide their view.
 */
class ActionResultLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated straight into this layout, so the content is in place once the constructor has run.
     */
    private val binding = ActionResultComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /** The primary button shows on success once the screen gives it a text or a tap. */
    private var success = true
    /**
     * Set once, by either primary setter, and never reset, so the primary button cannot be
     * withdrawn again.
     */
    private var primaryGiven = false

    init {
        // Starts in the success state, with the primary button hidden until it is given and the
        // secondary button hidden until it has a text.
        setActionResultSuccess(true)
        setActionResultSecondaryButton(null)
    }

    fun setActionResultSuccess(success: Boolean) {
        this.success = success
        binding.ivIcon.setImageResource(if (success) R.drawable.ic_mp_tick_confirmation else R.drawable.ic_mp_error_severe)
        binding.ivTickResult.isVisible = success
        // Example: in the success state with no primary text or click set, the button stays
        // hidden; after setOnPrimaryButtonClick it shows.
        binding.btPrimary.isVisible = success && primaryGiven
        binding.btError.isVisible = !success
    }

    fun setActionResultMessage(message: String?) = binding.tvMessage.showText(message)

    fun setActionResultInfo(info: String?) = binding.tvInfo.showText(info)

    /**
     * Any call counts as giving the primary button, even one with a null text.
     */
    fun setActionResultPrimaryButton(text: String?) = binding.btPrimary.setText(text).also { givePrimary() }

    fun setActionResultErrorButton(text: String?) = binding.btError.setText(text)

    /** A null text hides the secondary button. */
    fun setActionResultSecondaryButton(text: String?) {
        binding.btSecondary.text = text
        binding.btSecondary.isVisible = text != null
    }

    /**
     * Setting a click listener alone is enough to show the button in the success state.
     */
    fun setOnPrimaryButtonClick(onClick: () -> Unit) = binding.btPrimary.setOnClickListener { onClick() }.also { givePrimary() }

    private fun givePrimary() {
        primaryGiven = true
        // Visibility follows the current state, so in the failure state the button stays hidden
        // until setActionResultSuccess(true).
        binding.btPrimary.isVisible = success
    }

    fun setOnErrorButtonClick(onClick: () -> Unit) = binding.btError.setOnClickListener { onClick() }

    fun setOnSecondaryButtonClick(onClick: () -> Unit) = binding.btSecondary.setOnClickListener { onClick() }

    private fun TextView.showText(value: String?) {
        text = value
        // A blank but non-null text is still set, even though its view is hidden.
        isVisible = !value.isNullOrBlank()
    }
}
