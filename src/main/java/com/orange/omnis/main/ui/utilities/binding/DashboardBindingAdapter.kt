/*
 * Data binding adapters that style dashboard views from the DashboardSheet they are bound to. Two
 * of them copy a background resource from the sheet content. The third picks an icon tint and a
 * background by checking whether the sheet background is dark.
 */
package com.orange.omnis.main.ui.utilities.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.universe.DashboardSheet

/**
 * Dashboard [BindingAdapter]s to setup sheets and editos colors
 */
@InternalApi
object DashboardBindingAdapter {

    /**
     * [BindingAdapter] to inject sheets background colors
     */
    @BindingAdapter("dashboardBackgroundColor")
    @JvmStatic
    fun View.getDashboardBackgroundColor(sheet: DashboardSheet?) {
        // A null sheet leaves the view's background as it is.
        sheet ?: return
        setBackgroundResource(sheet.content.backgroundColor)
    }

    /**
     * [BindingAdapter] to inject editos masks gradients
     */
    @BindingAdapter("maskGradient")
    @JvmStatic
    fun ImageView.getMaskGradient(sheet: DashboardSheet?) {
        sheet ?: return
        setBackgroundResource(sheet.content.maskBackground)
    }

    /**
     * [BindingAdapter] to inject the right shape/image/background combination for editors
     */
    @BindingAdapter("styleAccordingBackground")
    @JvmStatic
    fun ImageView.setStyleAccordingBackground(sheet: DashboardSheet?) {
        sheet ?: return
        // In dark mode nothing is changed, so the view keeps whatever tint and background it
        // already had.
        if (!context.isDarkModeEnabled) {
            @ColorRes var imageColor: Int
            @DrawableRes var backgroundDrawable: Int
            // On a dark sheet the icon is tinted white over a white ripple disc; on a light sheet
            // it takes the icon color over a plain white background.
            if (sheet.content.hasDarkBackgroundColor) {
                imageColor = R.color.white
                backgroundDrawable = R.drawable.ripple_white_38_disc
            } else {
                imageColor = R.color.icon
                backgroundDrawable = R.color.white
            }
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, imageColor)))
            setBackgroundResource(backgroundDrawable)
        }
    }
}
