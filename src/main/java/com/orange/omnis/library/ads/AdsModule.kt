/*
 * Combines the ads UI and data Kodein modules into one module.
 */
package com.orange.omnis.library.ads

import com.orange.omnis.library.ads.data.adsDataModule
import com.orange.omnis.library.ads.ui.activity.adsUiModule
import org.kodein.di.Kodein

val adsModule = Kodein.Module("adsModule") {
    importAll(adsUiModule, adsDataModule)
}
