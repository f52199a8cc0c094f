/*
 * Converts PublicKey to and from a JSON object with keys "id" and "name" through Moshi. fromJson
 * reads the fields in any order and skips unknown keys. It records in mask0 whether "name"
 * appeared. If it did, fromJson calls the data-class constructor directly; if not, a cached
 * reflective default-arguments constructor fills in the default. toJson writes both keys in a
 * fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PublicKeyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicKey>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<PublicKey>? = null

  /**
   * Capacity 31 is exactly the length of "GeneratedJsonAdapter(PublicKey)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PublicKey").append(')')
  }

  override fun fromJson(reader: JsonReader): PublicKey {
    var id: String? = null
    var name: String? = null
    // All bits start set; bit 1 (0x2) belongs to name, the only defaulted parameter, and is
    // cleared once that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here; an absent id throws only after the object has
        // ended.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // 1111111111111111111111111111111111111111111111111111111111111101
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","name":null} clears bit 1, so mask0 is 0xfffffffd and name stays null;
    // {"id":"a"} leaves mask0 at -1 and takes the reflective path, giving name "msisdn".
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with reflection defaults are set, invoke the constructor directly
      return PublicKey(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name
      )
    }
    // Reflection with default masks
    @Suppress("UNCHECKED_CAST")
    val constructorReference = this.constructorRef
        ?: PublicKey::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
    return constructorReference.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublicKey?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
