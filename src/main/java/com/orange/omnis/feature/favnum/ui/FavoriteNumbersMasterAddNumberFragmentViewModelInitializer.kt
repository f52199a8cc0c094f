package com.orange.omnis.feature.favnum.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.direct

/**
 * Scoped to the fragment, so this instance is separate from the activity's view model. The
 * fragment must implement KodeinAware, or the cast throws.
 */
class FavoriteNumbersMasterAddNumberFragmentViewModelInitializer(private val fragment: Fragment) :
    () -> FavoriteNumbersViewModel {
    override fun invoke(): FavoriteNumbersViewModel {
        // The view model factory is resolved from the dependency container
        return ViewModelProvider(
            fragment,
            (fragment as KodeinAware).direct.dkodein.Instance(
                TT(
                    FavoriteNumbersMasterAddNumberFragmentViewModelTypeToken()
                ), null
            )
        ).get(FavoriteNumbersViewModel::class.java)
    }
}
