/*
 * Kodein module for the rating UI that brings in the domain bindings and registers singletons for
 * the rating UI contract, search handler and deep-link handler.
 */
package com.orange.omnis.library.rating.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.RatingFeedbackType
import com.orange.omnis.library.rating.domain.ratingDomainModule
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

var ratingUiModule = Kodein.Module("ratingUiModule") {
    // importOnce skips this module if it was already imported, so other modules can also import
    // it.
    importOnce(ratingDomainModule)

    bind<RatingUiContract>() with singleton {
        // If the rating configuration is missing, feedback falls back to NONE and the feedback URI
        // is null.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        RatingNavigationController(
            instance(),
            instance(),
            omnisConfiguration.ratingConfiguration?.feedback ?: RatingFeedbackType.NONE,
            omnisConfiguration.ratingConfiguration?.feedbackUri
        )
    }

    bind<RatingSearchHandler>() with singleton { RatingSearchHandler(instance()) }

    bind<RatingDeepLinkHandler>() with singleton { RatingDeepLinkHandler(instance()) }
}
