package com.orange.omnis.universe.care.database

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.Balance
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal class CareDataMerger(
    private val consumptionPlanDao: ConsumptionPlanDao
) {

    /////////////////////////////////////////////////////////////////////////////////////////////
    // ENRICHING DATA
    //
    // This section enrich the data retrieved from the remote server with data coming
    // from the local database.
    /////////////////////////////////////////////////////////////////////////////////////////////

    private suspend fun Plan.addLabels(userId: String) {
        // The plan itself is labelled along with its subplans; a plan or subplan with no stored
        // row gets its label reset to null.
        subplans.plus(this).forEach {
            val dbo = consumptionPlanDao.findById(it.id, userId)

            it.label = dbo?.label
        }
    }

    suspend fun getEnrichedBalances(userId: String, planId: String, products: List<Balance>): List<Balance> {
        // One lookup per call, keyed by plan and user, since the table's primary key is the pair
        // of both columns.
        val dbo = consumptionPlanDao.findById(planId, userId)
        products.forEach { balance ->
            dbo?.balanceGroupsByBalanceId?.let {
                // Groups are replaced only when the stored map has an entry for this balance id;
                // otherwise the remote groups are kept.
                it[balance.id]?.let {
                    balance.groups = it
                }
            }
        }

        return products
    }

    /**
     * Add missing information on the invoice
     * Some attributes are not exposed on the remote server, so they are fetched from the local database
     * @param userId ID of the current user
     * @param invoice invoice update without missing information
     * @return invoice with enriched data remote + database
     */
    suspend fun getEnrichedInvoice(userId: String, planId: String, invoice: Invoice): Invoice {
        val dbo = consumptionPlanDao.findById(planId, userId)

        @Suppress("UNCHECKED_CAST")
        val enrichedInvoice = dbo?.invoices?.firstOrNull { it.id == invoice.id }?.let { dboInvoice ->
            val copiedInvoice = invoice.copy()
            // A default-constructed invoice gives the reference value of each property, so a
            // remote value equal to a default counts as missing.
            val fakeInvoice = Invoice()
            // Only mutable properties are copied; read-only ones keep the value from the remote
            // invoice copy.
            Invoice::class.memberProperties.filterIsInstance<KMutableProperty1<*, *>>().forEach {
                val original = it.getter.call(invoice)
                val fake = it.getter.call(fakeInvoice)
                // A value equal to the default one, or null, is considered missing and taken from the database
                if (original == fake) {
                    it.getter.call(dboInvoice)
                } else {
                    original ?: it.getter.call(dboInvoice)
                }.let { property ->
                    (it as KMutableProperty1<Any, Any?>).set(copiedInvoice, property)
                }
            }
            copiedInvoice
        }

        // Thrown when no row exists for the plan and user, or the row holds no invoice with the
        // same id.
        if (enrichedInvoice == null) throw OmnisError.ResourceNotFound()

        return enrichedInvoice
    }

    suspend fun getEnrichedPlans(userId: String, plans: List<Plan>): List<Plan> {
        plans.forEach { it.addLabels(userId) }
        return plans

    }
}
