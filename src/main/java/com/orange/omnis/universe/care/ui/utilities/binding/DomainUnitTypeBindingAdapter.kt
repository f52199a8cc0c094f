/*
 * Shows the icon and the accessible legend for a DomainUnit.Type on an ImageView.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.universe.care.ui.utilities.extension.drawableResId
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend

object DomainUnitTypeBindingAdapter {

    @JvmStatic
    @BindingAdapter("unitTypeDrawable")
    fun setUnitTypeDrawable(view: ImageView, type: DomainUnit.Type?) {
        // A null type clears both the image and the content description, so a rebound view shows
        // nothing left over from an earlier type.
        view.setImageDrawable(
            type?.run {
                ContextCompat.getDrawable(
                    view.context,
                    drawableResId
                )
            }
        )
        view.contentDescription = type?.getLegend(view.context)
    }

}
