/*
 * Registers the data sharing dependencies with Kodein; each lookup of the tagged view model builds
 * a new instance, while both handlers are shared.
 */
package com.orange.omnis.feature.data_sharing_ui

import com.orange.omnis.feature.data_sharing_ui.viewmodel.DataSharingViewModel

import org.kodein.di.Kodein
import org.kodein.di.generic.*

val dataSharingUiModule = Kodein.Module("dataSharingUiModule") {

    // View models are bound under their class name as tag
    bind<DataSharingViewModel>(tag = DataSharingViewModel::class.java.name) with provider {
        DataSharingViewModel(
            dataSharingService = instance(),
            application = instance()
        )
    }

    // Singleton: the handler is built on first lookup and reused after that.
    bind<DataSharingDeepLinkHandler>() with singleton {
        DataSharingDeepLinkHandler(instance())
    }

    bind<DataSharingSearchHandler>() with singleton {
        DataSharingSearchHandler(instance())
    }

}
