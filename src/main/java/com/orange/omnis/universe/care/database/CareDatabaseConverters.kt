/*
 * Converts the list and map fields of database rows to JSON text and back, so Room can store them
 * in TEXT columns through the @TypeConverters annotation on CareDatabase. Each pair of methods
 * shares one parameterized type and one Moshi instance, so a value written by a to-JSON method is
 * read back by its matching from-JSON method.
 */
package com.orange.omnis.universe.care.database

import androidx.room.TypeConverter
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.moshi.EnumSetAdapter
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types
import java.util.EnumSet

internal class CareDatabaseConverters {

    /**
     * Custom adapters are added before KotlinJsonAdapterFactory, and Moshi tries them in insertion
     * order, so they take precedence over reflection for their types.
     */
    private val moshi = Moshi.Builder()
        .add(EpochDateAdapter())
        .add(
            Types.newParameterizedType(EnumSet::class.java, BalanceGroup::class.java),
            EnumSetAdapter(BalanceGroup::class.java)
        )
        .add(DomainUnit.adapterFactory)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * javaObjectType gives java.lang.Boolean, because a primitive boolean cannot be a generic type
     * argument.
     */
    private val stringBooleanMapType =
        Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType)
    /**
     * The map values are EnumSet<BalanceGroup>, the exact type registered with EnumSetAdapter
     * above, so those sets are written through that adapter.
     */
    private val stringBalanceGroupEnumSetMapType = Types.newParameterizedType(Map::class.java, String::class.java,
        Types.newParameterizedType(EnumSet::class.java, BalanceGroup::class.java))
    private val invoiceListType = Types.newParameterizedType(List::class.java, Invoice::class.java)
    private val stringListType = Types.newParameterizedType(List::class.java, String::class.java)

    @TypeConverter
    fun fromInvoiceListToJson(invoices: List<Invoice>): String = moshi.adapter<List<Invoice>>(invoiceListType)
        .toJson(invoices)

    /**
     * A stored literal null parses to null and becomes an empty list, but malformed JSON still
     * throws.
     */
    @TypeConverter
    fun fromJsonToInvoiceList(value: String): List<Invoice> = moshi.adapter<List<Invoice>>(invoiceListType)
        .fromJson(value) ?: listOf()

    @TypeConverter
    fun fromJsonToStringBalanceGroupEnumSetMap(value: String): Map<String, EnumSet<BalanceGroup>> =
        moshi.adapter<Map<String, EnumSet<BalanceGroup>>>(stringBalanceGroupEnumSetMapType)
        .fromJson(value) ?: mapOf()

    @TypeConverter
    fun fromJsonToStringBooleanMap(value: String): Map<String, Boolean> =
        moshi.adapter<Map<String, Boolean>>(stringBooleanMapType)
        .fromJson(value) ?: mapOf()

    @TypeConverter
    fun fromJsonToStringList(value: String): List<String> = moshi.adapter<List<String>>(stringListType)
        .fromJson(value) ?: listOf()

    @TypeConverter
    fun fromStringBalanceGroupEnumSetMapToJson(map: Map<String, EnumSet<BalanceGroup>>): String =
        moshi.adapter<Map<String, EnumSet<BalanceGroup>>>(stringBalanceGroupEnumSetMapType)
            .toJson(map)

    @TypeConverter
    fun fromStringBooleanMapToJson(map: Map<String, Boolean>): String =
        moshi.adapter<Map<String, Boolean>>(stringBooleanMapType)
            .toJson(map)

    /**
     * For example, listOf("a", "b") is stored as ["a","b"].
     */
    @TypeConverter
    fun fromStringListToJson(values: List<String>): String = moshi.adapter<List<String>>(stringListType)
        .toJson(values)
}
