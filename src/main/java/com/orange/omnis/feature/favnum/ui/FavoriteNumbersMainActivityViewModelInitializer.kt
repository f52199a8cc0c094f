package com.orange.omnis.feature.favnum.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.direct

/**
 * Builds the view model scoped to the given activity, taking the factory from the container. The
 * activity must implement KodeinAware, or the cast throws.
 */
class FavoriteNumbersMainActivityViewModelInitializer(private val activity: FragmentActivity) :
    () -> FavoriteNumbersViewModel {
    override fun invoke(): FavoriteNumbersViewModel {
        // The view model factory is resolved from the dependency container
        return ViewModelProvider(
            activity,
            (activity as KodeinAware).direct.dkodein.Instance(
                TT(
                    FavoriteNumbersMainActivityViewModelTypeToken()
                ), null
            )
        ).get(FavoriteNumbersViewModel::class.java)
    }
}
