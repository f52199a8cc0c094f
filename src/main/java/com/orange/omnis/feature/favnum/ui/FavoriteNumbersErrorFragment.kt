/*
 * Shows the failure screen after a favorite-number operation has gone wrong. It reads the current
 * operation and error from the view model to pick a headline and a detail message. Pressing the
 * error button, pressing back or using the toolbar's up arrow are meant to leave the screen.
 * Leaving sets the view model state to DONE and then fetches the groups again. The fragment
 * installs its toolbar as the activity's action bar and clears the title.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.Operation.ADD
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.Operation.LEAVE
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.Operation.REMOVE
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.Operation.UPDATE
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.DONE
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumGenericErrorBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class FavoriteNumbersErrorFragment : BaseFragment() {

    /**
     * Created lazily with this fragment as the owner, using the factory taken from the Kodein
     * container.
     */
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(FavoriteNumbersViewModel::class.java)
    }
    /**
     * Set in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentFavnumGenericErrorBinding

    /**
     * The state is set to DONE before the groups are fetched again.
     */
    private fun exit() {
        favoriteNumbersViewModel.state.updateValue(DONE)
        favoriteNumbersViewModel.fetchGroups()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavnumGenericErrorBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // set the toolbar
        val toolbar: Toolbar = (binding.root.findViewById(R.id.toolbar))
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lResult.setOnErrorButtonClick { exit() }

        // A null operation, or one not listed here, leaves the headline unset.
        when (favoriteNumbersViewModel.operation.value) {
            LEAVE -> binding.lResult.setActionResultMessage(getString(R.string.favnummember_failure_message))
            ADD -> {
                // For ADD and UPDATE, the pending number is cleared so a later attempt does not
                // reuse it.
                favoriteNumbersViewModel.msisdnToAdd = null
                binding.lResult.setActionResultMessage(getString(R.string.favnumadd_failure_message))
            }

            UPDATE -> {
                favoriteNumbersViewModel.msisdnToAdd = null
                binding.lResult.setActionResultMessage(getString(R.string.favnummodify_failure_message))
            }

            REMOVE -> binding.lResult.setActionResultMessage(getString(R.string.favnumdelete_failure_description))
            else -> {
            }
        }

        val errorDescriptor = FavoriteNumbersErrorDescriptor()
        // With no error, the detail text is an empty string. Otherwise the descriptor may show the
        // backend's own text when the config allows it.
        val messageDescriptor: String = favoriteNumbersViewModel.error.value?.let {
            errorDescriptor.getMessageResource(requireActivity(), it, favoriteNumbersViewModel.config.displayMessageFromBackend)
        }.orEmpty()
        binding.lResult.setActionResultInfo(messageDescriptor)

        // Created enabled, so back presses go to exit while this view is alive.
        val backPressHandler: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exit()
            }
        }
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressHandler)
        (requireActivity() as BaseActivity).supportActionBar?.setTitle("")
    }
}
