/*
 * Shows the favourite-numbers home screen. It inflates a data-bound layout whose view model comes
 * lazily from a factory in the DI container, installs the layout's toolbar as the activity's
 * action bar with an up arrow, then fills a placeholder list with skeleton rows before resetting
 * the view model and setting the title. The hosting activity must be a BaseActivity, or the casts
 * throw.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumHomeBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteNumbersHomeFragment : BaseFragment() {
    private lateinit var binding: FragmentFavnumHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentFavnumHomeBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh while
        // the view is shown.
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel

        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeSkeletonRecyclerView()
        favoriteNumbersViewModel.reset()
        (requireActivity() as BaseActivity).supportActionBar?.title = getString(R.string.favnumlist_main_bartitle)
    }

    /**
     * Built on first access, which is the binding assignment in onCreateView. It is scoped to this
     * fragment, so it survives view re-creation but is not shared with other fragments.
     */
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(FavoriteNumbersViewModel::class.java)
    }

    private fun initializeSkeletonRecyclerView() {
        binding.listsSkeleton.apply {
            adapter = SkeletonAdapter(
                SKELETON_LIST_SIZE,
                R.layout.favnum_skeleton_master_lists_item
            )
            // The row count is fixed, so the list's size never depends on its content.
            setHasFixedSize(true)
        }
    }

    companion object {
        /**
         * The skeleton list always shows three placeholder rows.
         */
        const val SKELETON_LIST_SIZE = 3
    }
}
