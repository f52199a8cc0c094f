/*
 * Extends the contact-selection screen. onViewCreated copies groupId and price from the navigation
 * arguments into inherited fields and sets the toolbar title. launchNextFragment later passes
 * them, with the chosen number, to a confirmation bottom sheet. The view model it hands over is
 * keyed to this fragment, not to the activity.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.View
import com.orange.omnis.ui.BaseActivity

class FavoriteNumbersMasterAddNumberFragment : FavoriteNumbersSelectContactFragment() {

    private val favoriteNumbersViewModel by lazy(
        FavoriteNumbersMasterAddNumberFragmentViewModelInitializer(this)
    )

    override fun launchNextFragment(msisdn: String) {
        // Only this exact group id selects the wind confirmation dialog; every other id gets the
        // favourite one.
        if (groupId == "var_v_wind") {
            FavoriteNumbersBottomSheetConfirm().showConfirmAddFromWindBottomSheetDialog(
                this, favoriteNumbersViewModel, msisdn, groupId, price
            )
        } else {
            FavoriteNumbersBottomSheetConfirm().showConfirmAddFromFavouriteBottomSheetDialog(
                this, favoriteNumbersViewModel, msisdn, groupId, price
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, groupId and price keep whatever values the parent gives them.
        arguments?.let {
            val args =
                FavoriteNumbersMasterAddNumberFragmentArgs.fromBundle(it)
            groupId = args.groupId
            price = args.price
        }
        (requireActivity() as BaseActivity).supportActionBar?.title =
            getString(R.string.favnumadd_number_bartitle)
    }
}
