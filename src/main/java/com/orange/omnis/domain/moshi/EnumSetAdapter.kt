/*
 * Moshi adapter that reads and writes an EnumSet as a single comma-separated string of constant
 * names.
 */
package com.orange.omnis.domain.moshi

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import java.util.EnumSet

open class EnumSetAdapter<T>(private val clazz: Class<T>) : JsonAdapter<EnumSet<T>>() where T : Enum<T> {

    companion object {
        private const val SEPARATOR = ","
    }

    override fun fromJson(reader: JsonReader): EnumSet<T> {
        // Unknown names and empty segments are dropped, so "A,,X" gives {A} when X is not a
        // constant.
        val set = reader.nextString().split(SEPARATOR).mapNotNull { string ->
            clazz.enumConstants?.firstOrNull { it.name == string }
        }
        // EnumSet.copyOf throws on an empty plain collection, so the empty case goes through
        // noneOf.
        return if (set.isEmpty()) {
            EnumSet.noneOf(clazz)
        } else {
            EnumSet.copyOf(set)
        }
    }

    override fun toJson(writer: JsonWriter, set: EnumSet<T>?) {
        // A null set is written as JSON null.
        writer.value(set?.joinToString(SEPARATOR))
    }
}
