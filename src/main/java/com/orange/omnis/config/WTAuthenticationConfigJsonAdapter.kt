/*
 * Converts WTAuthenticationConfig to and from a JSON object through Moshi. fromJson matches each
 * key against a fixed name table, then records which keys it saw in bitmasks. It builds the object
 * with the plain constructor or with a cached defaults constructor, and only afterwards sets the
 * three mutable string properties. toJson writes each property under its key in a fixed order. The
 * adapters and the constructor cache are shared by every call on one adapter instance.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WTAuthenticationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WTAuthenticationConfig>() {
    /**
     * The order of these names fixes the indices 0 to 4 that selectName returns and that the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "priority",
      "canBeForcedAsSingleWayAuth",
      "hostId",
      "code",
      "logoutUrl"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "canBeForcedAsSingleWayAuth")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hostId")

    @Volatile
    private var constructorRef: Constructor<WTAuthenticationConfig>? = null

    override fun fromJson(reader: JsonReader): WTAuthenticationConfig {
        var priority: Int? = 0
        var canBeForcedAsSingleWayAuth: Boolean? = false
        var hostId: String? = null
        var code: String? = null
        var logoutUrl: String? = null
        // All bits start set, and a cleared bit 0 or bit 1 means priority or
        // canBeForcedAsSingleWayAuth was read. The defaults constructor receives this mask and
        // uses a default for every parameter whose bit is still set.
        var mask0 = -1
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                        "priority", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    canBeForcedAsSingleWayAuth = booleanAdapter.fromJson(reader)
                                                 ?: throw Util.unexpectedNull(
                                                     "canBeForcedAsSingleWayAuth",
                                                     "canBeForcedAsSingleWayAuth", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hostId = nullableStringAdapter.fromJson(reader)
                    mask2 = 1
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask3 = 1
                }
                4 -> {
                    logoutUrl = nullableStringAdapter.fromJson(reader)
                    mask4 = 1
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both constructor values came from JSON.
        // With only priority present, mask0 is -2, and the else branch fills in the default for
        // canBeForcedAsSingleWayAuth.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            WTAuthenticationConfig(priority!!, canBeForcedAsSingleWayAuth!!)
        } else {
            val localConstructor: Constructor<WTAuthenticationConfig> = constructorRef ?:
                WTAuthenticationConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The reflective lookup is stored so later calls reuse it, and two threads
                    // racing here only repeat the lookup.
                    constructorRef = it
                }
            localConstructor.newInstance(priority, canBeForcedAsSingleWayAuth, mask0,
                null)
        }
        // A property is assigned only if its key appeared, so an explicit JSON null overrides the
        // field while a missing key leaves the initial value.
        if (mask2 != 0) {
            result.hostId = hostId
        }
        if (mask3 != 0) {
            result.code = code
        }
        if (mask4 != 0) {
            result.logoutUrl = logoutUrl
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: WTAuthenticationConfig?) {
        if (value == null) {
            // A null value is rejected rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("canBeForcedAsSingleWayAuth")
        booleanAdapter.toJson(writer, value.canBeForcedAsSingleWayAuth)
        writer.name("hostId")
        nullableStringAdapter.toJson(writer, value.hostId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("logoutUrl")
        nullableStringAdapter.toJson(writer, value.logoutUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("WTAuthenticationConfig").append(')')
    }
}
