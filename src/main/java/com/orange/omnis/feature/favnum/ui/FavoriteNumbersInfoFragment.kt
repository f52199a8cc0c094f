/*
 * Shows a favourite-numbers information screen with a subscribe button. The layout is bound to a
 * fragment-scoped view model, and the toolbar is installed as the activity's action bar with an up
 * arrow and title. A click on subscribe chooses one of two paths. If the view model holds an
 * activation link, it navigates to the web view destination. Otherwise it opens the options list
 * for the view model's consumption plan in a fixed redirect category, through an OptionsUiContract
 * resolved from the DI container.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumInfoBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteNumbersInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentFavnumInfoBinding
    /**
     * This instance is separate from the home fragment's, because the provider is keyed to this
     * fragment.
     */
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(FavoriteNumbersViewModel::class.java)
    }
    private val optionsUiContract: OptionsUiContract by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavnumInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel

        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (activity as BaseActivity).supportActionBar?.title = getString(R.string.favnumlist_main_bartitle)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subscribe.setOnClickListener {
            // The link is read at click time, so a value that arrives after the view is created
            // still selects the web path.
            if(favoriteNumbersViewModel.activationLink != null) {
                NavHostFragment.findNavController(this).navigate(R.id.action_FavnumInfoFragment_to_favoriteNumbersWebViewFragment)
            } else {
                // The activity is hard-cast to BaseActivity here but safe-cast for the callback.
                // Outside FavoriteNumbersMainActivity the callback is null and nothing receives
                // the result.
                optionsUiContract.showOptionsByCategory(
                    requireActivity() as BaseActivity,
                    favoriteNumbersViewModel.consumptionPlan,
                    getString(R.string.favnum_redirect_category_name),
                    fromMenuItem = false,
                    callback = (activity as? FavoriteNumbersMainActivity)?.activityResultLauncher
                )
            }
        }
    }
}
