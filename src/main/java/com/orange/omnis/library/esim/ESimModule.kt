/*
 * Groups the eSIM UI, domain and data Kodein modules into eSimModule so a container can import all
 * three with one import.
 */
package com.orange.omnis.library.esim

import com.orange.omnis.library.esim.data.eSimDataModule
import com.orange.omnis.library.esim.domain.eSimDomainModule
import com.orange.omnis.library.esim.ui.eSimUiModule
import org.kodein.di.Kodein

val eSimModule = Kodein.Module("eSimModule") {
    importAll(eSimUiModule, eSimDomainModule, eSimDataModule)
}
