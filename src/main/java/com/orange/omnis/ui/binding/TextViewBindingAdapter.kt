/*
 * Binding adapters that let layouts show quantities, HTML, string resources and colour resources
 * on a TextView. The quantity and HTML adapters only forward to the extension functions below,
 * which code can also call directly. @JvmOverloads gives Java callers versions that leave out the
 * trailing optional arguments.
 */
package com.orange.omnis.ui.binding

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.domain.Quantity
import com.orange.omnis.ui.QuantityFormatter

object TextViewBindingAdapter {

    /**
     * Shows [quantity] as formatted by [quantityFormatter] (with its unit unless [appendUnit] is
     * false), put into [text] when given (a format with one %s); [fallback] is shown when there is
     * no quantity.
     */
    @BindingAdapter(value = ["quantity", "quantityFormatter", "appendUnit", "quantityText", "quantityFallback"], requireAll = false)
    @JvmStatic
    @JvmOverloads
    fun setQuantity(
        view: TextView,
        quantity: Quantity?,
        quantityFormatter: QuantityFormatter?,
        appendUnit: Boolean? = null,
        text: String? = null,
        fallback: String? = null
    ) = view.setQuantity(quantity, quantityFormatter, appendUnit, text, fallback)

    /**
     * Shows [html] as styled text; its links open when [linksClickable]. Text without HTML anchors
     * ([containsHtmlTypeLinks] false) gets its plain web addresses linked instead.
     */
    @BindingAdapter(value = ["textHtml", "linksClickable", "containsHtmlTypeLinks"], requireAll = false)
    @JvmStatic
    @JvmOverloads
    fun setTextHtml(view: TextView, html: String?, linksClickable: Boolean = true, containsHtmlTypeLinks: Boolean = false) =
        view.setTextHtml(html, linksClickable, containsHtmlTypeLinks)

    /** A null resource clears the text. */
    @BindingAdapter("textResource")
    @JvmStatic
    fun setTextResource(view: TextView, @StringRes resId: Int?) {
        view.text = resId?.let { view.context.getString(it) }
    }

    @BindingAdapter("textColorRes")
    @JvmStatic
    fun setTextColor(view: TextView, @ColorRes colorRes: Int) {
        // The id is resolved against the view's context; an id that is not a colour resource makes
        // getColor throw.
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}

/**
 * Text chosen, in order: fallback when nothing can be formatted, else the formatted quantity
 * inside text when a template is given, else the formatted quantity alone.
 */
fun TextView.setQuantity(
    quantity: Quantity?,
    quantityFormatter: QuantityFormatter?,
    appendUnit: Boolean? = null,
    text: String? = null,
    fallback: String? = null
) {
    // Both a quantity and a formatter are needed; missing either one leads to the fallback.
    val formatted = if (quantity != null && quantityFormatter != null) {
        // A null appendUnit means the unit is appended.
        quantityFormatter.getDisplayableString(context, quantity, appendUnit ?: true)
    } else {
        null
    }
    this.text = when {
        formatted == null -> fallback
        // The template is only used when there is a value, so a missing quantity shows the
        // fallback as it is, not inside the template.
        text != null -> String.format(text, formatted)
        else -> formatted
    }
}

fun TextView.setTextHtml(html: String?, linksClickable: Boolean = true, containsHtmlTypeLinks: Boolean = false) {
    // Legacy mode separates block elements such as paragraphs with blank lines; a null html clears
    // the text.
    text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    // Linkify runs after the text is set because it adds spans to the current text. It is skipped
    // when the HTML carries its own anchors, because adding web links also removes the URL spans
    // that are already there.
    if (linksClickable && !containsHtmlTypeLinks) Linkify.addLinks(this, Linkify.WEB_URLS)
    // LinkMovementMethod makes link spans react to taps; with null the links show but do nothing.
    movementMethod = if (linksClickable) LinkMovementMethod.getInstance() else null
}
