/*
 * Kodein module that binds a DeepLinkViewModel, tagged by its class name, built anew on each
 * retrieval with every bound DeepLinkHandler.
 */
package com.orange.omnis.deeplinks

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider

val coreDeepLinksModule = Kodein.Module(name = "coreDeepLinksModule") {
    bind<DeepLinkViewModel>(tag = DeepLinkViewModel::class.java.name) with provider { DeepLinkViewModel(allInstances<DeepLinkHandler>()) }
}
