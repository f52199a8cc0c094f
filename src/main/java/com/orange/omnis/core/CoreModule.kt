/*
 * Assembles the core Kodein module by importing the config, data, deep-link, domain, UI, service,
 * universe and user modules, then binds the shared preferences and the library handler as
 * singletons. The preferences binding resolves its Context from the container, so the enclosing
 * Kodein must provide one.
 */
package com.orange.omnis.core

import android.content.SharedPreferences
import com.orange.omnis.config.coreConfigModule
import com.orange.omnis.data.coreDataModule
import com.orange.omnis.deeplinks.coreDeepLinksModule
import com.orange.omnis.domain.coreDomainModule
import com.orange.omnis.domain.user.coreUserDomainModule
import com.orange.omnis.main.ui.coreMainUiModule
import com.orange.omnis.service.coreServicesModule
import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.ui.recyclerview.adapter.coreUiConfigModule
import com.orange.omnis.universe.coreUniverseUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import android.preference.PreferenceManager

val coreModule = Kodein.Module("coreModule") {

    // Imports
    import(coreConfigModule)
    import(coreDataModule)
    import(coreDeepLinksModule)
    import(coreDomainModule)
    import(coreMainUiModule)
    import(coreServicesModule)
    // importOnce skips this module if it has already been imported, which avoids Kodein's
    // duplicate-import error.
    importOnce(coreUiModule)
    import(coreUiConfigModule)
    import(coreUniverseUiModule)
    import(coreUserDomainModule)

    // Misc
    bind<SharedPreferences>() with singleton { PreferenceManager.getDefaultSharedPreferences(instance()) }

    bind<CoreLibrariesHandler>() with singleton { CoreLibrariesHandler() }
}
