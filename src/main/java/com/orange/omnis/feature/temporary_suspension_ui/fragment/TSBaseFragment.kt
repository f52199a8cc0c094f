/*
 * Gives temporary-suspension fragments a shared close action in the host activity's options menu.
 * onViewCreated registers a MenuProvider tied to the view lifecycle. Each time the menu is
 * prepared, the subclass decides whether the item shows. Selecting it opens a confirmation dialog
 * that either closes the process through the view model or finishes the activity.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.ui.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog

abstract class TSBaseFragment(contentLayoutId: Int = 0) : BaseFragment(contentLayoutId) {

    abstract fun shouldShowMenuItem(): Boolean
    abstract val viewModel: TemporarySuspensionViewModel

    private fun showDialog() {
        MaterialDialog(requireContext()).apply {
            message(R.string.Temporary_Suspension_Text_Close)
            negativeButton(R.string.Temporary_Suspension_Button_Close) { dismiss() }
            positiveButton(R.string.Temporary_Suspension_Button_Confirm) {
                // taskFlow is read once, when the user confirms. With no task id, closeProcessFlow
                // is not called and the activity finishes instead.
                val taskId = viewModel.taskFlow.value?.id
                if (taskId != null) {
                    viewModel.closeProcessFlow(getLanguage(resources), taskId)
                } else {
                    activity?.finish()
                }
            }
        }.also { it.show() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Passing viewLifecycleOwner removes the provider when the fragment's view is destroyed,
        // so recreating the view does not stack duplicate close items.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.ts_menu_close, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                val item = menu.findItem(R.id.ts_close)
                // Visibility is recomputed on every menu preparation, so a subclass whose answer
                // changes needs the menu invalidated before the change shows.
                item.isVisible = shouldShowMenuItem()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // Returning true consumes the event; other item ids return false and stay
                    // available to other handlers.
                    R.id.ts_close -> { showDialog(); true }
                    else -> false
                }
            }
        },viewLifecycleOwner)
    }
}
