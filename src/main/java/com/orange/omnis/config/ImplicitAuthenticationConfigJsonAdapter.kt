/*
 * Converts ImplicitAuthenticationConfig to and from a JSON object keyed priority,
 * canBeForcedAsSingleWayAuth, fallbackToWassupTranslator and cookie. fromJson clears one mask bit
 * for each constructor parameter it reads. It builds the object directly if all three were
 * present, otherwise through the cached reflective defaults constructor. cookie is set afterwards
 * only if its key appeared, and toJson writes every key in the same order.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes [ImplicitAuthenticationConfig] as JSON.
 * @see ImplicitAuthenticationConfig
 */
public class ImplicitAuthenticationConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImplicitAuthenticationConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("priority",
      "canBeForcedAsSingleWayAuth", "fallbackToWassupTranslator", "cookie")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeForcedAsSingleWayAuth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cookie")

  /**
   * Cached on first reflective use, and volatile makes the stored reference visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<ImplicitAuthenticationConfig>? = null

  override fun toString(): String {
    // Capacity 50 is the exact length: 21 for the prefix, 28 for the class name and 1 for the
    // parenthesis.
    return buildString(50) {
        append("GeneratedJsonAdapter(").append("ImplicitAuthenticationConfig").append(')')
        }

  }

  override fun fromJson(reader: JsonReader): ImplicitAuthenticationConfig {
    // These are placeholders only. When a key is missing, the constructor sees its mask bit set
    // and uses the declared default, so priority becomes 1, not 0.
    var priority: Int? = 0
    var canBeForcedAsSingleWayAuth: Boolean? = false
    var fallbackToWassupTranslator: Boolean? = false
    var cookie: String? = null
    var cookie_set = false

    // Bits 0x1, 0x2 and 0x4 track priority and the two flags. Unknown keys and cookie leave the
    // mask unchanged.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null priority throws rather than falling back to the default.
          priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          canBeForcedAsSingleWayAuth = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canBeForcedAsSingleWayAuth", "canBeForcedAsSingleWayAuth", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          fallbackToWassupTranslator = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fallbackToWassupTranslator", "fallbackToWassupTranslator", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          cookie = nullableStringAdapter.fromJson(reader)
          // Marks that cookie appeared, even as null, so it is assigned after construction.
          cookie_set = true
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the three low bits were cleared, so every constructor parameter came from
    // JSON.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
          "UNCHECKED_CAST") return ImplicitAuthenticationConfig(
          priority!!,
          canBeForcedAsSingleWayAuth!!,
          fallbackToWassupTranslator!!).apply {
            if (cookie_set) {
              this.cookie = cookie
            }
          }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<ImplicitAuthenticationConfig> =
          this.constructorRef ?: ImplicitAuthenticationConfig::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON holding only cookie keeps mask0 at -1. All three parameters then take their
      // defaults, and cookie is set afterwards.
      return localConstructor.newInstance(priority, canBeForcedAsSingleWayAuth,
          fallbackToWassupTranslator, mask0, null).apply {
            if (cookie_set) {
              this.cookie = cookie
            }
          }
    }
  }

  override fun toJson(writer: JsonWriter, value: ImplicitAuthenticationConfig?) {
    // Writing a null config throws, so wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! " +
          "Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("canBeForcedAsSingleWayAuth")
    booleanAdapter.toJson(writer, value.canBeForcedAsSingleWayAuth)
    writer.name("fallbackToWassupTranslator")
    booleanAdapter.toJson(writer, value.fallbackToWassupTranslator)
    writer.name("cookie")
    nullableStringAdapter.toJson(writer, value.cookie)
    writer.endObject()
  }
}
