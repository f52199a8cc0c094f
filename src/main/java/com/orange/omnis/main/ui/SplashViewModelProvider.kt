package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.splash.SplashViewModel
import org.kodein.di.bindings.NoArgBindingKodein as i_2
import org.kodein.di.generic.instance

internal object SplashViewModelProvider : (i_2<*>) -> SplashViewModel {
    /**
     * Its only dependency is resolved from the scope on each call.
     */
    override fun invoke(scope: i_2<*>): SplashViewModel =
        SplashViewModel(scope.instance())
}
