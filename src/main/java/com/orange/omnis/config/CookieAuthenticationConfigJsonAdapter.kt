/*
 * Converts CookieAuthenticationConfig to and from a JSON object with the keys priority,
 * canBeForcedAsSingleWayAuth and cookie, using Moshi's int, boolean and nullable-string adapters.
 * fromJson accepts the keys in any order and records in a bit mask which constructor parameters it
 * found. It then builds the object through the primary constructor or through the reflective
 * defaults constructor, and only afterwards assigns cookie. toJson always writes all three keys,
 * even when cookie is null. The reflectively found constructor is cached in a volatile field that
 * every call shares.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CookieAuthenticationConfigJsonAdapter(moshi: Moshi) :
        JsonAdapter<CookieAuthenticationConfig>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson: priority is 0,
   * canBeForcedAsSingleWayAuth is 1 and cookie is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority",
      "canBeForcedAsSingleWayAuth",
      "cookie")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet<Annotation>(), "priority")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(),
      "canBeForcedAsSingleWayAuth")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet<Annotation>(), "cookie")

  /**
   * If two threads race here, both look up the same constructor, so the duplicate write does no
   * harm.
   */
  @Volatile
  private var constructorRef: Constructor<CookieAuthenticationConfig>? = null

  override fun fromJson(reader: JsonReader): CookieAuthenticationConfig {
    var priority_ = 0
    var canBeForcedAsSingleWayAuth_ = false
    var cookie: String? = null
    var cookieSet = false
    // Each cleared bit marks a constructor parameter read from JSON; set bits take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails with a JsonDataException instead of falling back to the
          // default.
          priority_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          canBeForcedAsSingleWayAuth_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeForcedAsSingleWayAuth", "canBeForcedAsSingleWayAuth", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          cookie = nullableStringAdapter.fromJson(reader)
          cookieSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: CookieAuthenticationConfig
    // -1 with bits 0 and 1 cleared is -4, so both parameters came from JSON and no defaults are
    // needed.
    if (mask0 == -4) {
      result = CookieAuthenticationConfig(
          priority = priority_,
          canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth_
      )
    } else {
      // The extra int is the mask, where a set bit makes Kotlin use that parameter's default. For
      // example, JSON holding only priority leaves the mask at -2, so canBeForcedAsSingleWayAuth
      // gets its declared default.
      val localConstructor = this.constructorRef
          ?: CookieAuthenticationConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      result = localConstructor.newInstance(priority_, canBeForcedAsSingleWayAuth_, mask0, null)
    }
    // cookie is not a constructor parameter. When the key is absent, cookie keeps whatever value
    // the constructor gave it, while an explicit null overwrites it.
    result.apply {
      if (cookieSet) {
        this.cookie = cookie
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CookieAuthenticationConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("canBeForcedAsSingleWayAuth")
    booleanAdapter.toJson(writer, value_.canBeForcedAsSingleWayAuth)
    writer.name("cookie")
    nullableStringAdapter.toJson(writer, value_.cookie)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CookieAuthenticationConfig)"
}
