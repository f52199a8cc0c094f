/*
 * Reuses the contact-picking screen to replace a number in a favorite group. onViewCreated loads
 * the group id and the number being replaced from the arguments. When the base passes a chosen
 * number to launchNextFragment, an update confirmation sheet is shown instead of moving to another
 * screen.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class FavoriteNumbersMasterUpdateNumberFragment: FavoriteNumbersSelectContactFragment() {
    // The ViewModel factory is resolved through the DI container
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(
            this,
            this.direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(FavoriteNumbersViewModel::class.java)
    }

    /**
     * Assigned only from the arguments in onViewCreated; reading it in launchNextFragment throws
     * if no arguments were loaded.
     */
    private lateinit var oldMsisdn: String

    override fun launchNextFragment(msisdn: String) {
        // The group, the new number and the replaced number must all be non-empty; otherwise the
        // choice is ignored and no sheet appears.
        if (groupId.isNotEmpty() && msisdn.isNotEmpty() && oldMsisdn.isNotEmpty()) {
            val confirmBuilder = FavoriteNumbersBottomSheetConfirm()
            confirmBuilder.showConfirmUpdateBottomSheetDialog(this, favoriteNumbersViewModel, groupId, msisdn, oldMsisdn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val fragmentArgs = FavoriteNumbersMasterUpdateNumberFragmentArgs.fromBundle(it)
            // groupId belongs to the base class and is set here only after super.onViewCreated has
            // returned.
            groupId = fragmentArgs.groupId
            oldMsisdn = fragmentArgs.msisdn
        }
        // Title
        (requireActivity() as BaseActivity).supportActionBar?.title = getString(R.string.favnummodify_main_bartitle)
    }
}
