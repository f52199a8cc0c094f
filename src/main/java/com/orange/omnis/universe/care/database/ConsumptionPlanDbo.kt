/*
 * Defines the Room row stored in the consumption plan table, with defaults so every field has a
 * value.
 */
package com.orange.omnis.universe.care.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.database.ConsumptionPlanDao.Companion.CONSUMPTION_PLAN_TABLE_NAME
import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet
import java.util.LinkedHashMap

/**
 * The primary key is id alone, and userId is an ordinary column; the list and map columns need
 * type converters registered on the database to be stored.
 */
@Entity(tableName = CONSUMPTION_PLAN_TABLE_NAME)
data class ConsumptionPlanDbo(
    @PrimaryKey
    var id: String = "",
    var userId: String = "",
    var label: String? = null,
    var invoices: List<Invoice> = emptyList(),
    var balanceGroupsByBalanceId: Map<String, EnumSet<BalanceGroup>> = LinkedHashMap(),
    var preferredMsisdn: String? = null,
    var orderedMsisdns: List<String> = emptyList()
)
