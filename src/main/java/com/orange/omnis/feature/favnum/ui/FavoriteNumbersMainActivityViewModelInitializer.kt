package com.orange.omnis.feature.favnum.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import rw.k0_2
import rw.n_2
import rw.p_2

/**
 * Builds the view model scoped to the given activity, taking the factory from the container. The
 * activity must implement n_2, or the cast throws.
 */
class FavoriteNumbersMainActivityViewModelInitializer(private val thisViewModel: FragmentActivity) :
    () -> FavoriteNumbersViewModel {
    override fun invoke(): FavoriteNumbersViewModel {
        // The view model factory is resolved from the dependency container
        return ViewModelProvider(
            thisViewModel,
            p_2.f(thisViewModel as n_2).d().c(
                k0_2.c(
                    FavoriteNumbersMainActivityViewModelTypeToken()
                ), null
            )
        ).get(FavoriteNumbersViewModel::class.java)
    }
}
