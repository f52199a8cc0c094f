/*
 * Builds the RemoteViews tree for one care home-screen widget instance and fills it from a
 * consumption-plan result and a last-invoice result. The constructor fixes the layout direction,
 * the illustrations and the refresh button. update() then runs a fixed sequence: authentication
 * and reconfiguration state, skeleton removal, plan balances, last invoice, error message,
 * constant texts and finally the refresh controls. Mutable flags such as isAuthenticated,
 * isReconfigurationNeeded, isInvoiceMenuInjected and isErrorVisible carry state between those
 * steps, so their order matters. Services are resolved lazily from the Kodein container reached
 * through the context.
 */
package com.orange.omnis.universe.care.widget.ui

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon
import com.orange.omnis.universe.care.ui.utilities.extension.getValue
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType
import com.orange.omnis.universe.care.ui.utilities.extension.getValueType
import com.orange.omnis.universe.care.widget.domain.CareWidgetPreferences
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * widgetType selects the layout resource and size-specific behaviour. appWidgetId keys the
 * per-widget selected plan and refresh date, and serves as the PendingIntent request code, so each
 * widget instance keeps its own configuration and refresh intents.
 */
class CareWidgetRemoteViews(
        private val context: Context,
        private val widgetType: WidgetType,
        private val appWidgetId: Int
) : RemoteViews(context.packageName, widgetType.layoutRes), KodeinAware {

    /**
     * Taken from the context so that the `by instance()` delegates below resolve against the
     * application container on first access.
     */
    override val kodein: Kodein = context.kodein

    /**
     * Holds the plan and invoice failure flags. updateError writes them only for non-null results
     * and getErrorResId reads them, so a flag from an earlier update survives an update that omits
     * that result.
     */
    private val careWidgetPreferences: CareWidgetPreferences by instance()

    private val omnisConfiguration: OmnisConfiguration by instance()

    private val userService: UserService by instance()

    private val careService: CareService by instance()

    private val careWidgetService: CareWidgetService by instance()

    private val networkManager: NetworkManager by instance()

    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * False until update() runs, so updateMessageViewTexts shows the not-authenticated texts by
     * default.
     */
    private var isAuthenticated = false
    private var isErrorVisible = false
    private var isReconfigurationNeeded = false
    /**
     * Starts true and is replaced in update() from the configuration and the plan type before any
     * invoice or error logic reads it.
     */
    private var isInvoiceMenuInjected = true
    /**
     * Only the LARGE widget shows a last-invoice section; every invoice path checks this first.
     */
    private val isLastInvoiceDisplayed = widgetType == WidgetType.LARGE
    private var isRefreshDividerVisible = true
    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
     * code, and FLAG_IMMUTABLE stops the receiver from altering the wrapped intent.
     */
    private val pendingIntentFlags: Int =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    init {
        // Calls setLayoutDirection on the root view so right-to-left locales mirror the widget,
        // since RemoteViews do not take the direction from the host automatically.
        setInt(
                R.id.l_care_widget,
                "setLayoutDirection",
                context.resources.configuration.layoutDirection
        )
        // Falls back to the default footer drawable when the configuration defines no
        // illustration; the medium illustration below follows the same pattern.
        setImageViewResource(
                R.id.iv_not_authenticated,
                omnisConfiguration.illustrationResId ?: R.drawable.il_footer_default
        )
        setImageViewResource(
                R.id.iv_not_authenticated_medium,
                omnisConfiguration.careConfiguration.widgetConfiguration?.mediumWidgetIllustrationResId
                        ?: R.drawable.il_medium_widget_default
        )
        // The refresh button is clickable from creation, and the divider exists only on the LARGE
        // layout.
        setRefreshButtonEnabled(true)
        setRefreshDividerVisible(widgetType == WidgetType.LARGE)
    }

    private fun hideSkeleton() {
        setViewVisibility(R.id.l_skeleton_container, View.GONE)
    }

    /**
     * Reconfiguration is requested only for a logged-in user whose widget has no selected plan. A
     * logged-out user gets the authentication prompt instead.
     */
    private fun setAuthenticated(value: Boolean) {
        isAuthenticated = value
        setReconfigurationNeeded(value && getSelectedPlanId() == null)
    }

    private fun setErrorVisible(value: Boolean) {
        isErrorVisible = value
        setViewVisibility(R.id.tv_refresh_error, if (value) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_refresh_date, if (value) View.GONE else View.VISIBLE)
    }

    /**
     * Visibility follows two states. The message and illustrations show when the user is logged
     * out or reconfiguration is needed; the authenticated content shows otherwise. For example,
     * logged in with no selected plan gives value true: the message shows the configure texts and
     * a click opens the configuration activity.
     */
    private fun setReconfigurationNeeded(value: Boolean) {
        isReconfigurationNeeded = value
        updateMessageViewTexts()
        updateWidgetClick()
        // Content sections are hidden in exactly the cases where the message block is shown.
        val visibility = if (!isAuthenticated || value) View.GONE else View.VISIBLE
        setViewVisibility(R.id.l_message, if (isAuthenticated && !value) View.GONE else View.VISIBLE)
        setViewVisibility(
                R.id.iv_not_authenticated,
                if (isAuthenticated && !value) View.GONE else View.VISIBLE
        )
        setViewVisibility(
                R.id.iv_not_authenticated_medium,
                if (isAuthenticated && !value) View.GONE else View.VISIBLE
        )
        setViewVisibility(R.id.l_authenticated_left_view, visibility)
        setViewVisibility(R.id.l_authenticated_right_view, visibility)
        setViewVisibility(R.id.l_refresh, visibility)
        setViewVisibility(R.id.l_last_invoice, visibility)
    }

    private fun setRefreshDividerVisible(value: Boolean) {
        isRefreshDividerVisible = value
        setViewVisibility(R.id.l_refresh_divider, if (value) View.VISIBLE else View.GONE)
    }

    private fun updateBalancesViewsVisibility(value: Boolean) {
        setViewVisibility(R.id.l_balance_items_container, if (value) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_balance, if (value) View.GONE else View.VISIBLE)
    }

    private fun updateConstantTexts() {
        updateMessageViewTexts()
        setTextViewText(R.id.tv_last_invoice, context.getString(R.string.care_widget_last_invoice))
        setTextViewText(
                R.id.tv_no_main_balance,
                context.getString(R.string.care_widget_no_main_balance)
        )
        setTextViewText(R.id.tv_no_balance, context.getString(R.string.care_widget_no_balance))
        setTextViewText(
                R.id.tv_no_last_invoice,
                context.getString(R.string.care_widget_no_last_invoice)
        )
        setTextViewText(
                R.id.tv_no_data_balance,
                context.getString(R.string.care_widget_no_data_balance)
        )
    }

    /**
     * The MSISDN comes from the logged user's plan whose id matches this widget's selected plan,
     * and is null when none matches.
     */
    private fun updateConsumptionPlan(plan: Result<ConsumptionPlan?>?) {
        val msisdn = this.careService.loggedUserPlans.value?.firstOrNull {
            it.id == getSelectedPlanId()
        }?.msisdn

        setTextViewText(
                R.id.tv_plan_msisdn,
                phoneNumberFormatter.format(msisdn)
        )

        val userPlans = careService.loggedUserPlans.value.orEmpty()
        // The data-only number line appears only when more than one plan carries an MSISDN, so the
        // user can tell widgets apart. With two numbered plans it is shown; otherwise INVISIBLE
        // keeps its layout space.
        if (userPlans.mapNotNull { it.msisdn }.size > 1) {
            setViewVisibility(R.id.tv_plan_msisdn_data_only, View.VISIBLE)
            setTextViewText(
                    R.id.tv_plan_msisdn_data_only,
                    phoneNumberFormatter.format(msisdn)
            )
        } else {
            setViewVisibility(R.id.tv_plan_msisdn_data_only, View.INVISIBLE)
        }

        // Only a successful, non-null plan refreshes the date and balance sections. A failure or a
        // null result leaves those sections untouched.
        plan?.takeIf(
                Result<ConsumptionPlan?>::isSuccess
        )?.getOrNull()?.let {
            updateRefreshDate(it)
            updateMainBalance(it)
            updateDashboardBalances(it)
            updateDataBalance(it)
        }
    }

    private fun updateDashboardBalances(plan: ConsumptionPlan?) {
        // Cleared first because addView appends, so repeated updates would otherwise stack
        // duplicate items.
        removeAllViews(R.id.l_balance_items_container)
        val balances = plan?.balances.orEmpty()
        val featuredBalances = balances.filter {
            it.groups.contains(BalanceGroup.FEATURED)
        }
        val favoriteBalances = balances.filter {
            it.groups.contains(BalanceGroup.FAVORITE)
        }
        // Featured balances come before favourites, distinct drops balances present in both, and
        // at most three remain. For example, featured [A,B] and favourite [B,C,D] give
        // [A,B,B,C,D], then [A,B,C,D], then [A,B,C].
        val dashboardBalances = (featuredBalances + favoriteBalances).distinct().take(
                DASHBOARD_MAX_BALANCES
        )

        if (dashboardBalances.isNotEmpty()) {
            // Lists shorter than the maximum get extra top padding; a full list of three gets
            // none.
            val topPadding = if (dashboardBalances.size < DASHBOARD_MAX_BALANCES) {
                context.resources.getDimension(R.dimen.widget_balances_container_top_padding).toInt()
            } else {
                0
            }
            setViewPadding(R.id.l_balance_items_container, 0, topPadding, 0, 0)
            dashboardBalances.forEach {
                CareWidgetBalanceItemRemoteViews(context).apply {
                    updateBalance(it)
                    this@CareWidgetRemoteViews.addView(R.id.l_balance_items_container, this)
                }
            }
            updateBalancesViewsVisibility(true)
        } else {
            updateBalancesViewsVisibility(false)
        }
    }

    /**
     * Uses the first balance that is both FEATURED and of DATA unit type; other data balances are
     * ignored.
     */
    private fun updateDataBalance(plan: ConsumptionPlan?) {
        removeAllViews(R.id.l_data_balance_value_container)
        val dataBalance = plan?.balances.orEmpty().firstOrNull {
            it.groups.contains(BalanceGroup.FEATURED) &&
                    (it.balanceCategory.unitType == DomainUnit.Type.DATA)
        }

        if (dataBalance != null) {
            val dataBalanceValueComponent = BalanceValueLayout(context = context)
            BalanceBindingAdapter.setBalance(dataBalanceValueComponent, dataBalance)
            dataBalanceValueComponent.setBalanceValueFontSize(
                    BalanceValueLayout.ValueFontSize.SMALL
            )
            val balanceValue = dataBalance.getValue(dataBalanceValueComponent.context)
            // A negative value, for example -0.5, is drawn red; zero, positive values or a null
            // value use the default text colour.
            val balanceColor = when {
                balanceValue?.let { it.toDouble() < 0.0 }.orFalse() -> R.color.functional_red
                else -> R.color.text_default
            }
            dataBalanceValueComponent.setBalanceValueTextColor(
                    ContextCompat.getColor(dataBalanceValueComponent.context, balanceColor)
            )
            addView(R.id.l_data_balance_value_container, dataBalanceValueComponent.remoteViews)
            updateDataBalanceViewsVisibility(true)

            val shouldDisplayValueType = dataBalance.shouldDisplayValueType(false, context)
            setViewVisibility(
                    R.id.tv_data_balance_value_type,
                    if (shouldDisplayValueType) View.VISIBLE else View.GONE
            )
            // The label reads "consumed" only for CONSUMED value types; every other type falls
            // back to "remaining".
            val valueTypeResId = if (dataBalance.getValueType(context) == BalanceValueType.CONSUMED) {
                R.string.balance_consumed_value
            } else {
                R.string.balance_remaining_value
            }
            setTextViewText(R.id.tv_data_balance_value_type, context.getString(valueTypeResId))
            removeAllViews(R.id.l_data_icon_container)
            val consumptionUnitTypeIcon = ConsumptionUnitTypeIcon(context)
            consumptionUnitTypeIcon.unitType = dataBalance.balanceCategory.unitType
            addView(R.id.l_data_icon_container, consumptionUnitTypeIcon.remoteViews)
        } else {
            updateDataBalanceViewsVisibility(false)
        }
        // Called in both branches, with null when no data balance matched.
        CareWidgetRemoteViewUtils.updateGauge(
                dataBalance,
                R.id.l_data_balance_horizontal_gauge_container,
                context,
                this
        )
    }

    private fun updateDataBalanceViewsVisibility(value: Boolean) {
        setViewVisibility(R.id.l_data_balance_value_container, if (value) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_data_balance, if (value) View.GONE else View.VISIBLE)
    }

    /**
     * A null result leaves its stored failure flag unchanged. Only results actually passed in
     * overwrite the flags before the message is chosen.
     */
    private fun updateError(plan: Result<ConsumptionPlan?>?, invoice: Result<Invoice?>?) {
        with(careWidgetPreferences) {
            plan?.let { consumptionPlanUpdateFailed = it.isFailure }
            invoice?.let { lastInvoiceUpdateFailed = it.isFailure }
        }

        val errorStringResId = getErrorResId()
        // With no error resource, the error text becomes empty and the error view is hidden.
        val error = errorStringResId?.let(context::getString).orEmpty()
        setTextViewText(R.id.tv_refresh_error, error)
        setErrorVisible(errorStringResId != null)
    }

    @Suppress("ConstantConditionIf")
    private fun updateLastInvoice(invoiceResult: Result<Invoice?>?) {
        if (isLastInvoiceDisplayed) {
            // The refresh row's bottom padding is larger when the invoices menu is injected,
            // leaving room for the invoice section beneath it.
            val bottomPaddingResId = if (isInvoiceMenuInjected) {
                R.dimen.widget_divider_bottom_margin
            } else {
                R.dimen.spacing_xs
            }
            setViewPadding(
                    R.id.l_refresh,
                    0,
                    0,
                    0,
                    context.resources.getDimension(bottomPaddingResId).toInt()
            )
            // The section is rebuilt when the invoice call succeeded or the invoices menu is
            // absent. A failed invoice with the menu present keeps the previously added invoice
            // views.
            if (invoiceResult?.isSuccess.orFalse() || !isInvoiceMenuInjected) {
                removeAllViews(R.id.l_last_invoice_value_container)
                val invoice = invoiceResult?.getOrNull()
                if (invoice != null) {
                    // A configured name resource overrides the invoice's own custom name, which is
                    // resolved in the user's preferred locale.
                    val invoiceName = omnisConfiguration.careConfiguration.widgetConfiguration?.lastInvoiceNameResId?.let {
                        context.getString(it)
                    } ?: invoice.getCustomName(getPreferredLocale())
                    setTextViewText(R.id.tv_last_invoice_name, invoiceName)
                    val invoiceValueComponent = BalanceValueLayout(context = context).apply {
                        setBalanceValue(invoice.price.value)
                        setBalanceUnit(invoice.price.unit)
                        setBalanceValueFontSize(BalanceValueLayout.ValueFontSize.SMALLEST)
                    }
                    addView(R.id.l_last_invoice_value_container, invoiceValueComponent.remoteViews)
                }
                updateLastInvoiceViewsVisibility(isInvoiceMenuInjected, invoice != null)
                updateConstantTexts()
            }
        }
    }

    /**
     * With the menu hidden, all three views are gone. With the menu shown and an invoice, the
     * label and value appear. With the menu shown and no invoice, only the "no last invoice" text
     * appears.
     */
    private fun updateLastInvoiceViewsVisibility(isInvoicesMenuVisible: Boolean, hasLastInvoice: Boolean) {
        setViewVisibility(R.id.tv_last_invoice, if (isInvoicesMenuVisible && hasLastInvoice) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.l_last_invoice_name_value, if (isInvoicesMenuVisible && hasLastInvoice) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_last_invoice, if (isInvoicesMenuVisible && !hasLastInvoice) View.VISIBLE else View.GONE)
    }

    /**
     * Uses the first balance in the MAIN group. Its colour is decided by getBalanceColorResId from
     * the plan's configuration.
     */
    private fun updateMainBalance(plan: ConsumptionPlan?) {
        removeAllViews(R.id.l_main_balance_value_container)
        val mainBalance = plan?.balances.orEmpty().firstOrNull {
            it.groups.contains(BalanceGroup.MAIN)
        }
        if (mainBalance != null) {
            setTextViewText(R.id.tv_balance_name, mainBalance.name)
            val mainBalanceValueComponent = BalanceValueLayout(context = context)
            BalanceBindingAdapter.setBalance(mainBalanceValueComponent, mainBalance)
            mainBalanceValueComponent.setBalanceValueFontSize(
                    BalanceValueLayout.ValueFontSize.SMALL
            )
            mainBalanceValueComponent.setBalanceValueTextColor(
                    ContextCompat.getColor(
                            mainBalanceValueComponent.context,
                            getBalanceColorResId(plan, mainBalance)
                    )
            )
            addView(R.id.l_main_balance_value_container, mainBalanceValueComponent.remoteViews)
            updateMainBalanceViewsVisibility(true)

            val shouldDisplayValueType = mainBalance.shouldDisplayValueType(true, context)
            setViewVisibility(
                    R.id.tv_main_balance_value_type,
                    if (shouldDisplayValueType) View.VISIBLE else View.GONE
            )
            val valueTypeResId = if (mainBalance.getValueType(context) == BalanceValueType.CONSUMED) {
                R.string.balance_consumed_value
            } else {
                R.string.balance_remaining_value
            }
            setTextViewText(R.id.tv_main_balance_value_type, context.getString(valueTypeResId))
        } else {
            updateMainBalanceViewsVisibility(false)
        }

        CareWidgetRemoteViewUtils.updateGauge(
                mainBalance,
                R.id.l_main_balance_horizontal_gauge_container,
                context,
                this
        )
    }

    /**
     * The value-type label is made visible here and then narrowed by shouldDisplayValueType in
     * updateMainBalance.
     */
    private fun updateMainBalanceViewsVisibility(value: Boolean) {
        setViewVisibility(R.id.tv_balance_name, if (value) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.l_main_balance_value_container, if (value) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_main_balance, if (value) View.GONE else View.VISIBLE)
        setViewVisibility(R.id.tv_main_balance_value_type, if (value) View.VISIBLE else View.GONE)
    }

    /**
     * The message block asks a logged-out user to authenticate and a logged-in user to configure
     * the widget.
     */
    private fun updateMessageViewTexts() {
        if (!isAuthenticated) {
            setTextViewText(R.id.tv_message_title, context.getString(R.string.care_widget_not_authenticated_error))
            setTextViewText(R.id.tv_message_action, context.getString(R.string.care_widget_authenticate))
        } else {
            setTextViewText(R.id.tv_message_title, context.getString(R.string.care_widget_configure_title))
            setTextViewText(R.id.tv_message_action, context.getString(R.string.care_widget_configure_btn))
        }
    }

    private fun updateRefreshDate(plan: ConsumptionPlan?) {
        // Oldest refresh date among the balances, or now when there is none
        val updateDate = plan?.balances?.minOfOrNull { it.refreshDate } ?: Date()

        // The pattern is a localized resource, but formatting uses Locale.US. The chosen date is
        // also stored per widget id through careWidgetService.
        val dateString = SimpleDateFormat(context.getString(R.string.date_time_format), Locale.US)
                .format(updateDate)
        setTextViewText(R.id.tv_refresh_date, dateString)
        careWidgetService.setRefreshDateByWidgetId(appWidgetId, updateDate)
    }

    /**
     * The click target depends on isReconfigurationNeeded, so this runs after that flag is
     * updated.
     */
    private fun updateWidgetClick() {
        val clickPendingIntent = if (isReconfigurationNeeded) {
            val intent = CareWidgetConfigurationActivity.buildIntent(context, appWidgetId)
            PendingIntent.getActivity(context, appWidgetId, intent, pendingIntentFlags)
        } else {
            // Otherwise the app's launch intent is sent with a FROM_WIDGET extra, under the shared
            // LAUNCH_APP_REQUEST_CODE rather than the widget id.
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                putExtra("FROM_WIDGET", true)
            }.let { intent ->
                PendingIntent.getActivity(context, LAUNCH_APP_REQUEST_CODE, intent, pendingIntentFlags)
            }
        }

        clickPendingIntent?.let { setOnClickPendingIntent(R.id.l_care_widget, clickPendingIntent) }
    }

    fun hideError() {
        setErrorVisible(false)
    }

    fun isErrorVisible(): Boolean {
        return isErrorVisible
    }

    /**
     * Enabling only restores the click handler; update() makes the button and date visible again.
     * Disabling passes a null PendingIntent to drop the click, then hides the button and date and
     * shows the loading view.
     */
    fun setRefreshButtonEnabled(isEnabled: Boolean) {
        CareWidgetProvider.buildIntentForSize(
            widgetType, context, CareWidgetProvider.Action.REFRESH, null, null, null, true
        )?.let { refreshIntent ->
            val castIntent = if (isEnabled) {
                PendingIntent.getBroadcast(context, appWidgetId, refreshIntent, pendingIntentFlags)
            } else {
                null
            }
            setOnClickPendingIntent(R.id.iv_refresh_button, castIntent)
        }

        if (!isEnabled) {
            setViewVisibility(R.id.iv_refresh_button, View.GONE)
            setViewVisibility(R.id.tv_refresh_date, View.GONE)
            setViewVisibility(R.id.l_loading, View.VISIBLE)
        }
    }

    /**
     * The order matters: authentication first so the message texts and click are right, the menu
     * flag before the invoice and error logic read it, and updateError before the isErrorVisible
     * check below.
     */
    fun update(plan: Result<ConsumptionPlan?>?, invoice: Result<Invoice?>?) {
        setAuthenticated(userService.loggedUser.value != null)
        // The invoices menu's presence depends on the plan type, which is null when the plan
        // result failed or is absent.
        isInvoiceMenuInjected = omnisConfiguration.isMenuItemInjectedAndVisible(context, InvoicesMenuItem::class.java, plan?.getOrNull()?.type)

        hideSkeleton()
        updateConsumptionPlan(plan)
        updateLastInvoice(invoice)
        updateError(plan, invoice)
        updateConstantTexts()
        setViewVisibility(R.id.iv_refresh_button, View.VISIBLE)
        // The refresh date stays hidden while an error is shown, because setErrorVisible hid it in
        // its place.
        if (!isErrorVisible) {
            setViewVisibility(R.id.tv_refresh_date, View.VISIBLE)
        }
        setViewVisibility(R.id.l_loading, View.GONE)
    }

    /**
     * Uses the features configuration for the plan's type, or the default one when the plan or its
     * type is null. Negative values take the configured negative colour or R.color.negative.
     * Positive values take the configured positive colour or the default text colour. Zero or null
     * always uses the default text colour.
     */
    private fun getBalanceColorResId(
            consumptionPlan: ConsumptionPlan?,
            mainBalance: Balance
    ): Int {
        val featuresConfiguration =
                consumptionPlan?.type?.let(
                        omnisConfiguration.careConfiguration::getFeaturesConfigurationNotNull
                ) ?: omnisConfiguration.careConfiguration.defaultConfiguration

        val balancesConfiguration = featuresConfiguration.balancesConfiguration
        return when {
            mainBalance.getValue(context)?.let { it.toDouble() < 0.0 }.orFalse() ->
                balancesConfiguration.negativeMainBalanceColor ?: R.color.negative
            mainBalance.getValue(context)?.let { it.toDouble() > 0.0 }.orFalse() ->
                balancesConfiguration.positiveMainBalanceColor ?: R.color.text_default
            else -> R.color.text_default
        }
    }

    /**
     * Offline status wins over everything else. An invoice failure counts only on a LARGE widget
     * with the invoices menu injected. For example, plan and invoice both failed on a MEDIUM
     * widget gives the plan-only error message.
     */
    private fun getErrorResId(): Int? {
        val isDisplayLastInvoiceUpdateFailed =
                careWidgetPreferences.lastInvoiceUpdateFailed && isInvoiceMenuInjected && isLastInvoiceDisplayed

        return when {
            !networkManager.isOnline() -> R.string.care_widget_no_connectivity_error

            careWidgetPreferences.consumptionPlanUpdateFailed && isDisplayLastInvoiceUpdateFailed ->
                R.string.care_widget_update_error

            careWidgetPreferences.consumptionPlanUpdateFailed && !isDisplayLastInvoiceUpdateFailed ->
                R.string.care_widget_consumption_plan_update_error

            !careWidgetPreferences.consumptionPlanUpdateFailed && isDisplayLastInvoiceUpdateFailed ->
                R.string.care_widget_last_invoice_update_error

            else -> null
        }
    }

    /**
     * Uses the user's preferred language, or the device default locale when none is set.
     */
    private fun getPreferredLocale() = userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * A null result means this widget has no selected plan, which triggers reconfiguration for a
     * logged-in user.
     */
    private fun getSelectedPlanId() = careWidgetService.getSelectedPlanIdByWidgetId(appWidgetId)

    companion object {

        // Shared by every widget instance, so all app-launch PendingIntents share one request
        // code.
        private const val LAUNCH_APP_REQUEST_CODE = 10

        // Caps the dashboard list and decides when its extra top padding applies.
        private const val DASHBOARD_MAX_BALANCES = 3

    }
}
