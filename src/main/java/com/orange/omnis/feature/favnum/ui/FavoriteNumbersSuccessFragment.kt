/*
 * Shows the confirmation screen after a favorite number has been added or updated. It picks the
 * success message from the view model's current operation and clears its msisdnToAdd. Both the
 * primary button and the system back press go through exit(), which sets the view model state to
 * DONE and then reloads the groups. The view model is built by a factory taken from the Kodein
 * container.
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
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSuccessBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class FavoriteNumbersSuccessFragment : BaseFragment() {

    private lateinit var binding: FragmentFavnumSuccessBinding

    // ViewModel factory is resolved from the DI container
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        // The provider is keyed on this fragment, so the instance lives in this fragment's
        // ViewModelStore; lazy defers the lookup until onViewCreated first touches it.
        ViewModelProvider(
           this,
           direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(
            FavoriteNumbersViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavnumSuccessBinding.inflate(inflater, container, false).apply {
            // Giving the binding a lifecycle owner lets LiveData expressions in the layout refresh
            // while the view is active.
            lifecycleOwner = this@FavoriteNumbersSuccessFragment
        }

        // The casts assume the host activity is a BaseActivity; any other host throws
        // ClassCastException here.
        binding.root.findViewById<Toolbar>(R.id.toolbar).let {
            (activity as BaseActivity).setSupportActionBar(it)
            (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lResult.setOnPrimaryButtonClick {
            exit()
        }

        favoriteNumbersViewModel.apply {
            // ADD and UPDATE differ only in the message text; any other operation, or a null
            // value, leaves the layout's default message and keeps msisdnToAdd.
            when (operation.value) {
                FavoriteNumbersViewModel.Operation.ADD -> {
                    msisdnToAdd = null
                    binding.lResult.setActionResultMessage(getString(R.string.favnumadd_success_message))
                }
                FavoriteNumbersViewModel.Operation.UPDATE -> {
                    msisdnToAdd = null
                    binding.lResult.setActionResultMessage(getString(R.string.favnummodify_success_message))
                }
                else -> {}
            }

            // Binding the callback to viewLifecycleOwner removes it when the view is destroyed;
            // being enabled, it replaces the default back navigation with exit().
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exit()
                }
            })
        }

        (requireActivity() as BaseActivity).supportActionBar?.apply{
            // An empty string clears whatever title the previous screen left on the shared action
            // bar.
            setTitle("")
        }
    }

    private fun exit() {
        favoriteNumbersViewModel.state.updateValue(FavoriteNumbersViewModel.State.DONE)
        favoriteNumbersViewModel.fetchGroups()
    }
}
