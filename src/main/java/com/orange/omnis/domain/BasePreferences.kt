/*
 * Stores typed values in SharedPreferences as JSON strings from a Moshi instance built once per
 * object. A single value is saved as one JSON string. A list joins each item's JSON with ##. A map
 * joins key;;value pairs with ##, escaping separator text inside the JSON with backslashes before
 * joining and undoing the escaping after splitting on read. Writing null or an empty collection
 * removes the key, and reads fall back to null or an empty collection when a caught exception
 * occurs.
 */
package com.orange.omnis.domain

import android.content.SharedPreferences
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.domain.moshi.LocaleAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

/**
 * Base class to implement preferences section.
 */
abstract class BasePreferences(private val preferences: SharedPreferences,
                               jsonAdapterFactory: JsonAdapter.Factory? = null) {

    companion object {
        /**
         * Inside stored JSON each separator is replaced by its backslashed form, so splitting on
         * the plain separator never cuts through an item.
         */
        private const val PREF_LIST_SEPARATOR = "##"
        private const val PREF_PROTECTED_LIST_SEPARATOR = "\\#\\#"
        private const val PREF_MAP_ENTRIES_SEPARATOR = PREF_LIST_SEPARATOR
        private const val PREF_PROTECTED_MAP_ENTRIES_SEPARATOR = PREF_PROTECTED_LIST_SEPARATOR
        private const val PREF_MAP_KEY_VALUE_SEPARATOR = ";;"
        private const val PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR = "\\;\\;"
    }

    /**
     * Custom adapters go before KotlinJsonAdapterFactory, so they are tried first for the types they
     * handle.
     */
    private val moshi: Moshi = Moshi.Builder()
            .add(EpochDateAdapter())
            .add(LocaleAdapter())
            .add(DomainUnit.adapterFactory)
            .apply { if (jsonAdapterFactory != null) add(jsonAdapterFactory) }
            .add(KotlinJsonAdapterFactory())
            .build()

    /**
     * These reified shortcuts pass T's Java class to the Class-taking overloads below.
     */
    inline fun <reified T : Any> readPreference(prefKey: String): T? = readPreference(prefKey, T::class.java)

    inline fun <reified T : Any> writePreference(prefKey: String, prefValue: T?) = writePreference(prefKey, prefValue, T::class.java)

    /**
     * Any Throwable, including one from a malformed stored string, yields null, as does an absent
     * key.
     */
    fun <T:Any> readPreference(prefKey:String, prefClass:Class<T>):T? = try {
        val prefJson = preferences.getString(prefKey, null)
        if (prefJson != null) moshi.adapter(prefClass).fromJson(prefJson) else null
    } catch (t:Throwable) { null }

    /**
     * Only IOException is caught here, so other parse exceptions reach the caller. Example: the
     * stored text "a"##"b\#\#c" splits into "a" and "b\#\#c", and the second part is unescaped to
     * "b##c" before parsing.
     */
    fun <T: Any> readPreferenceList(prefKey:String, prefClass:Class<T>):List<T> = try {
        val preferenceString = preferences.getString(prefKey, "")
        preferenceString?.split(PREF_LIST_SEPARATOR)?.map { it.replace(PREF_PROTECTED_LIST_SEPARATOR, PREF_LIST_SEPARATOR) }
                ?.mapNotNull { moshi.adapter(prefClass).fromJson(it) } ?: listOf()
    } catch (e:IOException) { listOf() }

    fun <K: Any, V: Any> readPreferenceMap(prefKey:String, prefKeyClass:Class<K>, prefValueClass:Class<V>):Map<K,V> = try {
        val keyMoshiAdapter = moshi.adapter(prefKeyClass)
        val valueMoshiAdapter = moshi.adapter(prefValueClass)
        val preferenceString = preferences.getString(prefKey, "")
        preferenceString?.split(PREF_MAP_ENTRIES_SEPARATOR)?.map { it.replace(PREF_PROTECTED_MAP_ENTRIES_SEPARATOR, PREF_MAP_ENTRIES_SEPARATOR) }
                ?.mapNotNull { entryString ->
                    val keyValueStrings = entryString.split(PREF_MAP_KEY_VALUE_SEPARATOR)
                    // Entries with no ;; are dropped. If an entry has more than two parts, only
                    // the first two are parsed, and a repeated key keeps its last value through
                    // toMap.
                    if (keyValueStrings.size > 1) {
                        val key = keyMoshiAdapter.fromJson(keyValueStrings[0].replace(PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR, PREF_MAP_KEY_VALUE_SEPARATOR))
                        val value = valueMoshiAdapter.fromJson(keyValueStrings[1].replace(PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR, PREF_MAP_KEY_VALUE_SEPARATOR))
                        if (key != null && value != null) key to value else null
                    } else null
                }
                ?.toMap() ?: mapOf()
    } catch (e:IOException) { mapOf() }

    /**
     * A null value removes the key, so a following readPreference returns null.
     */
    fun <T:Any> writePreference(prefKey: String, prefValue: T?, prefClass: Class<T>) {
        if (prefValue == null) {
            preferences.edit().remove(prefKey).apply()
        } else {
            preferences.edit().putString(prefKey, moshi.adapter(prefClass).toJson(prefValue)).apply()
        }
    }

    fun <T: Any> writePreferenceList(prefKey:String, prefsItems:Collection<T>, prefClass:Class<T>) {
        if (prefsItems.isEmpty()) {
            preferences.edit().remove(prefKey).apply()
        } else {
            val jsonItem = prefsItems.mapNotNull { prefItem ->
                moshi.adapter(prefClass).toJson(prefItem)
            }.map { it.replace(PREF_LIST_SEPARATOR, PREF_PROTECTED_LIST_SEPARATOR) }
            preferences.edit().putString(prefKey, jsonItem.joinToString(PREF_LIST_SEPARATOR)).apply()
        }
    }

    fun <K: Any, V: Any> writePreferenceMap(prefKey:String, prefsItems:Map<K,V>, prefKeyClass:Class<K>, prefValueClass:Class<V>) {
        if (prefsItems.isEmpty()) {
            preferences.edit().remove(prefKey).apply()
        } else {
            // Example: key "k;;1" with value 2 becomes "k\;\;1";;2, and any ## in that whole entry
            // is then escaped too, in the reverse order of the steps in readPreferenceMap.
            val jsonEntries = prefsItems.mapNotNull { (key, value) ->
                val jsonKey = moshi.adapter(prefKeyClass).toJson(key)
                val jsonValue = moshi.adapter(prefValueClass).toJson(value)
                if (jsonKey != null && jsonValue != null) {
                    (jsonKey.replace(PREF_MAP_KEY_VALUE_SEPARATOR, PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR) +
                            PREF_MAP_KEY_VALUE_SEPARATOR +
                            jsonValue.replace(PREF_MAP_KEY_VALUE_SEPARATOR, PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR))
                            .replace(PREF_MAP_ENTRIES_SEPARATOR, PREF_PROTECTED_MAP_ENTRIES_SEPARATOR)
                } else null
            }
            preferences.edit().putString(prefKey, jsonEntries.joinToString(PREF_MAP_ENTRIES_SEPARATOR)).apply()
        }
    }
}
