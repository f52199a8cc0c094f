/*
 * Shows the groups the user is a member of, with a skeleton placeholder list, an error view and a
 * header tile that opens an info screen. onCreateView binds the shared view model to the layout
 * and installs the fragment's toolbar when masterOfGroups has nothing in it. onViewCreated builds
 * the adapters, then feeds each memberOfGroups emission into the list adapter. Tapping a group
 * navigates to its detail screen with the group id.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListsBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumView
import com.orange.omnis.library.analytics.telco.favnum.FavoriteNumberViewType
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import org.kodein.di.generic.instanceOrNull

class FavoriteNumbersMemberListsFragment : BaseFragment() {
    private lateinit var binding: FragmentFavnumMemberListsBinding
    private lateinit var memberListsAdapter: MemberListsAdapter
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by viewModel()
    /**
     * Resolved with instanceOrNull, so when Kodein has no AnalyticsLogger binding this is null and
     * onResume logs nothing.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavnumMemberListsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel
        // This test is the same condition as the toolbar visibility below: null and empty both
        // count. So the toolbar becomes the activity's action bar only when it is also shown.
        if(favoriteNumbersViewModel.masterOfGroups.value == null || favoriteNumbersViewModel.masterOfGroups.value?.isEmpty() == true) {
            val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar);
            (activity as BaseActivity).setSupportActionBar(toolbar)
            (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.headerTile.setOnButtonClickListener{ _ ->
            requireView().findNavController().navigate(R.id.to_FavnumInfoFragment)
        }
        // The fragment's own toolbar is only shown when the list of master groups is null or empty
        binding.root.findViewById<View>(R.id.toolbar).isVisible = favoriteNumbersViewModel.masterOfGroups.value?.isEmpty() != false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A null or empty masterOfGroups skips the event, so the view is logged on each resume
        // only while at least one master group is present.
        if(favoriteNumbersViewModel.masterOfGroups.value?.isNotEmpty() == true){
            analyticsLogger?.logEvent(FavnumView(FavoriteNumberViewType.MEMBER))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        initializeSkeletonRecyclerView()
        initializeErrorsDescriptors()
        // The observer below is tied to the activity's lifecycle, not the view's, so it would
        // outlive this view. Clearing every observer with that owner first keeps repeated view
        // creation from stacking observers that write to stale adapters.
        favoriteNumbersViewModel.memberOfGroups.removeObservers(requireActivity())

        favoriteNumbersViewModel.memberOfGroups.observe(requireActivity()) { list ->
            memberListsAdapter.groups = list!!
        }
        (requireActivity() as BaseActivity).supportActionBar?.setTitle(getString(R.string.favnumlist_main_bartitle))
    }

    private fun initializeErrorsDescriptors() {
        val errorDescriptor = FavoriteNumbersErrorDescriptor()
        binding.lError.errorDescriptor = errorDescriptor
    }

    private fun initializeRecyclerView() {
        memberListsAdapter = MemberListsAdapter(requireActivity(), this::onMemberListClicked)
        with(binding.memberListsView) {
            adapter = memberListsAdapter
            setHasFixedSize(true)
        }
    }

    private fun initializeSkeletonRecyclerView() {
        with(binding.listsSkeleton) {
            adapter = SkeletonAdapter(3, R.layout.favnum_skeleton_lists_item)
            setHasFixedSize(true)
        }
    }

    /**
     * Passed to the adapter as its click callback, so it runs for whichever group row is tapped.
     */
    internal fun onMemberListClicked(group: Group) {
        val action = FavoriteNumbersMemberListsFragmentDirections.toFavnumMemberListDetailFragment()
        action.setGroupId(group.id)
        requireView().findNavController().navigate(action)
    }
}
