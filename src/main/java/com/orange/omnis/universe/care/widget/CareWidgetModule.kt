/*
 * Bundles the care widget's domain and UI bindings into one Kodein module that the app container
 * can import.
 */
package com.orange.omnis.universe.care.widget

import com.orange.omnis.universe.care.widget.domain.careWidgetDomainModule
import com.orange.omnis.universe.care.widget.ui.careWidgetUiModule
import org.kodein.di.Kodein

val careWidgetModule = Kodein.Module("careWidgetModule") {
    importAll(careWidgetDomainModule, careWidgetUiModule)
}
