/*
 * Converts RelatedPartyItemDto to and from JSON with Moshi, and a single nullable String adapter
 * handles every field. While reading, each recognised key clears one bit of a mask. When all three
 * keys appear, the plain constructor is used. Otherwise a reflectively found constructor, cached
 * after first use, receives the mask and fills in the defaults for the missing keys. Writing puts
 * the three fields back under their JSON names in a fixed order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedPartyItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedPartyItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("@referredType", "role", "name")

  /**
   * One adapter serves all three fields because they share the String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "referredType")

  @Volatile
  private var constructorRef: Constructor<RelatedPartyItemDto>? = null

  override fun fromJson(reader: JsonReader): RelatedPartyItemDto {
    var referredType: String? = null
    var role: String? = null
    var name: String? = null
    // Bits 0, 1 and 2 track referredType, role and name, and each stays set until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          referredType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the low three bits cleared is -8, so every key was seen. For example, JSON with only
    // "role" and "name" gives -1 & ~2 & ~4 = -7, which leaves bit 0 set so referredType falls back
    // to its default.
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      return RelatedPartyItemDto(
          referredType = referredType,
          role = role,
          name = name
      )
    } else {
      // The signature is three Strings, the int mask and a marker. The result is cached in
      // constructorRef so the reflection happens only on the first incomplete object.
      val localConstructor: Constructor<RelatedPartyItemDto> = constructorRef ?:
          RelatedPartyItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      return localConstructor.newInstance(referredType, role, name, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: RelatedPartyItemDto?) {
    if (value == null) {
      // Rejects a null DTO rather than writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The property referredType goes out under "@referredType", matching the key accepted on read.
    writer.name("@referredType")
    nullableStringAdapter.toJson(writer, value.referredType)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value.role)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RelatedPartyItemDto").append(')') }
}
