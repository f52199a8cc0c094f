/*
 * Formats a date into a TextView from layout attributes, any of which may be left out, since the
 * adapter does not require all of them.
 */
package com.orange.omnis.ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateBindingAdapter {

    /**
     * Shows [date] in the [pattern] (the locale's medium date when null), put into [text] when
     * given (a format with one %s). A null date clears the text.
     */
    @BindingAdapter(value = ["displayedDate", "displayedDateLocale", "displayedDateText", "displayedDatePattern"], requireAll = false)
    @JvmStatic
    fun displayedFormattedDate(view: TextView, date: Date?, locale: Locale?, text: String?, pattern: String?) {
        val dateLocale = locale ?: Locale.getDefault()
        // A given pattern wins over the medium style; both use the chosen locale, or the device
        // default when none is bound.
        val formatted = date?.let {
            (if (pattern != null) SimpleDateFormat(pattern, dateLocale) else DateFormat.getDateInstance(DateFormat.MEDIUM, dateLocale)).format(it)
        }
        // With a text such as "Until %s", the formatted date replaces %s; without a date the
        // template is not shown either and the view gets null.
        view.text = if (formatted != null && text != null) String.format(text, formatted) else formatted
    }
}
