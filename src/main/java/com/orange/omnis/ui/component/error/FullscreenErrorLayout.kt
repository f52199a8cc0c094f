/*
 * A full-screen error view with an animation, a message, an optional info line and an optional
 * action button. Assigning error, errorMessage or errorDescriptor re-renders through refresh.
 * refresh uses either the explicit errorMessage or the descriptor's message, level and info
 * resource. The button label and click handler are set separately, and refresh never touches them.
 */
package com.orange.omnis.ui.component.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.FullscreenErrorComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class FullscreenErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var error: OmnisError? = null
        set(value) {
            field = value
            refresh()
        }

    var errorMessage: String? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Inflated lazily on first access. Here that is the refresh at the end of init, after every
     * property initializer has run.
     */
    private val binding by lazy {
        inflateViewBinding(
            FullscreenErrorComponentBinding::class.java,
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    var errorDescriptor: ErrorDescriptor = DefaultErrorDescriptor()
        set(value) {
            field = value
            refresh()
        }

    init {
        attrs?.let {
            // Reads the same ErrorLayout styleable as the smaller view, but takes only the message
            // attribute, not an icon.
            with(context.obtainStyledAttributes(attrs, R.styleable.ErrorLayout, 0, 0)) {
                getResourceId(R.styleable.ErrorLayout_errorMessage, 0)
                    .takeIf {
                        it != 0
                    }
                    ?.run {
                        errorMessage = context.getString(this)
                    }

                recycle()
            }
        }
        refresh()
    }

    fun refresh() {
        var actualErrorMessage = errorMessage
        // Stays null when an explicit message is set, so the info line is hidden in that case.
        var actualErrorInfoMessage: String? = null
        var errorLevel: ErrorDescriptor.ErrorLevel

        if (actualErrorMessage != null) {
            errorLevel = ErrorDescriptor.ErrorLevel.GENERIC
        } else {
            val error = error ?: OmnisError.Unknown()
            actualErrorMessage = context.getString(errorDescriptor.getMessageResource(error))
            errorLevel = errorDescriptor.getErrorLevel(error)

            // A null info resource leaves the text null, and the info line is hidden.
            actualErrorInfoMessage = errorDescriptor.getInfoResource(error)?.let {
                resources.getString(it)
            }
        }

        binding.tvError.text = actualErrorMessage
        // Every level currently maps to the same raw animation. For example, FUNCTIONAL and
        // TECHNICAL both play on_screen_state_error.
        @RawRes var resourceIcon: Int = when (errorLevel) {
            ErrorDescriptor.ErrorLevel.FUNCTIONAL -> R.raw.on_screen_state_error
            ErrorDescriptor.ErrorLevel.INFO,
            ErrorDescriptor.ErrorLevel.TECHNICAL,
            ErrorDescriptor.ErrorLevel.GENERIC -> R.raw.on_screen_state_error
        }
        binding.laError.setAnimation(resourceIcon)
        binding.tvErrorInfo.text = actualErrorInfoMessage
        // The info line is hidden when it is empty or blank, not only when it is null.
        binding.tvErrorInfo.isVisible = actualErrorInfoMessage.isNullOrBlank().not()
    }

    /**
     * Sets only the label. Whether the button is visible is decided by setOnErrorButtonClick.
     */
    fun setErrorButton(@StringRes id: Int) {
        binding.btError.setText(id)
    }

    /**
     * Passing null hides the button. A listener is still attached, but it does nothing.
     */
    fun setOnErrorButtonClick(onClick: (() -> Unit)?) {
        binding.btError.apply {
            isVisible = onClick != null
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

}
