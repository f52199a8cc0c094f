/*
 * Inflates the menu bottom sheet layout through data binding, sets its title, and wraps the root
 * view in a material-dialogs bottom sheet via CustomBottomSheetBuilder. It then fills the rvMenus
 * list with a MenuItemAdapter. The adapter's post-click callback captures the dialog, so the
 * dialog must be built before the adapter.
 */
package com.orange.omnis.ui.component.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.MenuBottomSheetBinding
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter

class MenuBottomSheetBuilder(
        private val context: Context,
        private val title: String,
        private val items: List<MenuItem>,
        private val listener: MenuItemAdapter.Listener,
        private val analyticsUniverse: AnalyticsUniverse) {

    fun build(): MaterialDialog {
        // No parent is given, so the root stays detached until the dialog takes it as its custom
        // view.
        val rootBinding: MenuBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_bottom_sheet, null, false)
        rootBinding.title = title

        val dialog = CustomBottomSheetBuilder(context, view = rootBinding.root).build()

        val menuItemAdapter = MenuItemAdapter(context, listener, analyticsUniverse) { menuItem ->
            // If the onPostClick callback is null, the dialog is dismissed. Otherwise it is the responsiblity of the client to dismiss it.
            menuItem.onPostClick?.invoke() ?: dialog.dismiss()
        }
        // The items are loaded before the adapter is attached, so the list shows them on its first
        // layout.
        menuItemAdapter.setMenuItems(items)
        rootBinding.rvMenus.adapter = menuItemAdapter

        return dialog
    }
}
