/*
 * Models a consumption plan as a Plan subtype that carries its own balances, is parcelable and has
 * a generated Moshi adapter; the two helpers derive values from the balances list.
 */
package com.orange.omnis.universe.care.domain

import android.annotation.SuppressLint
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.user.Plan
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class ConsumptionPlan(
    override var id: String = "",
    override var name: String = "",
    override var type: Plan.Type = Plan.Type.POSTPAID,
    override var typeId: String? = null,
    override var description: String? = null,
    override var msisdn: String? = null,
    override var subplans: MutableList<Plan> = mutableListOf(),
    override var label: String? = null,
    val balances: MutableList<Balance> = mutableListOf(),
    override var validityDate: Date? = null,
    override var specialStatuses: MutableList<String>? = mutableListOf()
) : Plan(
    id = id,
    name = name,
    type = type,
    typeId = typeId,
    msisdn = msisdn,
    subplans = subplans,
    validityDate = validityDate,
    specialStatuses = specialStatuses
) {

    fun getLastRefreshDate(): Date {
        // Folds to the earliest refreshDate: the accumulator is replaced when it is null or later
        // than the current balance's date, so dates of the 3rd, 1st and 2nd yield the 1st; an
        // empty list falls back to the current time.
        return balances.fold(initial = null as Date?, operation = { acc, balance ->
            val refreshDate = balance.refreshDate
            if ((acc == null || acc > refreshDate)) refreshDate else acc
        }) ?: Date()
    }

    fun getTransferableBalance(): Balance? {
        // Gives null when no balance is both transferable and of CREDIT unit type; among several
        // matches, list order decides.
        return this.balances.firstOrNull { it.balanceCategory.unitType == DomainUnit.Type.CREDIT && it.isTransferable }
    }

}
