/*
 * Registers the code PUK UI in a Kodein module: one shared navigation contract, a view model
 * created per lookup, and search and deep-link entry points that get their constructor arguments
 * from the container.
 */
package com.orange.omnis.codepuk

import com.orange.omnis.codepuk.entrypoint.deepLinks.CodePukDeepLinkHandler
import com.orange.omnis.codepuk.entrypoint.searchbar.CodePukSearchHandler
import com.orange.omnis.codepuk.ui.CodePukNavigationController
import com.orange.omnis.codepuk.ui.contract.CodePukUiContract
import com.orange.omnis.codepuk.viewmodel.CodePukViewModel
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val codePukUiModule = Kodein.Module("codePukUiModule") {
    bind<CodePukUiContract>() with singleton {
        CodePukNavigationController()
    }

    // View models are tagged with their class name
    bind<CodePukViewModel>(CodePukViewModel::class.java.name) with provider {
        CodePukViewModel(
            codePukService = instance()
        )
    }

    // Entry Points
    bind<CodePukSearchHandler>() with singleton {
        CodePukSearchHandler(
            instance()
        )
    }
    // Callers get this handler by asking for CareDeepLinkHandler, not CodePukDeepLinkHandler.
    bind<CareDeepLinkHandler>() with singleton {
        CodePukDeepLinkHandler(
            instance()
        )
    }
}
