/*
 * Follows the same flow as the material-dialogs menu sheet, but sets the inflated, titled menu
 * layout as the content of a Material Components BottomSheetDialog via
 * CustomMaterialBottomSheetBuilder. A MenuItemAdapter fed with the items fills rvMenus. Its
 * post-click callback captures the dialog, so clicking an item without onPostClick dismisses the
 * sheet.
 */
package com.orange.omnis.ui.component.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.MenuBottomSheetBinding
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter

class MenuMaterialBottomSheetBuilder(
        private val context: Context,
        private val title: String,
        private val items: List<MenuItem>,
        private val listener: MenuItemAdapter.Listener,
        private val analyticsUniverse: AnalyticsUniverse) {

    fun build(): BottomSheetDialog {
        // It is inflated without a parent so the root can be handed to the dialog as its content
        // view.
        val rootBinding: MenuBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_bottom_sheet, null, false)
        rootBinding.title = title

        val dialog = CustomMaterialBottomSheetBuilder(context, view = rootBinding.root).build()

        val menuItemAdapter = MenuItemAdapter(context, listener, analyticsUniverse) { menuItem ->
            // If the onPostClick callback is null, the dialog is dismissed. Otherwise it is the responsiblity of the client to dismiss it.
            menuItem.onPostClick?.invoke() ?: dialog.dismiss()
        }
        menuItemAdapter.setMenuItems(items)
        rootBinding.rvMenus.adapter = menuItemAdapter

        return dialog
    }
}
