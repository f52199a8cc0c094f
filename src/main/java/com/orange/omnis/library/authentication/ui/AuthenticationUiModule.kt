/*
 * Kodein module that wires the authentication UI. It builds login debug info and the
 * authentication navigation contract from the shared OmnisConfiguration, provides login view
 * models and provides a login-finishing task. Singletons are built once per container on first
 * request, while the view model binding makes a new instance on every lookup.
 */
package com.orange.omnis.library.authentication.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.library.authentication.ui.login.LoginDebugInfo
import com.orange.omnis.library.authentication.ui.login.LoginViewModel
import com.orange.omnis.library.authentication.ui.logintasks.FinishLoginTask
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal val authenticationUiModule = Kodein.Module("authenticationUiModule") {
  bind<LoginDebugInfo>() with singleton {
    // The delegate resolves lazily, when the next line first reads it.
    val omnisConfiguration: OmnisConfiguration by kodein.instance()
    LoginDebugInfo(omnisConfiguration.country, omnisConfiguration.environment)
  }

  // View models are bound under their class name as tag
  bind<LoginViewModel>(LoginViewModel::class.java.name) with provider {
    val omnisConfiguration: OmnisConfiguration by kodein.instance()

    // Kodein infers each dependency from the constructor's parameter types; instanceOrNull passes
    // null when nothing matching is bound, instead of failing.
    LoginViewModel(omnisConfiguration, allInstances(), instanceOrNull())
  }

  bind<AuthenticationUiContract>() with singleton {
    val omnisConfiguration: OmnisConfiguration by kodein.instance()
    val authenticationConfiguration = omnisConfiguration.authenticationConfiguration
    val navigationController = instance<NavigationController>()
    // This gathers every AuthenticationWay bound in the container, so other modules can add ways
    // by binding their own.
    val authenticationWays = allInstances<AuthenticationWay>()

    AuthenticationNavigationController(
      authenticationConfiguration, navigationController, authenticationWays
    )
  }

  bind<FinishLoginTask>() with singleton {
    // A Context binding must exist elsewhere in the container, or this lookup fails.
    val context = instance<Context>()

    FinishLoginTask(context, 10)
  }
}
