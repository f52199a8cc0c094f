/*
 * Maps the filter an option came from to the option type sent to analytics.
 */
package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.library.analytics.telco.OptionType

/**
 * The five OptionsFilter values each map to their own type, for example SPOTLIGHT to
 * SPOTLIGHT_OFFER. Any other value becomes STANDARD.
 */
val Option.analyticsOptionType: OptionType
    get() = when (this.fromFilter) {
        OptionsFilter.PERSONAL_OFFERS -> OptionType.MYPERSONALOFFER
        OptionsFilter.GOOD_DEALS -> OptionType.GOODDEALS
        OptionsFilter.FREE_GOOD_DEALS -> OptionType.FREE_GOOD_DEALS
        OptionsFilter.SOS_DATA -> OptionType.SOS_DATA
        OptionsFilter.SPOTLIGHT -> OptionType.SPOTLIGHT_OFFER
        else -> OptionType.STANDARD
    }
