/*
 * Reads and writes Characteristic as a JSON object with three optional string keys: phoneNumber,
 * url and emailAddress. fromJson records which keys appeared in a bitmask. When all three
 * appeared, it calls the constructor directly. Otherwise it uses the Kotlin defaults constructor,
 * looked up once and cached in constructorRef, and passes it the mask so that missing fields take
 * their declared defaults. toJson always writes the three names in the same fixed order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CharacteristicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Characteristic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber",
      "url", "emailAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  @Volatile
  private var constructorRef: Constructor<Characteristic>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Characteristic").append(')') }

  override fun fromJson(reader: JsonReader): Characteristic {
    var phoneNumber: String? = null
    var url: String? = null
    var emailAddress: String? = null
    // Every bit starts set, and each key seen clears its own bit (phoneNumber 1, url 2,
    // emailAddress 4). A key whose JSON value is null still clears its bit, so an explicit null is
    // kept rather than replaced by a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          emailAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // With all three keys present the mask is -1 with bits 1, 2 and 4 cleared, which is -8. If
    // only phoneNumber arrived the mask is -2, and its still-set bits 2 and 4 tell the defaults
    // constructor to default url and emailAddress.
    if (mask0 == -8) {
      return Characteristic(
        phoneNumber = phoneNumber,
        url = url,
        emailAddress = emailAddress
      )
    } else {
      // Some fields were absent: use the constructor that applies default values
      val localConstructor: Constructor<Characteristic>? = this.constructorRef
          ?: Characteristic::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor!!.newInstance(
          phoneNumber,
          url,
          emailAddress,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Characteristic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value_.emailAddress)

    writer.endObject()
  }
}
