/*
 * Bundles the history screen's Kodein bindings by importing the history, payment and action UI
 * modules with the payment and action domain and data modules, so one module supplies the screen
 * and both of its tabs.
 */
package com.orange.omnis.feature.history_feature

import com.orange.omnis.feature.action_data.actionDataModule
import com.orange.omnis.feature.action_domain.actionDomainModule
import com.orange.omnis.feature.action_ui.actionUiModule
import com.orange.omnis.feature.history_feature.history_ui.historyUiModule
import com.orange.omnis.feature.payment_data.paymentDataModule
import com.orange.omnis.feature.payment_domain.paymentDomainModule
import com.orange.omnis.feature.payment_ui.paymentUiModule

import org.kodein.di.Kodein

val historyModule = Kodein.Module("historyModule") {
    importAll(
        historyUiModule,
        paymentUiModule,
        paymentDomainModule,
        paymentDataModule,
        actionUiModule,
        actionDomainModule,
        actionDataModule
    )
}
