/*
 * Adds a carousel view to the fragment's top or bottom carousel container, chosen by the view's
 * position, and gives it the spacing_s top margin.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.view.View
import android.widget.LinearLayout

import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CarouselView

class CarouselViewPlacer(private val view: View, private val fragment: ConsumptionFragment) {
    fun place() {
        // A view that is not a CarouselView throws here. A position other than "top" or "bottom"
        // adds the view nowhere, and it then usually has no LinearLayout params, so no margin is
        // set.
        when ((view as CarouselView).position) {
            "top" -> fragment.binding.lCareCarouselViewsContainerPositionTop.addView(view)
            "bottom" -> fragment.binding.lCareCarouselViewsContainerPositionBottom.addView(view)
        }
        (view.layoutParams as? LinearLayout.LayoutParams)?.also { layoutParams ->
            layoutParams.topMargin =
                fragment.resources.getDimension(R.dimen.spacing_s).toInt()
        }
    }

}
