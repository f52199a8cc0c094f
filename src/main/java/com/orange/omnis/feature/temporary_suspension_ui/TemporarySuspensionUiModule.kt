/*
 * Registers the temporary suspension UI dependencies in a Kodein module: a view model built fresh
 * on each request under its class-name tag, plus a deep-link handler and a search handler, each
 * held as a singleton.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val temporarySuspensionUiModule = Kodein.Module("temporarySuspensionUiModule") {

    // view models are tagged with their class name
    bind<TemporarySuspensionViewModel>(TemporarySuspensionViewModel::class.java.name) with provider {
        // The second argument uses instanceOrNull, so the view model gets null when no binding
        // exists, instead of resolution failing.
        TemporarySuspensionViewModel(
            instance(),
            instanceOrNull()
        )
    }

    bind<TemporarySuspensionDeepLinkHandler>() with singleton {
        TemporarySuspensionDeepLinkHandler(instance())
    }

    bind<TemporarySuspensionSearchHandler>() with singleton {
        TemporarySuspensionSearchHandler(instance())
    }
}
