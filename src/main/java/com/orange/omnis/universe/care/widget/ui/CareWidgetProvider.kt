/*
 * Turns widget update broadcasts into WorkManager jobs that refresh the care widgets of one size.
 * Callers build an ACTION_APPWIDGET_UPDATE intent with buildIntent. It stores the widget ids under
 * a key derived from the provider class, plus a nested bundle that holds the action and the
 * optional plan and invoice results. onReceive recognises that key and passes the extras to
 * startWork; system updates reach onUpdate, which builds the same bundle shape with
 * Action.REFRESH. startWork narrows the ids to a plan, rebuilds the results in getWorkInputData
 * and enqueues a CareWidgetUpdateWorker, while deletion clears per-widget stored state and
 * enabling or disabling logs analytics for the size.
 */
package com.orange.omnis.universe.care.widget.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.widget.WidgetActivation
import com.orange.omnis.library.analytics.telco.widget.WidgetDeactivation
import com.orange.omnis.library.analytics.telco.widget.WidgetRefresh
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.WidgetType.DATA_ONLY
import com.orange.omnis.universe.care.widget.ui.WidgetType.LARGE
import com.orange.omnis.universe.care.widget.ui.WidgetType.MEDIUM
import com.orange.omnis.universe.care.widget.ui.WidgetType.SMALL
import com.orange.omnis.universe.care.widget.ui.dataOnly.CareDataOnlyWidgetProvider
import com.orange.omnis.universe.care.widget.ui.large.CareLargeWidgetProvider
import com.orange.omnis.universe.care.widget.ui.medium.CareMediumWidgetProvider
import com.orange.omnis.universe.care.widget.ui.small.CareSmallWidgetProvider
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.util.concurrent.TimeUnit

/**
 * Subclasses fix widgetType, which is passed into the worker input and decides the size reported
 * to analytics on enable and disable.
 */
