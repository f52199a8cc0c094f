/*
 * Reads and writes BetCharacteristics JSON with Moshi. fromJson walks the object key by key and
 * uses a bit mask to record whether schemaLocation was present. It then builds the object either
 * with the plain constructor or with a cached reflective Kotlin defaults constructor, so an absent
 * schemaLocation takes its default. toJson always writes both keys in a fixed order.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<BetCharacteristics>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BetCharacteristics").append(')')
  }

    /**
     * The order of these keys fixes the indices that selectName returns, so reordering them means
     * changing the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "schemaLocation"
  )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "schemaLocation")

    /**
     * Kotlin's defaults constructor, looked up when first needed and reused afterwards. Concurrent
     * first calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BetCharacteristics>? = null

    override fun fromJson(reader: JsonReader): BetCharacteristics {
        reader.beginObject()
        var type: String? = null
        var schemaLocation: String? = null
        // Bits cleared here mark parameters read from JSON; any bit left set selects the defaults constructor
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for type is rejected here, while an absent type is
                    // rejected after the loop.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    schemaLocation = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, the schemaLocation parameter. This happens even when the value
                    // read is null, so an explicit null is kept rather than replaced by the
                    // default.
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        when {
            // This branch is taken only when schemaLocation was present, so no default is needed
            // and the ordinary constructor is used.
            mask1 == 0xfffffffd.toInt() -> {
                return BetCharacteristics(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    schemaLocation = schemaLocation
                )
            }
            else -> {
                val localConstructor: Constructor<BetCharacteristics>? = this.constructorRef
                val constructor: Constructor<BetCharacteristics> = when (localConstructor) {
                    null -> {
                        BetCharacteristics::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            @Suppress("DEPRECATION")
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
                    }
                    else -> localConstructor
                }
                // The trailing null fills the marker parameter. With mask1 still -1,
                // schemaLocation gets its default of null.
                return constructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader),
                   schemaLocation, mask1, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: BetCharacteristics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // A null schemaLocation goes through the nullable adapter, and whether the key is then
        // emitted depends on the writer's serializeNulls setting.
        writer.name("schemaLocation")
        nullableStringAdapter.toJson(writer, value.schemaLocation)
        writer.endObject()
    }
}
