/*
 * Refreshes the square menu with the incoming items, or hides its container.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.view.View

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

class SquareMenuItemsObserver(private val model: ConsumptionViewModel, private val fragment: ConsumptionFragment) : (List<MenuItem>?) -> Unit {
    override fun invoke(menuItems: List<MenuItem>?) {
        val list = model.squareMenuItems.value
        // The check uses the model's current value, not the argument. For example, a model list of
        // three items hides the menu, and a null argument is shown as an empty list.
        if (list != null && list.size == 2) {
            fragment.refreshSquareMenu(menuItems.orEmpty())
        } else {
            fragment.binding.lCareSquareMenuContainer.visibility = View.GONE
        }
    }
}
