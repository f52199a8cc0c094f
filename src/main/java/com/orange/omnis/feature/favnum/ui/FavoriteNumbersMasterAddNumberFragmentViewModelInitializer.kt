package com.orange.omnis.feature.favnum.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import rw.k0_2
import rw.n_2
import rw.p_2

/**
 * Scoped to the fragment, so this instance is separate from the activity's view model. The
 * fragment must implement n_2, or the cast throws.
 */
class FavoriteNumbersMasterAddNumberFragmentViewModelInitializer(private val thisViewModel: Fragment) :
    () -> FavoriteNumbersViewModel {
    override fun invoke(): FavoriteNumbersViewModel {
        // The view model factory is resolved from the dependency container
        return ViewModelProvider(
            thisViewModel,
            p_2.f(thisViewModel as n_2).d().c(
                k0_2.c(
                    FavoriteNumbersMasterAddNumberFragmentViewModelTypeToken()
                ), null
            )
        ).get(FavoriteNumbersViewModel::class.java)
    }
}
