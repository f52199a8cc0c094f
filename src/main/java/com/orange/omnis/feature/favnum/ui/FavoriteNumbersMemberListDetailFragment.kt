/*
 * Shows the members of one favorite-numbers group in a list and lets the user leave that group.
 * onCreateView inflates the layout and installs its toolbar as the activity's action bar.
 * onViewCreated then builds the adapter, reads the group id from the navigation arguments and
 * observes the view model's memberOfGroups list for the group with that id. Each emission rebuilds
 * the rows, and the adapter's remove callback opens a confirmation dialog that calls leaveGroup
 * with the stored group.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListDetailBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumRemoveButton
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.LoadingButton
import timber.log.Timber
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class FavoriteNumbersMemberListDetailFragment : BaseFragment() {
    
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    /**
     * The view model is created through the factory bound in the DI container and is scoped to
     * this fragment, not to the activity.
     */
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(FavoriteNumbersViewModel::class.java)
    }
    
    private lateinit var binding: FragmentFavnumMemberListDetailBinding
    private lateinit var memberListDetailAdapter: MemberListDetailAdapter
    /**
     * Set only once memberOfGroups holds a group with the argument's id; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var group: Group
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavnumMemberListDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel
        
        // Both casts assume the host activity is a BaseActivity; any other host makes them throw
        // ClassCastException.
        val toolbar: Toolbar? = binding.root.findViewById(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        val ab = (activity as BaseActivity).supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    
        // The adapter must exist before the observer below is registered, because the observer
        // writes the adapter's items.
        initializeRecyclerView()
        
        var groupId: String = ""
        arguments?.let {
            groupId = FavoriteNumbersMemberListDetailFragmentArgs.fromBundle(it).groupId
        }
        // While memberOfGroups is null or has no group with this id, no group, title or rows are
        // set; the observer below sets the group and its rows once the list holds it.
        favoriteNumbersViewModel.memberOfGroups.value?.firstOrNull { it.id == groupId }?.let { group = it }
    
        favoriteNumbersViewModel.memberOfGroups.observe(viewLifecycleOwner, Observer { memberOfGroups ->
                memberOfGroups.firstOrNull { it.id == groupId }?.let {
                    group = it
                    // For a group labelled Home whose slots are labelled home, A and B, the rows
                    // are the master header, the master slot labelled Home, the member header,
                    // then A and B. The slot whose label equals the group label, ignoring case, is
                    // dropped.
                    memberListDetailAdapter.items = listOf<Any>(
                        getString(R.string.favnummember_details_master),
                        Slot.NumberSlot(
                            group.master,
                            group.label,
                            null,
                            Slot.NumberSlot.State.VALID
                        ),
                        getString(R.string.favnummember_details_member)
                    ) + group.slots.filter { !it.slotLabel().equals(group.label, true) }
                
                    // The adapter holds the id so that the remove callback receives it.
                    memberListDetailAdapter.groupId = groupId
                }
            }
        )
    
        // The title is set only if the group was already in the list when the view was created;
        // later emissions do not update it.
        if (::group.isInitialized) (requireActivity() as BaseActivity).supportActionBar?.title = group.label
    }
   
    private fun initializeRecyclerView() {
        // Each remove action in the list calls onRemoveMeClicked with the group id, the slot and
        // the button that was pressed.
        memberListDetailAdapter = MemberListDetailAdapter(requireActivity(), ::onRemoveMeClicked)
        with(binding.memberListDetailView) {
            adapter = memberListDetailAdapter
            setHasFixedSize(true)
        }
    }

    private fun onRemoveMeClicked(
        groupId: String,
        slot: Slot.NumberSlot,
        btn: LoadingButton
    ) {
        // A detached fragment has no context, so the click does nothing.
        context?.let {
            // The event is logged before the dialog opens, so cancelled removals are counted too;
            // nothing is logged when no logger is bound.
            analyticsLogger?.logEvent(FavnumRemoveButton())
            MaterialDialog(it).apply {
                title(R.string.favnumdelete_member_title)
                message(text = getString(R.string.favnumdelete_member_desc))
                positiveButton(R.string.favnumdelete_member_remove_btn) { dialog ->
                    dialog.dismiss()
                    Timber.d("User ${slot.label} is leaving group $groupId")
                    btn.isLoading = true
                    // This leaves the group last found in memberOfGroups by the groupId argument.
                    favoriteNumbersViewModel.leaveGroup(group)
                    // Swallows back presses while the view is alive
                    val callback: OnBackPressedCallback =
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                            }
                        }
                    requireActivity().onBackPressedDispatcher.addCallback(
                        viewLifecycleOwner,
                        callback
                    )
                }
                negativeButton(R.string.favnumdelete_member_cancel_btn) { dialog ->
                    dialog.dismiss()
                }
                show()
            }
        }
    }
}
