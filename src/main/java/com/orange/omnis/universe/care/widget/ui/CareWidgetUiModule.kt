/*
 * Wires the care widget UI into Kodein with a shared widget manager, a fresh configuration view
 * model per lookup, and a shared libraries handler.
 */
package com.orange.omnis.universe.care.widget.ui

import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val careWidgetUiModule = Kodein.Module("careWidgetUiModule") {

    // importOnce skips coreUiModule if it is already imported, avoiding duplicate-binding errors.
    importOnce(coreUiModule)

    bind<CareWidgetManager>() with singleton { CareWidgetManagerImpl(instance(), instance()) }
    // Tagged with the class name, so lookups must pass that same tag.
    bind<CareWidgetConfigurationViewModel>(CareWidgetConfigurationViewModel::class.java.name) with provider { CareWidgetConfigurationViewModel(instance(), instance(), instance()) }
    bind<CareWidgetUiLibrariesHandler>() with singleton { CareWidgetUiLibrariesHandler() }
}
