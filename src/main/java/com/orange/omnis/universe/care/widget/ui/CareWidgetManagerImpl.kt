/*
 * Turns user-state changes and explicit update requests into broadcasts for the care widget
 * provider. initialize registers forever-observers on the logged user and the preferred language,
 * and each change sends REFRESH intents. Because observeForever is not tied to a lifecycle,
 * onCleared must be called to remove both observers. updateCareWidget sends UPDATE intents that
 * carry the plan id and results.
 */
package com.orange.omnis.universe.care.widget.ui

import android.content.Context

import androidx.lifecycle.Observer

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

import kotlin.Result

import java.util.Locale

@InternalApi
internal class CareWidgetManagerImpl(
        private val context: Context,
        private val userService: UserService
) : CareWidgetManager {

    /**
     * LiveData's observeForever delivers the current value on registration if one is set, so
     * initialize can trigger an immediate refresh.
     */
    private val loggedUserObserver = Observer<User?> {
        refreshCareWidget()
    }

    private val preferredLanguageObserver = Observer<Locale> {
        refreshCareWidget()
    }

    override fun initialize() {
        userService.loggedUser.observeForever(loggedUserObserver)
        userService.preferredLanguage.observeForever(preferredLanguageObserver)
    }

    override fun onCleared() {
        userService.loggedUser.removeObserver(loggedUserObserver)
        userService.preferredLanguage.removeObserver(preferredLanguageObserver)
    }

    /**
     * A refresh carries no data; every intent that buildIntents returns is broadcast.
     */
    override fun refreshCareWidget() {
        CareWidgetProvider.buildIntents(
                context,
                CareWidgetProvider.Action.REFRESH,
                planId = null,
                consumptionPlanResult = null,
                lastInvoiceResult = null
        ).forEach(context::sendBroadcast)
    }

    /**
     * Null arguments are passed through unchanged to the built intents.
     */
    override fun updateCareWidget(planId: String?,
                                  consumptionPlan: Result<ConsumptionPlan>?,
                                  nextInvoice: Result<Invoice>?) {
        CareWidgetProvider.buildIntents(
                context,
                CareWidgetProvider.Action.UPDATE,
                planId,
                consumptionPlan,
                nextInvoice
        ).forEach(context::sendBroadcast)
    }
}
