package com.orange.omnis.main.ui.utilities.binding

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi

/**
 * Adaptable [BindingAdapter]
 */
@InternalApi
object MessagesBindingAdapter {

    /**
     * Set [TextView]'s maxLines regarding if its text is a sentence or not
     * @param text the [String] to check
     */
    @BindingAdapter("maxLinesBasedOnText")
    @JvmStatic
    fun TextView.setMaxLines(text: String?) {
        text ?: return
        // A single word like "Offers" gets one line; any text with a space, like "My offers", may
        // wrap to two.
        maxLines = if (!text.contains(' ')) 1 else 2
    }

    /**
     * Set [TextView]'s maxLines regarding if its text is a sentence or not
     * @param textRes the [String] resource Id to check
     */
    @BindingAdapter("maxLinesBasedOnText")
    @JvmStatic
    fun TextView.setMaxLines(@StringRes textRes: Int?) {
        // Overload for resource ids: resolves the string and then applies the same space rule.
        textRes ?: return
        setMaxLines(context.getString(textRes))
    }
}
