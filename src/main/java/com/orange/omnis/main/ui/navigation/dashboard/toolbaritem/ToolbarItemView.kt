/*
 * Inflates the toolbar menu item layout straight into this FrameLayout and gives the binding the
 * item. Everything shown therefore comes from the layout's binding expressions, and none of it is
 * set in code.
 */
package com.orange.omnis.main.ui.navigation.dashboard.toolbaritem

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.orange.omnis.main.ui.databinding.ToolbarMenuItemBinding
import com.orange.omnis.ui.ToolbarItem

/**
 * Shows one configured [ToolbarItem] in the main toolbar: its icon, its pellet and its visibility
 * follow the item, and a click runs the item's action.
 */
class ToolbarItemView(context: Context, item: ToolbarItem) : FrameLayout(context) {

    init {
        // attachToParent is true, so the inflated root becomes a child of this view.
        ToolbarMenuItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The item's LiveData are observed only with a lifecycle owner: the hosting activity.
            lifecycleOwner = context as? LifecycleOwner
            // The this is required: a bare item would name the constructor parameter, not the
            // binding property.
            this.item = item
        }
    }
}
