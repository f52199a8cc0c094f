/*
 * Shows a web view that loads the activation link held by a view model scoped to this fragment, in
 * a screen whose toolbar becomes the host activity's action bar. onCreateView builds the binding
 * and installs the toolbar, a close icon and a back handler. onViewCreated then loads the link and
 * sets the title, using the binding assigned earlier. A back press ends the whole host activity.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavoriteNumbersWebViewBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteNumbersWebViewFragment : BaseFragment() {

    // ViewModel created through the factory provided by the DI container
    private val favoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(FavoriteNumbersViewModel::class.java)
    }

    private lateinit var binding: FragmentFavoriteNumbersWebViewBinding

    private fun exit() = requireActivity().finish()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoriteNumbersWebViewBinding.inflate(inflater, container, false)
            .also {
                it.lifecycleOwner = this
                it.viewModel = favoriteNumbersViewModel
            }

        // The host must be a BaseActivity, or these casts throw.
        val toolbar = binding.root.findViewById(R.id.toolbar) as Toolbar
        (activity as BaseActivity).setSupportActionBar(toolbar)

        // Enabled from the start and consumes every back press, so back never steps through pages
        // inside the web view; the callback is tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exit()
            }
        })

        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null link leaves the web view empty.
        favoriteNumbersViewModel.activationLink?.let {
            binding.favoriteNumberWebView.loadUrl(it)
        }

        (requireActivity() as BaseActivity).supportActionBar?.title = getString(R.string.favnumlist_main_bartitle)
    }
}
