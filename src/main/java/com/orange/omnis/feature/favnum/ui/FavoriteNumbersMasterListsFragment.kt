/*
 * Shows the user's master favorite-number groups in a two-column grid: each group in the
 * masterOfGroups LiveData becomes a full-width label followed by its slots, and the result
 * replaces the adapter's items. The toolbar and action bar setup depend on whether memberOfGroups
 * is loaded and non-empty when the view is created. Taps on a valid number slot or on a group's
 * first empty slot lead to other screens. If the shared view model holds a pending msisdnToAdd,
 * that number is first checked with FavoriteNumbersTools.checkMsisdnBeforeAdd. A passing check
 * navigates to the member tabs, and a failing one clears the pending number.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersMsisdnChecker
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.data.EnrichedSlot
import com.orange.omnis.feature.favnum.ui.data.GroupLabel
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListsBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumAddButton
import com.orange.omnis.library.analytics.telco.favnum.FavnumView
import com.orange.omnis.library.analytics.telco.favnum.FavoriteNumberContext
import com.orange.omnis.library.analytics.telco.favnum.FavoriteNumberViewType
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import timber.log.Timber

class FavoriteNumbersMasterListsFragment : BaseFragment() {

    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by viewModel()
    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Nullable, so each analytics call is skipped when no logger is bound in the injector.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private lateinit var binding: FragmentFavnumMasterListsBinding
    private lateinit var masterListsAdapter: MasterListsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavnumMasterListsBinding.inflate(inflater, container, false)
        // Lets LiveData used by the layout's data binding refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel

        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
        // Read once at view creation, so a later change to memberOfGroups does not re-run the
        // toolbar decision.
        val list = favoriteNumbersViewModel.memberOfGroups.value

        // Only when the member list is null or empty does the activity adopt this layout's toolbar
        // as its action bar, with the up arrow shown.
        if (list == null || list.isEmpty()) {
            (activity as BaseActivity).setSupportActionBar(toolbar)
            (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.headerTile.setOnButtonClickListener {
            requireView().findNavController().navigate(R.id.to_FavnumInfoFragment)
        }

        // The toolbar shows when the member list is empty or not loaded yet, matching the action bar.
        toolbar.visibility = if (list == null || list.isEmpty()) View.VISIBLE else View.GONE

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // A null value counts as not loaded, so the view event is logged only once members exist.
        if (favoriteNumbersViewModel.memberOfGroups.value?.isNotEmpty() == true) {
            analyticsLogger?.logEvent(FavnumView(FavoriteNumberViewType.MASTER))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeRecyclerView()
        initializeSkeletonRecyclerView()
        initializeErrorsDescriptors()

        // Clears observers tied to the current view lifecycle owner before registering, so this
        // fragment keeps a single observer.
        favoriteNumbersViewModel.masterOfGroups.removeObservers(viewLifecycleOwner)
        favoriteNumbersViewModel.masterOfGroups.observe(viewLifecycleOwner) { groups ->
            val slotsList: MutableList<Any> = mutableListOf()
            for (group in groups) {
                // add group label
                val nbMembers = group.slots.filterIsInstance<Slot.NumberSlot>().count()
                val accessibilityDescription =
                    if (nbMembers == group.slots.size) {
                        context?.getString(R.string.favnumlist_main_a11y_full_desc, group.label) ?: ""
                    } else {
                        context?.getString(R.string.favnumlist_main_a11y_list_desc,
                                group.label, nbMembers.toString(), (group.slots.size - nbMembers).toString()) ?: ""
                    }

                slotsList.add(GroupLabel(group.label, accessibilityDescription))

                // add related slots
                val enrichedSlots: MutableList<EnrichedSlot> = mutableListOf()
                // Reset for each group, so only the first empty slot of every group is flagged as
                // the add target.
                var isFirstEmptySlot = true
                group.slots.forEachIndexed { index, slot ->
                    if (slot is Slot.NumberSlot) {
                        enrichedSlots.add(EnrichedSlot(slot, group.id))
                    } else if (slot is Slot.EmptySlot) {
                        // Writes the label and range onto the slot object itself, with 1-based
                        // positions: index 2 becomes 3. If the context is null, the empty slot is
                        // left out of the list.
                        context?.let {
                            slot.label = String.format(it.getString(R.string.favnumlist_main_addnewnumber), index + 1)
                            slot.range = index + 1
                            enrichedSlots.add(EnrichedSlot(slot, group.id, isFirstEmptySlot))
                            isFirstEmptySlot = false
                        }
                    }
                }

                Timber.d("enriched slots: $enrichedSlots")
                slotsList.addAll(enrichedSlots)
            }

            // The whole flattened list of labels and slots replaces the previous items on every
            // emission.
            masterListsAdapter.items = slotsList
        }

        (activity as? BaseActivity)?.supportActionBar?.title = getString(R.string.favnumlist_main_bartitle)
    }

    private fun initializeRecyclerView() {
        masterListsAdapter = MasterListsAdapter(requireActivity(), ::onMasterListClicked)
        binding.masterListsView.apply {
            // The grid has two spans: span size 2 fills a row, and span size 1 puts items two per
            // row.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // item types 0 and 2 take the full width
                        return when(masterListsAdapter.getItemType(position)) {
                            MasterListsAdapter.SECTION_HEADER_TYPE -> 2
                            MasterListsAdapter.ITEM_TYPE -> 1
                            MasterListsAdapter.SECTION_SUBHEADER_TYPE -> 2
                            else -> 1
                        }
                    }
                }
            }
            setHasFixedSize(true)
            adapter = masterListsAdapter
        }
    }

    private fun initializeSkeletonRecyclerView() {
        binding.listsSkeleton.apply {
            // Shows three placeholder rows using the skeleton item layout.
            adapter = SkeletonAdapter(3, R.layout.favnum_skeleton_master_lists_item)
            setHasFixedSize(true)
        }
    }

    private fun initializeErrorsDescriptors() {
        binding.lError.errorDescriptor = FavoriteNumbersErrorDescriptor()
    }

    /**
     * Only number slots in the VALID state and the flagged first empty slot react. Every other tap
     * does nothing.
     */
    internal fun onMasterListClicked(element: EnrichedSlot) {
        element.slot.let { slot ->
            when (slot) {
                is Slot.NumberSlot -> {
                    if (slot.state == Slot.NumberSlot.State.VALID) {
                        // A null label is passed on as an empty msisdn.
                        onMasterNumberClicked(element.groupId, slot.label  ?: "")
                    }
                }
                is Slot.EmptySlot -> {
                    // A null slot price becomes an empty string, which the add handler treats as
                    // free.
                    if (element.firstEmptyPosition) onAddNumberClicked(slot.slotPrice() ?: "", element.groupId)
                }
                else -> {
                }
            }
        }
    }

    private fun onAddNumberClicked(price: String, groupId: String) {
        // An empty price is logged as FREE and any other value as PAID.
        analyticsLogger?.logEvent(FavnumAddButton(if (price.isEmpty()) FavoriteNumberContext.FREE else FavoriteNumberContext.PAID))

        val msisdnToAdd = favoriteNumbersViewModel.msisdnToAdd
        if (msisdnToAdd != null) {
            // Assumes the group with this id is present in the current masterOfGroups value.
            val group = favoriteNumbersViewModel.masterOfGroups.value?.find { it.id == groupId } as Group

            // The check gets the view model config, the app configuration, the pending number, the
            // target group and the plan's own msisdn.
            if (FavoriteNumbersTools.checkMsisdnBeforeAdd(requireContext(),
                            FavoriteNumbersMsisdnChecker(favoriteNumbersViewModel.config, omnisConfiguration),
                            msisdnToAdd,
                            group,
                            favoriteNumbersViewModel.consumptionPlan?.msisdn)) {
                requireView().findNavController().navigate(
                        FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterMemberTabsFragment()
                                .apply {
                                    this.msisdn = msisdnToAdd
                                    this.groupId = groupId
                                    this.price = price
                                }
                )
            } else {
                // Clearing the pending number means the next tap takes the normal navigation path.
                favoriteNumbersViewModel.msisdnToAdd = null
            }
        } else {
            // With no pending number, opens the add-number screen for this group and its price.
            requireView().findNavController().navigate(FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterAddNumberFragment().apply {
                this.groupId = groupId
                this.price = price
            })
        }
    }

    private fun onMasterNumberClicked(groupId: String, msisdn: String) {
        val msisdnToAdd = favoriteNumbersViewModel.msisdnToAdd
        if (msisdnToAdd != null) {

            val group = favoriteNumbersViewModel.masterOfGroups.value?.find { it.id == groupId } as Group

            if (FavoriteNumbersTools.checkMsisdnBeforeAdd(requireContext(),
                            FavoriteNumbersMsisdnChecker(favoriteNumbersViewModel.config, omnisConfiguration),
                            msisdnToAdd,
                            group,
                            favoriteNumbersViewModel.consumptionPlan?.msisdn)) {
                requireView().findNavController().navigate(
                        FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterMemberTabsFragment()
                                .apply {
                                    // Passes the pending number as newMsisdn together with the
                                    // tapped number and its group.
                                    this.newMsisdn = msisdnToAdd
                                    this.msisdn = msisdn
                                    this.groupId = groupId
                                }
                )
            } else {
                // After a failed check the pending number is dropped, as in the add flow.
                favoriteNumbersViewModel.msisdnToAdd = null
            }
        } else {
            // With no pending number, opens the detail screen of the tapped number within its
            // group.
            requireView().findNavController().navigate(FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterListDetailFragment().apply {
                this.groupId = groupId
                this.msisdn = msisdn
            })
        }
    }
}
