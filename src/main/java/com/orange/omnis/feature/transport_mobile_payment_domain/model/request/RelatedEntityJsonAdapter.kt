/*
 * Maps RelatedEntity to and from a JSON object with keys "id", "@referredType" and "name". Both
 * required strings share one non-null String adapter, while name uses a nullable one. fromJson
 * reads the keys in any order, skips unknown ones and notes in mask0 whether name appeared. It
 * uses that to choose between the direct constructor and a cached reflective default-arguments
 * constructor. toJson writes all three keys in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RelatedEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelatedEntity>() {
  /**
   * selectName returns indices 0, 1 and 2 for these keys and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "@referredType", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RelatedEntity>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RelatedEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): RelatedEntity {
    var id: String? = null
    var referredType: String? = null
    var name: String? = null
    // Bit 2 (0x4) is name's slot, since name is the third constructor parameter and the only one
    // with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Errors report the Kotlin property name referredType alongside the JSON key
        // "@referredType".
        1 -> referredType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("referredType", "@referredType", reader)
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          // 1111111111111111111111111111111111111111111111111111111111111011
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because name defaults to null, both paths give the same value. For example,
    // {"id":"1","@referredType":"T"} leaves mask0 at -1 and goes through reflection, producing
    // name = null.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with reflection defaults are set, invoke the constructor directly
      return RelatedEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          referredType = referredType ?: throw Util.missingProperty("referredType",
            "@referredType", reader),
          name = name)
    }
    // Reflection with default masks
    @Suppress("UNCHECKED_CAST")
    val constructorReference = this.constructorRef
        ?: RelatedEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it }
    return constructorReference.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        referredType ?: throw Util.missingProperty("referredType", "@referredType", reader),
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelatedEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("@referredType")
    stringAdapter.toJson(writer, value_.referredType)
    // name is always passed to the writer, even when null; whether a null then appears in the
    // output depends on the writer's null-serialization setting.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