abstract class CareWidgetProvider(
    private val widgetType: WidgetType
) : AppWidgetProvider() {

    /**
     * Travels as a Serializable inside the nested bundle and is handed to the worker unchanged;
     * REFRESH is the value onUpdate always sends.
     */
    enum class Action { REFRESH, UPDATE }

    /**
     * Resolved from the runtime subclass, so each concrete provider only reacts to ids stored
     * under its own class name; e.g. a subclass named a.B reads a.B.EXTRA_APP_WIDGET_IDS_KEY.
     */
    private val appWidgetIdsKey: String
        get() = getAppWidgetIdsKey(javaClass)

    /**
     * Rebuilds the worker input from the nested bundle and returns null when no Action can be
     * read, which makes startWork drop the request entirely.
     */
    private fun getWorkInputData(
        extras: Bundle,
        widgetType: WidgetType,
        appWidgetIds: IntArray
    ): Data? {
        val extrasBundle = extras.getBundle(EXTRA_PARCELABLE_EXTRAS_KEY)
        val containsConsumptionPlanKey =
            extrasBundle != null && extrasBundle.containsKey(EXTRA_CONSUMPTION_PLAN_KEY)
        val containsConsumptionPlanErrorKey =
            extrasBundle != null && extrasBundle.containsKey(EXTRA_CONSUMPTION_PLAN_ERROR_KEY)
        val consumptionPlanKey =
            BundleCompat.getParcelable(extrasBundle, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)
        // TIRAMISU and later use the typed getSerializable; older releases cast with as?, so a
        // stored value of another type reads as null instead of throwing.
        val consumptionPlanErrorKey = if (SDK_INT >= TIRAMISU) {
            extrasBundle?.getSerializable(EXTRA_CONSUMPTION_PLAN_ERROR_KEY, OmnisError::class.java)
        } else {
            extrasBundle?.getSerializable(EXTRA_CONSUMPTION_PLAN_ERROR_KEY) as? OmnisError
        }
        // A plan result is rebuilt only when both its value and error keys exist. An error takes
        // precedence and gives a failure, a plan gives a success, and a pair where both are null
        // gives null, the same as when no result was sent.
        val consumptionPlanResult: Result<ConsumptionPlan>? = if (containsConsumptionPlanKey && containsConsumptionPlanErrorKey && consumptionPlanErrorKey != null) Result.failure(
            consumptionPlanErrorKey
        ) else if (containsConsumptionPlanKey && containsConsumptionPlanErrorKey && consumptionPlanKey != null) Result.success(
            consumptionPlanKey
        ) else null
        val containsLastInvoiceKey = extrasBundle != null && extrasBundle.containsKey(EXTRA_LAST_INVOICE_KEY)
        val containsLastInvoiceErrorKey = extrasBundle != null && extrasBundle.containsKey(EXTRA_LAST_INVOICE_ERROR_KEY)
        val lastInvoiceKey =
            BundleCompat.getParcelable(extrasBundle, EXTRA_LAST_INVOICE_KEY, Invoice::class.java)
        val lastInvoiceErrorKey = if (SDK_INT >= TIRAMISU) {
            extrasBundle?.getSerializable(EXTRA_LAST_INVOICE_ERROR_KEY, OmnisError::class.java)
        } else {
            extrasBundle?.getSerializable(EXTRA_LAST_INVOICE_ERROR_KEY) as? OmnisError
        }
        // Unlike the plan, an invoice pair without an error counts as a success even when the
        // invoice is null, so Result.success(null) can reach the worker.
        val lastInvoiceResult: Result<Invoice?>? = if (containsLastInvoiceKey && containsLastInvoiceErrorKey && lastInvoiceErrorKey != null) Result.failure(
            lastInvoiceErrorKey
        ) else if (containsLastInvoiceKey && containsLastInvoiceErrorKey) Result.success(
            lastInvoiceKey
        ) else null
        val action = if (SDK_INT >= TIRAMISU) {
            extrasBundle?.getSerializable(EXTRA_ACTION_KEY, Action::class.java)
        } else {
            extrasBundle?.getSerializable(EXTRA_ACTION_KEY) as? Action
        }
        return if (action != null) {
            CareWidgetUpdateWorker.buildData(consumptionPlanResult, lastInvoiceResult, action, widgetType, appWidgetIds)
        } else null
    }

    // Enqueues a placeholder work with a very long delay so that WorkManager always has pending work
    private fun keepWorkManagerBusy(context: Context) {
        // The delay is 3650 days, so this placeholder never runs in practice. KEEP leaves an
        // existing placeholder pending under the fixed unique name.
        val workRequest = OneTimeWorkRequestBuilder<Worker>()
            .setInitialDelay(3650L, TimeUnit.DAYS)
            .build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork(
            "pendingWorkRequest",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    /**
     * Nothing happens unless extras carry ids under this class's key. Example: ids [3, 7] with
     * planId "A", where widget 3 has selected "A" and widget 7 has "B", leaves [3]. A null planId
     * keeps every id, and if no widget matches, no work is queued.
     */
    private fun startWork(context: Context, extras: Bundle) {
        extras.getIntArray(appWidgetIdsKey)?.let { appWidgetIds ->
            val widgetService = context.kodein.direct.instance<CareWidgetService>()
            val planId = extras.getString(EXTRA_PLAN_ID_KEY)
            val filteredAppWidgetIds = planId?.let { id ->
                appWidgetIds.filter { widgetId ->
                    widgetService.getSelectedPlanIdByWidgetId(widgetId) == id
                }.toIntArray()
            } ?: appWidgetIds
            if (filteredAppWidgetIds.isNotEmpty()) {
                getWorkInputData(
                    extras = extras,
                    widgetType = widgetType,
                    appWidgetIds = filteredAppWidgetIds
                )?.let { workInputData ->
                    val explicitRefresh = extras.getBoolean(EXTRA_EXPLICIT_REFRESH_KEY)
                    // Only intents built with isExplicitRefresh set log a WidgetRefresh;
                    // getBoolean defaults to false and onUpdate never sets the flag, so system
                    // refreshes are not counted. The logger is optional and skipped when it is not
                    // bound.
                    if (explicitRefresh) {
                        context.kodein.direct.instanceOrNull<AnalyticsLogger>()?.logEvent(WidgetRefresh())
                    }
                    // Runs on each accepted request, just before the real worker is enqueued.
                    keepWorkManagerBusy(context)
                    // Asks for expedited execution; once the app's expedited quota is used up,
                    // WorkManager runs the request as ordinary work. The request is not unique, so
                    // two broadcasts give two separate workers.
                    val workRequest = OneTimeWorkRequestBuilder<CareWidgetUpdateWorker>()
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setInputData(workInputData)
                        .build()
                    val workManager = WorkManager.getInstance(context)
                    workManager.enqueue(workRequest)
                }
            }
        }
    }

    /**
     * For each removed widget id, the stored plan choice and refresh date are dropped, so no
     * per-widget state stays keyed by an id that no longer exists. A null or empty id array does
     * nothing.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        context?.let { applicationContext ->
            appWidgetIds?.takeIf { it.isNotEmpty() }?.let {
                val widgetService = applicationContext.kodein.direct.instance<CareWidgetService>()
                it.forEach { deletedAppWidgetId ->
                    widgetService.removeSelectedPlanIdByWidgetId(deletedAppWidgetId)
                    widgetService.removeRefreshDateByWidgetId(deletedAppWidgetId)
                }
            }
        }
    }

    /**
     * AppWidgetProvider calls this when the last widget of this provider is removed; the
     * deactivation is logged with this provider's size, if a logger is bound.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        context?.let {
            val widgetSize = widgetType.analyticsWidgetSize
            it.kodein.direct.instanceOrNull<AnalyticsLogger>()?.logEvent(WidgetDeactivation(widgetSize))
        }
    }

    /**
     * Called when the first widget of this provider is placed; mirrors onDisabled with an
     * activation event.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        context?.let {
            val widgetSize = widgetType.analyticsWidgetSize
            it.kodein.direct.instanceOrNull<AnalyticsLogger>()?.logEvent(WidgetActivation(widgetSize))
        }
    }

    /**
     * Intents that carry this class's ids key skip the default dispatch, so onUpdate is not called
     * for them. Anything else, including system update broadcasts, goes to super, which routes it
     * to onUpdate, onDeleted, onEnabled or onDisabled. An ids array that is present but empty is
     * ignored.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val appWidgetIds = intent?.extras?.getIntArray(appWidgetIdsKey)
        if (appWidgetIds == null) {
            super.onReceive(context, intent)
        } else if (context != null && appWidgetIds.isNotEmpty()) {
            // intent cannot be null here because the ids were read from it; the fallback only
            // satisfies the type.
            val extras = intent?.extras ?: Bundle()
            startWork(context, extras)
        }
    }

    /**
     * Builds the same bundle shape as buildIntent but with only the ids and Action.REFRESH, so the
     * worker gets null plan and invoice results; appWidgetManager is not used.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        if (context != null && appWidgetIds != null && appWidgetIds.isNotEmpty()) {
            startWork(
                context,
                Bundle().apply {
                    putIntArray(appWidgetIdsKey, appWidgetIds)
                    putBundle(
                        EXTRA_PARCELABLE_EXTRAS_KEY,
                        Bundle().apply { putSerializable(EXTRA_ACTION_KEY, Action.REFRESH) }
                    )
                }
            )
        }
    }

    companion object {

        /**
         * The ids, plan id and refresh flag are top-level extras; the action and the plan and
         * invoice entries go into the nested bundle under EXTRA_PARCELABLE_EXTRAS_KEY.
         */
        private const val EXTRA_ACTION_KEY = "CareWidgetProvider.EXTRA_ACTION_KEY"
        private const val EXTRA_PLAN_ID_KEY = "CareWidgetProvider.EXTRA_PLAN_ID_KEY"
        private const val EXTRA_PARCELABLE_EXTRAS_KEY = "CareWidgetProvider.EXTRA_PARCELABLE_EXTRAS_KEY"
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "CareWidgetProvider.EXTRA_CONSUMPTION_PLAN_KEY"
        private const val EXTRA_CONSUMPTION_PLAN_ERROR_KEY = "CareWidgetProvider.EXTRA_CONSUMPTION_PLAN_ERROR_KEY"
        private const val EXTRA_LAST_INVOICE_KEY = "CareWidgetProvider.EXTRA_LAST_INVOICE_KEY"
        private const val EXTRA_LAST_INVOICE_ERROR_KEY = "CareWidgetProvider.EXTRA_LAST_INVOICE_ERROR_KEY"
        private const val EXTRA_EXPLICIT_REFRESH_KEY = "CareWidgetProvider.EXTRA_EXPLICIT_REFRESH_KEY"

        private fun <T : CareWidgetProvider> getAppWidgetIdsKey(providerClazz: Class<T>)
                = "${providerClazz.name}.EXTRA_APP_WIDGET_IDS_KEY"

        /**
         * Returns null when no widget of providerClazz is placed, so callers have nothing to send.
         * For a non-null result, both its value key and its error key are written even when one
         * value is null. That is how getWorkInputData tells a supplied result from an absent one.
         */
        fun <T : CareWidgetProvider> buildIntent(
            providerClazz: Class<T>,
            context: Context,
            action: Action,
            planId: String?,
            consumptionPlanResult: Result<ConsumptionPlan>?,
            lastInvoiceResult: Result<Invoice>?,
            isExplicitRefresh: Boolean = false
        ): Intent? {
            val componentName = ComponentName(context, providerClazz)
            return AppWidgetManager.getInstance(context).getAppWidgetIds(componentName).takeIf {
                it.isNotEmpty()
            }?.let { appWidgetIds ->
                Intent(ACTION_APPWIDGET_UPDATE).apply {
                    putExtra(getAppWidgetIdsKey(providerClazz), appWidgetIds)
                    putExtra(EXTRA_PLAN_ID_KEY, planId)
                    putExtra(EXTRA_EXPLICIT_REFRESH_KEY, isExplicitRefresh)
                    putExtra(EXTRA_PARCELABLE_EXTRAS_KEY, Bundle().apply {
                        putSerializable(EXTRA_ACTION_KEY, action)
                        consumptionPlanResult?.let {
                            putParcelable(EXTRA_CONSUMPTION_PLAN_KEY, it.getOrNull())
                            putSerializable(EXTRA_CONSUMPTION_PLAN_ERROR_KEY, it.omnisErrorOrNull())
                        }
                        lastInvoiceResult?.let {
                            putParcelable(EXTRA_LAST_INVOICE_KEY, it.getOrNull())
                            putSerializable(EXTRA_LAST_INVOICE_ERROR_KEY, it.omnisErrorOrNull())
                        }
                    })
                }
            }
        }

        /**
         * Only the LARGE provider receives lastInvoiceResult; the other sizes get the plan result
         * alone. The when lists every WidgetType, so a new type needs its own branch here.
         */
        fun buildIntentForSize(
            widgetType: WidgetType,
            context: Context,
            action: Action,
            planId: String?,
            consumptionPlanResult: Result<ConsumptionPlan>?,
            lastInvoiceResult: Result<Invoice>?,
            isExplicitRefresh: Boolean = false
        ): Intent? {
            return when (widgetType) {
                LARGE -> CareLargeWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, lastInvoiceResult, isExplicitRefresh)
                MEDIUM -> CareMediumWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, isExplicitRefresh)
                SMALL -> CareSmallWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, isExplicitRefresh)
                DATA_ONLY -> CareDataOnlyWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, isExplicitRefresh)
            }
        }

        /**
         * Gives one intent per size that has placed widgets; mapNotNull drops sizes without any,
         * so the list can be empty.
         */
        fun buildIntents(
            context: Context,
            action: Action,
            planId: String?,
            consumptionPlanResult: Result<ConsumptionPlan>?,
            lastInvoiceResult: Result<Invoice>?,
            isExplicitRefresh: Boolean = false
        ): List<Intent> = WidgetType.values().mapNotNull { size ->
            buildIntentForSize(size, context, action, planId, consumptionPlanResult, lastInvoiceResult, isExplicitRefresh)
        }
    }
}
