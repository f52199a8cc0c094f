/*
 * Builds a SplashViewModel for a binding, taking its one constructor argument from the Kodein
 * scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.splash.SplashViewModel
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object SplashViewModelProvider : (NoArgBindingKodein<*>) -> SplashViewModel {
    override fun invoke(scope: NoArgBindingKodein<*>): SplashViewModel =
        SplashViewModel(scope.instance())
}
