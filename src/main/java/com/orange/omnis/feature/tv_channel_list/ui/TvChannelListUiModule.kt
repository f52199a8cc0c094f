/*
 * Kodein module that registers the TV channel search and deep link handlers, each built with an
 * injected Context. Provider bindings create a new handler on every lookup.
 */
package com.orange.omnis.feature.tv_channel_list.ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

internal val tvChannelListUiModule = Kodein.Module("tvChannelListUiModule") {
  bind<TvChannelSearchHandler>() with provider {
    TvChannelSearchHandler(instance())
  }

  bind<TvChannelDeeplinkHandler>() with provider {
    TvChannelDeeplinkHandler(instance())
  }
}
