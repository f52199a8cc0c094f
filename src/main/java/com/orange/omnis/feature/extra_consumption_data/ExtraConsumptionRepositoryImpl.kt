/*
 * Repository that fetches a line's JSON, parses it with org.json, and then asks the care service
 * for the plan before answering, so every line result needs both calls to succeed. LineInfo wraps
 * the parsed JSON and the plan and looks up buckets by id in priority order. The two line queries
 * build their domain objects from LineInfo, while the invoice query goes straight to the invoices
 * service.
 */
package com.orange.omnis.feature.extra_consumption_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.extra_consumption_domain.ExtraConsumptionRepository
import com.orange.omnis.feature.extra_consumption_domain.model.BucketId
import com.orange.omnis.feature.extra_consumption_domain.model.DataItem
import com.orange.omnis.feature.extra_consumption_domain.model.Line
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds the screen data from the line's buckets: the balance (prepay "0", else the account sold),
 * the balance after invoice, the line's own extra usage, and every other bucket as a total item.
 * The plan comes from the care service; the line's plan id is its msisdn.
 */
class ExtraConsumptionRepositoryImpl(
    private val api: ExtraConsumptionApi,
    private val careService: CareService,
    private val invoicesService: InvoicesService
) : BaseRepository(), ExtraConsumptionRepository {

    /**
     * Parses every bucket when LineInfo is constructed. Each bucket must have an id, because
     * getString throws when it is absent; a missing buckets array gives no items.
     */
    private class LineInfo(val json: JSONObject, val plan: ConsumptionPlan) {
        val items = json.optJSONArray("buckets")?.let { buckets -> (0 until buckets.length()).map { dataItem(buckets.getJSONObject(it)) } }.orEmpty()
        /**
         * optString gives an empty string when the key is absent.
         */
        val customUserId: String = json.optString("customUserId")
        /**
         * The defaults describe the fetched line itself, with its plan type; other lines are
         * passed in with their own JSON and type.
         */
        fun line(lineJson: JSONObject = json, type: Plan.Type = plan.type) =
            Line(lineJson.getString("msisdn"), lineJson.optString("type"), lineJson.optString("offeringName").ifEmpty { null }, type)
        /**
         * Returns the bucket of the first id, in argument order, that has one, so earlier ids take
         * priority; for example, item(A, B) with only B present gives B's item.
         */
        fun item(vararg ids: String) = ids.firstNotNullOfOrNull { id -> items.firstOrNull { it.id == id } }
    }

    /**
     * A failure of the line call is passed on without calling the care service; the care lookup
     * runs only after the line call succeeds.
     */
    private fun load(msisdn: String, language: String, onComplete: (Result<LineInfo>) -> Unit) {
        api.getLineInformation(msisdn, language).enqueueMap(onComplete = { result: Result<JSONObject> ->
            result.onFailure { onComplete(Result.failure(it)) }.onSuccess { json ->
                careService.getConsumptionPlan(msisdn, {}) { plan ->
                    onComplete(plan.map { LineInfo(json, it) })
                }
            }
        }) { body -> body?.let { JSONObject(it) } }
    }

    override fun getECLineInformationMain(language: String, planId: String, onComplete: (Result<MainData>) -> Unit) {
        load(planId, language) { result ->
            onComplete(result.map { info ->
                val balance = info.item(BucketId.PREPAY_BALANCE, BucketId.INFO_SOLD_MONEY, BucketId.INFO_SOLD)
                val balanceAt = info.item(BucketId.SOLD_DUPA_FACTURARE)
                val lineExtra = info.item(BucketId.EXTRA_USAGE_CONSUMPTION_LINE)
                // A missing lines array gives no per-line entries.
                val lines = info.json.optJSONArray("lines")?.let { lineArray -> (0 until lineArray.length()).map { lineArray.getJSONObject(it) } }.orEmpty()
                // Every other line gets plan type UNKNOWN and the requested planId as its parent.
                // totalItems removes the chosen buckets by equality, so five buckets with a
                // balance and a line extra found leave three.
                MainData(
                    selectedLine = info.line(),
                    lines = lines.map { PerLine(info.line(it, Plan.Type.UNKNOWN), parentMsisdn = planId, parentCustomUserId = info.customUserId) },
                    balance = balance,
                    balanceAt = balanceAt,
                    selectedLineExtraConsum = lineExtra,
                    totalItems = info.items - listOfNotNull(balance, balanceAt, lineExtra).toSet(),
                    consumptionPlan = info.plan,
                    customUserId = info.customUserId,
                    ratingType = info.json.optString("ratingType")
                )
            })
        }
    }

    /**
     * For a single line the line-level extra usage bucket is preferred over the general one, and
     * parentMsisdn falls back to the requested msisdn. An empty ratingType becomes null here,
     * while the main query keeps the empty string.
     */
    override fun getECLineInformationPerLine(language: String, msisdn: String, type: String, onComplete: (Result<PerLine>) -> Unit) {
        load(msisdn, language) { result ->
            onComplete(result.map { info ->
                PerLine(
                    line = info.line(),
                    item = info.item(BucketId.EXTRA_USAGE_CONSUMPTION_LINE, BucketId.EXTRA_USAGE_CONSUMPTION),
                    parentMsisdn = info.json.optString("parentMsisdn", msisdn),
                    consumptionPlan = info.plan,
                    customUserId = info.customUserId,
                    ratingType = info.json.optString("ratingType").ifEmpty { null }
                )
            })
        }
    }

    override fun getListInvoice(language: String, msisdn: String, type: String, onComplete: (Result<List<Invoice>>) -> Unit) {
        // Forwards the invoices service's result unchanged.
        invoicesService.getInvoices(msisdn, null, {}) { onComplete(it) }
    }

    private companion object {
        /**
         * remainingValue falls back to 0.0 when absent. fromDate is parsed with a new formatter in
         * the US locale, where X accepts Z or an hour offset, and an empty or absent string gives
         * null.
         */
        fun dataItem(bucket: JSONObject) = DataItem(
            id = bucket.getString("id"),
            name = bucket.optString("name"),
            unit = bucket.optString("unit"),
            remainingValue = bucket.optDouble("remainingValue", 0.0),
            fromDate = bucket.optString("fromDate").takeIf { it.isNotEmpty() }
                ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(it) }
        )
    }
}
