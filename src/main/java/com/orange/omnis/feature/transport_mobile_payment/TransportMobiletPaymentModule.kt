/*
 * Combines the UI, domain and data dependency modules of the transport mobile payment feature into
 * one Kodein module, so importing it registers all three.
 */
package com.orange.omnis.feature.transport_mobile_payment

import com.orange.omnis.feature.transport_mobile_payment_data.tmpDataModule
import com.orange.omnis.feature.transport_mobile_payment_domain.tmpDomainModule
import com.orange.omnis.feature.transport_mobile_payment_ui.tmpUiModule
import org.kodein.di.Kodein

val transportMobilePaymentModule = Kodein.Module(name = "transportMobilePaymentModule") {
    importAll(tmpUiModule, tmpDomainModule, tmpDataModule)
}
