/*
 * Hosts the utilities screen in a Compose view, handing the fragment's view model to
 * UtilitiesScreen as its only input.
 */
package com.orange.omnis.feature.utilities_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.domain.kodein.viewModel

class UtilitiesFragment() : BaseFragment() {

    private val viewModel: UtilitiesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is torn down with the
        // view rather than when the view is merely detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            UtilitiesScreen(viewModel)
        }
    }
}
