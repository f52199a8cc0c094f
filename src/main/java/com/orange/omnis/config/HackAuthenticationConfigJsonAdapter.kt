/*
 * Converts HackAuthenticationConfig to and from a JSON object with five keys. fromJson reads keys
 * in any order, skips unknown ones and records in a bitmask which defaulted constructor parameters
 * it saw. It then calls the constructor directly, or calls the cached reflective defaults
 * constructor when any of them is missing. authenticationMsisdn is assigned afterwards, and toJson
 * writes all five keys in a fixed order.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes [HackAuthenticationConfig] as JSON.
 * @see HackAuthenticationConfig
 */
public class HackAuthenticationConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<HackAuthenticationConfig>() {
  /**
   * The key order here fixes the indexes that selectName returns, from 0 for presets up to 4 for
   * authenticationMsisdn.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presets",
      "canBeForcedAsSingleWayAuth", "ip", "additionalMsisdnHeader", "authenticationMsisdn")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "presets")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeForcedAsSingleWayAuth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "additionalMsisdnHeader")

  /**
   * Looked up on the first fromJson call that lacks a defaulted key and reused afterwards.
   * Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<HackAuthenticationConfig>? = null

  override fun toString(): String {
    // Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
    // parenthesis.
    return buildString(46) {
        append("GeneratedJsonAdapter(").append("HackAuthenticationConfig").append(')')
        }

  }

  override fun fromJson(reader: JsonReader): HackAuthenticationConfig {
    var presets: Map<String, String>? = null
    // These are placeholders, and the defaults constructor ignores any value whose mask bit is
    // still set.
    var canBeForcedAsSingleWayAuth: Boolean? = false
    var ip: String? = null
    var additionalMsisdnHeader: String? = null
    var authenticationMsisdn: String? = null
    var authenticationMsisdn_set = false

    // All bits set means every defaulted parameter is still missing. Each key read clears its bit,
    // from 0x1 for presets to 0x8 for additionalMsisdnHeader.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null field throws instead of falling back to the default.
          presets = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presets",
              "presets", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          canBeForcedAsSingleWayAuth = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canBeForcedAsSingleWayAuth", "canBeForcedAsSingleWayAuth", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // An explicit null is accepted and still clears bit 0x8, so null is passed as the value.
          additionalMsisdnHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          authenticationMsisdn = nullableStringAdapter.fromJson(reader)
          // The flag separates an absent key, which leaves the property untouched, from an
          // explicit null, which assigns null.
          authenticationMsisdn_set = true
        }
      }
    }
    reader.endObject()
    val localPresets = presets
    // 0xfffffff0 means all four low bits were cleared, so every defaulted parameter has a value.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
          "UNCHECKED_CAST") return HackAuthenticationConfig(
          localPresets!!,
          canBeForcedAsSingleWayAuth!!,
          ip!!,
          additionalMsisdnHeader).apply {
            if (authenticationMsisdn_set) {
              this.authenticationMsisdn = authenticationMsisdn
            }
          }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<HackAuthenticationConfig> =
          this.constructorRef ?: HackAuthenticationConfig::class.java.getDeclaredConstructor(
        Map::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only ip is present, mask0 is 0xfffffffb. Its set bits 0, 1 and 3 make presets,
      // canBeForcedAsSingleWayAuth and additionalMsisdnHeader take their defaults, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(localPresets, canBeForcedAsSingleWayAuth, ip,
          additionalMsisdnHeader, mask0, null).apply {
            if (authenticationMsisdn_set) {
              this.authenticationMsisdn = authenticationMsisdn
            }
          }
    }
  }

  override fun toJson(writer: JsonWriter, value: HackAuthenticationConfig?) {
    // A null input throws, so callers that need null output must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! " +
          "Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presets")
    mapOfStringStringAdapter.toJson(writer, value.presets)
    writer.name("canBeForcedAsSingleWayAuth")
    booleanAdapter.toJson(writer, value.canBeForcedAsSingleWayAuth)
    writer.name("ip")
    stringAdapter.toJson(writer, value.ip)
    writer.name("additionalMsisdnHeader")
    nullableStringAdapter.toJson(writer, value.additionalMsisdnHeader)
    writer.name("authenticationMsisdn")
    nullableStringAdapter.toJson(writer, value.authenticationMsisdn)
    writer.endObject()
  }
}
