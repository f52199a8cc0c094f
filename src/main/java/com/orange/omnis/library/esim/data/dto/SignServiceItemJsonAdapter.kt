/*
 * Converts SignServiceItem to and from JSON with Moshi. fromJson matches each key against options
 * and reads every value through one shared nullable String adapter. It records the fields it saw
 * in a bitmask, which then chooses between the plain constructor and a reflective defaults
 * constructor. toJson writes the four fields back in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignServiceItemJsonAdapter(moshi: Moshi) : JsonAdapter<SignServiceItem>() {
  /**
   * The position of each key here is the index that selectName returns, so this order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataToBeDisplayed",
      "signatureProfile", "signatureType", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataToBeDisplayed")

  @Volatile
  private var constructorRef: Constructor<SignServiceItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SignServiceItem").append(')') }

  override fun fromJson(reader: JsonReader): SignServiceItem {
    var dataToBeDisplayed: String? = null
    var signatureProfile: String? = null
    var signatureType: String? = null
    var id: String? = null
    // Starts with all bits set, and each field read clears its own bit, so any set bit among the
    // low four marks a field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataToBeDisplayed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          signatureProfile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          signatureType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all four keys were read, the mask is 0xfffffff0 and the direct call runs; if only id was
    // present, the mask is 0xfffffff7 and the reflective path runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      SignServiceItem(
        dataToBeDisplayed = dataToBeDisplayed,
        signatureProfile = signatureProfile,
        signatureType = signatureType,
        id = id
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the mask plus a marker argument and applies
      // the declared default for each set bit.
      val localConstructor: Constructor<SignServiceItem> = this.constructorRef ?:
          SignServiceItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          dataToBeDisplayed,
          signatureProfile,
          signatureType,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * All four names are always written; whether null values appear depends on the writer's
   * null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: SignServiceItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataToBeDisplayed")
    nullableStringAdapter.toJson(writer, value_.dataToBeDisplayed)
    writer.name("signatureProfile")
    nullableStringAdapter.toJson(writer, value_.signatureProfile)
    writer.name("signatureType")
    nullableStringAdapter.toJson(writer, value_.signatureType)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
