/*
 * Reads and writes CredentialsAuthenticationConfig as a JSON object with the keys priority,
 * canBeForcedAsSingleWayAuth, login and password. While parsing, a bit mask tracks which of the
 * two constructor parameters were present, and one flag per credential tracks whether its key
 * appeared. After the object is closed, the instance is built directly or through Kotlin's
 * defaults constructor, and then any credentials that were seen are assigned. Serialization always
 * emits all four keys, including nulls.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CredentialsAuthenticationConfigJsonAdapter(moshi: Moshi) :
        JsonAdapter<CredentialsAuthenticationConfig>() {
  /**
   * Indices 0 to 3 follow this order and drive the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority",
      "canBeForcedAsSingleWayAuth",
      "login",
      "password")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet<Annotation>(), "priority")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(),
      "canBeForcedAsSingleWayAuth")

  /**
   * Login and password share this one nullable String adapter because they have the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet<Annotation>(), "login")

  @Volatile
  private var constructorRef: Constructor<CredentialsAuthenticationConfig>? = null

  override fun fromJson(reader: JsonReader): CredentialsAuthenticationConfig {
    var priority_ = 0
    var canBeForcedAsSingleWayAuth_ = false
    var login: String? = null
    var loginSet = false
    var password: String? = null
    var passwordSet = false
    // Each cleared bit marks a constructor parameter read from JSON; set bits take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, a JSON object with only password and priority clears bit 0, leaving the
          // mask at -2.
          priority_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          canBeForcedAsSingleWayAuth_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeForcedAsSingleWayAuth", "canBeForcedAsSingleWayAuth", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          login = nullableStringAdapter.fromJson(reader)
          loginSet = true
        }
        3 -> {
          password = nullableStringAdapter.fromJson(reader)
          passwordSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: CredentialsAuthenticationConfig
    // -4 means bits 0 and 1 are both cleared, so every constructor argument came from JSON.
    if (mask0 == -4) {
      result = CredentialsAuthenticationConfig(
          priority = priority_,
          canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth_
      )
    } else {
      // The found constructor takes the mask plus a marker argument, passed as null. It is looked
      // up once and then reused from constructorRef.
      val localConstructor = this.constructorRef
          ?: CredentialsAuthenticationConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      result = localConstructor.newInstance(priority_, canBeForcedAsSingleWayAuth_, mask0, null)
    }
    // A credential is assigned only when its key appeared, so an absent key keeps the
    // constructor's value, while an explicit null replaces it.
    result.apply {
      if (loginSet) {
        this.login = login
      }
      if (passwordSet) {
        this.password = password
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CredentialsAuthenticationConfig?) {
    // Null input is rejected here; nullSafe() wraps the adapter so that it writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("canBeForcedAsSingleWayAuth")
    booleanAdapter.toJson(writer, value_.canBeForcedAsSingleWayAuth)
    writer.name("login")
    nullableStringAdapter.toJson(writer, value_.login)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CredentialsAuthenticationConfig)"
}
