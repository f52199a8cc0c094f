/*
 * Shows the detail screen for one favorite number in a group and offers update and remove actions.
 * onViewCreated reads groupId and msisdn from the navigation arguments. It finds the matching
 * Group in the view model's masterOfGroups, then the NumberSlot whose label equals msisdn, and
 * binds that slot for display. Update navigates onward with the same two ids. Remove asks for
 * confirmation, calls removeNumber with the stored group, and then swallows back presses for the
 * rest of the view's lifetime.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListDetailBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumDeleteButton
import com.orange.omnis.library.analytics.telco.favnum.FavnumModifyButton
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import timber.log.Timber

class FavoriteNumbersMasterListDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentFavnumMasterListDetailBinding
    /**
     * Set in onViewCreated and read again by the remove dialog, so it must be assigned before
     * either action can run.
     */
    lateinit var group: Group
    /**
     * May be absent from the container, in which case the analytics events below are skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Scoped to this fragment and built on first use with the factory from the Kodein container.
     */
    val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(FavoriteNumbersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavnumMasterListDetailBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Installs the layout's toolbar as the action bar with an up arrow, so the host activity
        // must be a BaseActivity.
        binding.root.findViewById<Toolbar>(R.id.toolbar).apply {
            (activity as BaseActivity).setSupportActionBar(this)
            (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var groupId = ""
        var msisdn = ""
        arguments?.let {
            val args = FavoriteNumbersMasterListDetailFragmentArgs.fromBundle(it)
            groupId = args.groupId
            msisdn = args.msisdn
        }

        // Requires the groups to be loaded already: if no group has this id, the cast of null to
        // Group throws.
        group = favoriteNumbersViewModel.masterOfGroups.value?.firstOrNull { it.id == groupId } as Group
        // Casts every slot it checks to NumberSlot, so the group is expected to hold only number
        // slots up to the match.
        val msisdnSlot = group.slots.firstOrNull { (it as Slot.NumberSlot).label == msisdn } as Slot.NumberSlot
        binding.viewModel = FavoriteNumbersSlotViewModel(msisdnSlot)

        // Each action is shown only when the view model enables it.
        binding.clUpdate.visibility = if (favoriteNumbersViewModel.updateNumberEnabled) View.VISIBLE else View.GONE
        binding.clUpdate.setOnClickListener {
            onUpdateClicked(groupId, msisdn)
        }
        binding.clRemove.visibility = if (favoriteNumbersViewModel.deleteNumberEnabled) View.VISIBLE else View.GONE
        binding.clRemove.setOnClickListener {
            onRemoveClicked(msisdn)
        }

        (requireActivity() as BaseActivity).supportActionBar?.setTitle("")
    }

    private fun onRemoveClicked(msisdn: String) {
        context?.also { context ->
            analyticsLogger?.logEvent(FavnumDeleteButton())
            MaterialDialog(context).apply {
                title(R.string.favnumdelete_confirmationpopup_title)
                message(null, getString(R.string.favnumdelete_confirmationpopup_desc).format(msisdn))
                positiveButton(R.string.favnumdelete_confirmationpopup_delete_btn) {
                    it.dismiss()
                    Timber.d("Removing $msisdn from group ${group.id}")
                    favoriteNumbersViewModel.removeNumber(group, msisdn)

                    // Registered against viewLifecycleOwner, so this back-press blocker is removed
                    // when the view is destroyed.
                    val callback = object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // Do nothing when back is clicked
                        }
                    }
                    requireActivity()
                        .onBackPressedDispatcher
                        .addCallback(viewLifecycleOwner, callback)

                }
                negativeButton(R.string.favnumdelete_confirmationpopup_cancel_btn) { it.dismiss() }
                show()
            }
        }
    }

    private fun onUpdateClicked(groupId: String, msisdn: String) {
        analyticsLogger?.logEvent(FavnumModifyButton())
        // Passes the same group and number on, so the update screen can locate the same slot.
        val direction = FavoriteNumbersMasterListDetailFragmentDirections
            .toFavnumMasterUpdateNumberFragment()
            .setGroupId(groupId)
            .setMsisdn(msisdn)
        Navigation.findNavController(requireView()).navigate(direction)
    }
}
