/*
 * Data binding adapters that turn a MigrationPlan into view state: a fixed plan icon, a bundled
 * terms page in a WebView, an accessibility description for the subscribe button, and the
 * visibility of the terms link. The terms adapters share TERMS_FILE_NAME, so the same raw resource
 * that the WebView loads also decides whether the link is shown.
 */
package com.orange.omnis.library.changemyplan.ui.binding

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.ui.utilities.R

object MigrationPlanBindingAdapter {
    /**
     * Name of a raw resource without its extension, used both as the file path under
     * android_res/raw and as the identifier looked up in setTermsLinkVisibility.
     */
    private const val TERMS_FILE_NAME = "changeplan_cgu"

    @BindingAdapter("planIcon")
    @JvmStatic
    fun ImageView.setPlanIcon(plan: MigrationPlan?) {
        setImageResource(R.drawable.ic_device_smartphone)
    }

    @BindingAdapter("planTermsUrl")
    @JvmStatic
    fun WebView.setPlanTermsUrl(plan: MigrationPlan?) {
        // Loads only when the plan is null or has no terms; otherwise the WebView's content is
        // left as it was.
        if (plan?.terms == null) {
            loadUrl("file:///android_res/raw/$TERMS_FILE_NAME.html")
        }
    }

    /**
     * requireAll = false lets either attribute be bound alone; a missing one arrives as null,
     * which clears the description.
     */
    @BindingAdapter("subscribeContentDescription", "quantityFormatter", requireAll = false)
    @JvmStatic
    fun Button.setSubscribeContentDescription(plan: MigrationPlan?, formatter: QuantityFormatter?) {
        var description: String? = null
        if (plan != null && formatter != null) {
            // A missing price becomes an empty string in the format argument instead of the text
            // "null".
            val priceDescription = plan.price?.let { formatter.getDisplayableString(context, it, true) }
            description = String.format(
                context.getString(com.orange.omnis.library.changemyplan.ui.R.string.changemyplan_plandetail_a11y_button_contentDesc),
                plan.name,
                priceDescription ?: ""
            )
        }
        contentDescription = description
    }

    @BindingAdapter("termsLinkVisibility")
    @JvmStatic
    fun ViewGroup.setTermsLinkVisibility(plan: MigrationPlan?) {
        // Visible when the plan has its own terms or a bundled terms file exists
        val isVisible = if (plan?.terms.isNullOrBlank()) {
            // getIdentifier returns 0 when the app package has no raw resource with that name, so
            // the link is hidden.
            resources.getIdentifier(TERMS_FILE_NAME, "raw", context.packageName) != 0
        } else {
            true
        }
        isVisible.let {
            visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
