/*
 * A WorkManager worker that redraws the care home-screen widgets, and for refresh requests it also
 * reloads their data and waits for fresh results. buildData turns results, action, widget type and
 * ids into input Data, with every value but the id array stored as a JSON string by one shared
 * Moshi instance. startWork sends that input to updateAppWidget, which either redraws at once or
 * disables refresh buttons and schedules a reload after a one-second debounce. An observer
 * registered on the main looper redraws every widget in appWidgetIdsToRefreshBySize whenever the
 * service emits data. Each path goes through finishDelayed, which completes the startWork future
 * 15 s after the last activity; onStopped finishes at once.
 */
package com.orange.omnis.universe.care.widget.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.moshi.EnumSetAdapter
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.ui.OmnisContextWrapper
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider.Action
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.EnumSet

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class CareWidgetUpdateWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams), KodeinAware {

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "CareWidgetUpdateWorker.NOTIFICATION_CHANNEL_ID"

        /**
         * Each key carries the class name as a prefix, and all values except the widget id array
         * are JSON strings.
         */
        private const val DATA_APP_WIDGET_ID_KEY = "CareWidgetUpdateWorker.DATA_APP_WIDGET_ID_KEY"
        /**
         * Holds the encoded WidgetType, not a numeric size.
         */
        private const val DATA_WIDGET_SIZE_KEY = "CareWidgetUpdateWorker.DATA_WIDGET_SIZE_KEY"
        private const val DATA_ACTION_KEY = "CareWidgetUpdateWorker.DATA_ACTION_KEY"
        /**
         * A plan result is stored as two keys, value and error, which buildData always writes
         * together.
         */
        private const val DATA_CONSUMPTION_PLAN_KEY = "CareWidgetUpdateWorker.DATA_CONSUMPTION_PLAN_KEY"
        private const val DATA_CONSUMPTION_PLAN_ERROR_KEY =
            "CareWidgetUpdateWorker.DATA_CONSUMPTION_PLAN_ERROR_KEY"
        private const val DATA_LAST_INVOICE_KEY = "CareWidgetUpdateWorker.DATA_LAST_INVOICE_KEY"
        private const val DATA_LAST_INVOICE_ERROR_KEY = "CareWidgetUpdateWorker.DATA_LAST_INVOICE_ERROR_KEY"

        /**
         * Moshi tries adapters in the order they are added, so the specific date, EnumSet, error
         * and unit adapters come before the reflective Kotlin fallback.
         */
        private val moshi = Moshi.Builder()
            .add(EpochDateAdapter())
            .add(
                Types.newParameterizedType(EnumSet::class.java, BalanceGroup::class.java),
                EnumSetAdapter(BalanceGroup::class.java)
            )
            .add(OmnisError.adapterFactory)
            .add(DomainUnit.adapterFactory)
            .add(KotlinJsonAdapterFactory())
            .build()

        /**
         * A missing key yields null without parsing; a present string is decoded with the raw
         * class of T.
         */
        private inline fun <reified T> Data.getJson(key: String): T? {
            return getString(key)?.let { moshi.adapter(T::class.java).fromJson(it) }
        }

        /**
         * A key holding the text "null" still counts, so this separates a result that was never
         * given from one whose value is null.
         */
        private fun Data.hasKeyWithJsonValue(key: String): Boolean {
            return hasKeyWithValueOfType(key, String::class.java)
        }

        /**
         * A null value is written as the JSON text "null", so the key is still present with a
         * String value.
         */
        private inline fun <reified T> Data.Builder.putJson(key: String, value: T?): Data.Builder {
            putString(key, moshi.adapter(T::class.java).toJson(value))
            return this
        }

        /**
         * A null result leaves both of its keys out. A success writes the value plus an error of
         * "null", and a failure writes a value of "null" plus whatever omnisErrorOrNull returns,
         * encoded.
         */
        fun buildData(
            consumptionPlanResult: kotlin.Result<ConsumptionPlan?>?,
            lastInvoiceResult: kotlin.Result<Invoice?>?,
            action: Action,
            widgetType: WidgetType,
            appWidgetIds: IntArray
        ): Data {
            val builder = Data.Builder()
                .apply {
                    consumptionPlanResult?.let { result ->
                        val value = result.getOrNull()
                        putJson(DATA_CONSUMPTION_PLAN_KEY, value)

                        val error = result.omnisErrorOrNull()
                        putJson(DATA_CONSUMPTION_PLAN_ERROR_KEY, error)
                    }
                }
                .apply {
                    lastInvoiceResult?.let { result ->
                        val value = result.getOrNull()
                        putJson(DATA_LAST_INVOICE_KEY, value)

                        val error = result.omnisErrorOrNull()
                        putJson(DATA_LAST_INVOICE_ERROR_KEY, error)
                    }
                }
                .putJson<Action>(DATA_ACTION_KEY, action)
                .putJson<WidgetType>(DATA_WIDGET_SIZE_KEY, widgetType)
                .putIntArray(DATA_APP_WIDGET_ID_KEY, appWidgetIds)
                .build()
            return builder
        }
    }

    /**
     * Resolved on first use; the two instance() delegates below read their bindings from it.
     */
    override val kodein: Kodein by lazy { applicationContext.kodein }
    private val userPreferences: UserPreferences by instance()
    private val careWidgetService: CareWidgetService by instance()

    /**
     * LiveData observers must be added and removed on the main thread, so registration and every
     * delayed step are posted here.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by startWork; finish completes it with success.
     */
    private var startWorkFutureCompleter: CallbackToFutureAdapter.Completer<Result>? = null
    /**
     * Widget ids that asked for a refresh during this worker's life, grouped by type; the observer
     * redraws only these.
     */
    private val appWidgetIdsToRefreshBySize = mutableMapOf<WidgetType, IntArray>()

    /**
     * Registered as soon as the worker is built, before startWork runs, so an early emission finds
     * the map still empty and redraws nothing.
     */
    private val widgetDataObserver = WidgetDataObserver().apply {
        handler.post { careWidgetService.getWidgetDataByPlanId().observeForever(this) }
    }

    /**
     * The last posted runnable is kept so the next call can cancel it, which debounces repeated
     * requests.
     */
    private var refreshWidgetDataRunnable: Runnable? = null
    private var finishRunnable: Runnable? = null

    /**
     * Builds the views in the user's preferred language, fills them with both results and pushes
     * them as a partial or full update.
     */
    private fun updateRemoteViews(
        type: WidgetType,
        appWidgetId: Int,
        consumptionPlanResult: kotlin.Result<ConsumptionPlan?>?,
        lastInvoiceResult: kotlin.Result<Invoice?>?,
        partial: Boolean
    ) {
        val context = getPreferredLanguageContext()
        CareWidgetRemoteViews(context, type, appWidgetId).run {
            update(consumptionPlanResult, lastInvoiceResult)

            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            if (partial) {
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, this)
            } else {
                appWidgetManager.updateAppWidget(appWidgetId, this)
            }

            // Hides the error again after 10 s when the widget already has a refresh date
            if (isErrorVisible() && careWidgetService.getRefreshDateByWidgetId(appWidgetId) != null) {
                // The same RemoteViews object is reused, so only the hidden error is pushed again
                // ten seconds later.
                handler.postDelayed({ hideError(); appWidgetManager.partiallyUpdateAppWidget(appWidgetId, this) }, 10_000L)
            }
        }
    }

    /**
     * A result is rebuilt only when both of its keys are present. A plan becomes a failure if the
     * error decodes to non-null, and a success only if the plan is non-null. An invoice becomes a
     * success even when it is null. For example, "null" and "null" gives a null plan result but
     * Result.success(null) for the invoice.
     */
    private fun updateRemoteViews(data: Data, partial: Boolean) {
        // Without a widget type no views can be built, so nothing is redrawn.
        val type = data.getJson<WidgetType>(DATA_WIDGET_SIZE_KEY) ?: return

        val hasConsumptionPlan = data.hasKeyWithJsonValue(DATA_CONSUMPTION_PLAN_KEY)
        val hasConsumptionPlanError = data.hasKeyWithJsonValue(DATA_CONSUMPTION_PLAN_ERROR_KEY)

        val consumptionPlanResult = data.getJson<ConsumptionPlan?>(DATA_CONSUMPTION_PLAN_KEY)
            .let { consumptionPlan -> data.getJson<OmnisError>(DATA_CONSUMPTION_PLAN_ERROR_KEY)
                .let { consumptionPlanError ->
                    when {
                        hasConsumptionPlan && hasConsumptionPlanError && consumptionPlanError != null -> kotlin.Result.failure<ConsumptionPlan?>(consumptionPlanError)
                        hasConsumptionPlan && hasConsumptionPlanError && consumptionPlan != null -> kotlin.Result.success<ConsumptionPlan?>(consumptionPlan)
                        else -> null
                    }
                }
            }

        val hasLastInvoice = data.hasKeyWithJsonValue(DATA_LAST_INVOICE_KEY)
        val hasLastInvoiceError = data.hasKeyWithJsonValue(DATA_LAST_INVOICE_ERROR_KEY)

        val lastInvoiceResult = data.getJson<Invoice?>(DATA_LAST_INVOICE_KEY)
            .let { lastInvoice -> data.getJson<OmnisError>(DATA_LAST_INVOICE_ERROR_KEY)
                .let { lastInvoiceError ->
                    when {
                        hasLastInvoice && hasLastInvoiceError && lastInvoiceError != null -> kotlin.Result.failure<Invoice?>(lastInvoiceError)
                        hasLastInvoice && hasLastInvoiceError -> kotlin.Result.success<Invoice?>(lastInvoice)
                        else -> null
                    }
                }
            }

        // A missing id array redraws no widgets.
        for (appWidgetId in data.getIntArray(DATA_APP_WIDGET_ID_KEY) ?: intArrayOf()) {
            updateRemoteViews(type, appWidgetId, consumptionPlanResult, lastInvoiceResult, partial)
        }
    }

    /**
     * Stops observing, turns the refresh buttons back on and reports success to WorkManager.
     */
    private fun finish() {
        handler.post { careWidgetService.getWidgetDataByPlanId().removeObserver(widgetDataObserver) }
        setRefreshButtonEnabled(true)

        startWorkFutureCompleter?.set(Result.success())
    }

    /**
     * Each call restarts the 15 s countdown, so the worker ends 15 s after its last redraw or
     * reload.
     */
    private fun finishDelayed() {
        finishRunnable?.let { handler.removeCallbacks(it) }
        val runnable = Runnable { finish() }
        handler.postDelayed(runnable, 15_000L)
        finishRunnable = runnable
    }

    /**
     * Falls back to the plain application context when no preferred language is set.
     */
    private fun getPreferredLanguageContext(): Context {
        val preferredLanguage = userPreferences.preferredLanguage
        return preferredLanguage?.let { OmnisContextWrapper.wrap(applicationContext, it) }
            ?: applicationContext
    }

    /**
     * Calls within one second collapse into a single reload, which then starts the finish
     * countdown.
     */
    private fun refreshWidgetDataDelayed() {
        refreshWidgetDataRunnable?.let { handler.removeCallbacks(it) }
        val runnable = Runnable {
            careWidgetService.refreshWidgetData()
            finishDelayed()
        }
        handler.postDelayed(runnable, 1_000L)
        refreshWidgetDataRunnable = runnable
    }

    /**
     * For each type, views carrying the button state are built per id and partially pushed to that
     * type's whole id array.
     */
    private fun setRefreshButtonEnabled(enabled: Boolean) {
        appWidgetIdsToRefreshBySize.forEach { (type, ids) ->
            ids.forEach { appWidgetId ->
                val context = getPreferredLanguageContext()
                CareWidgetRemoteViews(context, type, appWidgetId).run {
                    setRefreshButtonEnabled(enabled)
                    AppWidgetManager.getInstance(applicationContext).partiallyUpdateAppWidget(ids, this)
                }
            }
        }
    }

    /**
     * Missing or empty ids only start the finish countdown, so the future still completes.
     */
    private fun updateAppWidget(data: Data) {
        val appWidgetIds = data.getIntArray(DATA_APP_WIDGET_ID_KEY)
        if (appWidgetIds == null || appWidgetIds.isEmpty()) {
            finishDelayed()
            return
        }

        val action: Action? = data.getJson(DATA_ACTION_KEY)
        if (action == Action.REFRESH) {
            val type: WidgetType? = data.getJson(DATA_WIDGET_SIZE_KEY)
            if (type != null) {
                // Merges new ids without duplicates; for example, [3, 5] plus [5, 7] gives [3, 5,
                // 7].
                val idListToAdd = appWidgetIdsToRefreshBySize[type] ?: intArrayOf()
                appWidgetIdsToRefreshBySize[type] = (idListToAdd + appWidgetIds).distinct().toIntArray()
            }

            // Buttons are disabled before the reload is scheduled; finish turns them back on.
            setRefreshButtonEnabled(false)
            refreshWidgetDataDelayed()
        } else {
            // Any action other than REFRESH redraws at once from the input Data, as a partial
            // update.
            updateRemoteViews(data, true)
            finishDelayed()
        }
    }

    /**
     * Supplies a silent, badge-less channel and an empty notification with id 1 for running in the
     * foreground.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        val name = applicationContext.getString(R.string.care_widget_notification_channel_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance).apply {
            setSound(null, null)
            setShowBadge(false)
        }

        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("")
            .setContentText("")
            .build()

        val foregroundInfo = ForegroundInfo(1, notification)
        return CallbackToFutureAdapter.getFuture { completer -> completer.set(foregroundInfo) }
    }

    /**
     * Finishes at once instead of waiting for a pending countdown.
     */
    override fun onStopped() {
        super.onStopped()
        finish()
    }

    /**
     * The input is handled before the future exists; the completer is stored for finish, and the
     * returned string only labels the future.
     */
    override fun startWork(): ListenableFuture<Result> {
        updateAppWidget(inputData)
        return CallbackToFutureAdapter.getFuture { completer ->
            startWorkFutureCompleter = completer
            "Update care widget"
        }
    }

    /**
     * Receives a map from plan id to a pair of plan result and invoice result.
     */
    inner class WidgetDataObserver :
        Observer<Map<String, Pair<kotlin.Result<ConsumptionPlan?>, kotlin.Result<Invoice?>>?>?> {

        override fun onChanged(map: Map<String, Pair<kotlin.Result<ConsumptionPlan?>, kotlin.Result<Invoice?>>?>?) {
            appWidgetIdsToRefreshBySize.forEach { (type, ids) ->
                ids.forEach { appWidgetId ->
                    val planId = careWidgetService.getSelectedPlanIdByWidgetId(appWidgetId)
                    // A null map or a plan id not in the map gives null results, which are still
                    // pushed as a full update.
                    val data = map?.get(planId)
                    updateRemoteViews(type, appWidgetId, data?.first, data?.second, false)
                    // Every redraw restarts the finish countdown.
                    finishDelayed()
                }
            }
        }
    }
}
