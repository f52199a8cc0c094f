/*
 * Fragment that hosts the e-shop Compose screen in a ComposeView and passes it the view model that
 * Kodein provides.
 */
package com.orange.omnis.feature.e_shop_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.ui.BaseFragment

class EShopFragment : BaseFragment() {

    private val viewModel: EShopViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than the fragment's
        // own, so a recreated view starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EShopScreen(viewModel)
        }
    }
}
