/*
 * A view that shows one error message next to an icon. Assigning error, errorMessage,
 * errorDescriptor or the icon drawable re-renders at once through refresh. refresh prefers an
 * explicit errorMessage, otherwise asks the descriptor for the message and level of the error. XML
 * attributes can preset the message and the icon.
 */
package com.orange.omnis.ui.component.error

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.R
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.databinding.ErrorComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class ErrorLayout @JvmOverloads constructor(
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

    var errorDescriptor: ErrorDescriptor = DefaultErrorDescriptor()
        set(value) {
            field = value
            refresh()
        }

    /**
     * Inflated and attached to this view on first access, which happens during the first refresh
     * in init.
     */
    private val binding by lazy {
        inflateViewBinding(
            ErrorComponentBinding::class.java,
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    private var iconDrawable: Drawable? = null

    init {
        attrs?.let {
            with(context.obtainStyledAttributes(attrs, R.styleable.ErrorLayout, 0, 0)) {
                // A resource id of 0 means the attribute is absent, so no message is set.
                getResourceId(R.styleable.ErrorLayout_errorMessage, 0)
                    .takeIf {
                        it != 0
                    }
                    ?.run {
                        // This setter already triggers a refresh before the icon attribute has
                        // been read.
                        errorMessage = context.getString(this)
                    }

                iconDrawable = getDrawable(R.styleable.ErrorLayout_iconDrawable)

                // Both attributes are read before the TypedArray is released, as any later read
                // would be invalid.
                recycle()
            }
        }
        // Required because iconDrawable was assigned straight to the field without a refresh. It
        // also renders the default state when there are no attributes.
        refresh()
    }

    fun setIconDrawable(iconDrawable: Drawable?) {
        this.iconDrawable = iconDrawable
        refresh()
    }

    fun refresh() {
        var actualErrorMessage = errorMessage
        var errorLevel: ErrorDescriptor.ErrorLevel

        // An explicit message wins and forces GENERIC, so the ic_info icon is used.
        if (actualErrorMessage != null) {
            errorLevel = ErrorDescriptor.ErrorLevel.GENERIC
        } else {
            // A null error is treated as Unknown. With DefaultErrorDescriptor that gives
            // error_internal at TECHNICAL level.
            val error = error ?: OmnisError.Unknown()
            actualErrorMessage = context.getString(errorDescriptor.getMessageResource(error))

            errorLevel = errorDescriptor.getErrorLevel(error)
        }

        // The message is rendered as HTML.
        TextViewBindingAdapter.setTextHtml(binding.tvError, actualErrorMessage, false)

        // For example, NetworkUnavailable through DefaultErrorDescriptor gives TECHNICAL, which
        // maps to ic_warning_important.
        val imgResource = when (errorLevel) {
            ErrorDescriptor.ErrorLevel.TECHNICAL -> R.drawable.ic_warning_important
            ErrorDescriptor.ErrorLevel.INFO -> R.drawable.ic_warning_info
            ErrorDescriptor.ErrorLevel.GENERIC,
            ErrorDescriptor.ErrorLevel.FUNCTIONAL -> R.drawable.ic_info
        }

        // A custom drawable overrides the level-based icon. setImageDrawable returns Unit, not
        // null, so the fallback after the Elvis operator runs only when iconDrawable is null.
        iconDrawable?.run {
            binding.ivError.setImageDrawable(this)
        } ?: binding.ivError.setImageResource(imgResource)
    }

}
