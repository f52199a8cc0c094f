/*
 * Converts ProductCharacteristicDto to and from a JSON object with six string keys, using adapters
 * built once from the given Moshi. fromJson reads keys in any order and requires id and value. It
 * records in a bit mask which of name, valueId and valueType were present. When all three were
 * present it calls the constructor directly; otherwise it calls a cached, reflectively found
 * defaults constructor.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A generated [JsonAdapter] for [ProductCharacteristicDto].
 */
public class ProductCharacteristicDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCharacteristicDto>() {
  /**
   * selectName returns a key's position in this list, so the indices in fromJson's when branches
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "valueId",
      "value", "valueName", "valueType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ProductCharacteristicDto>? = null

  override fun fromJson(reader: JsonReader): ProductCharacteristicDto {
    var id: String? = null
    var name: String? = null
    var valueId: String? = null
    var value: String? = null
    var valueName: String? = null
    var valueType: String? = null
    // Starts with every bit set; bit i is cleared when constructor parameter i is read, so bits
    // still set mark parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here, while a missing id fails later through
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          valueId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        // valueName clears no mask bit, so its presence never changes which constructor path is
        // taken.
        4 -> valueName = nullableStringAdapter.fromJson(reader)
        5 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd9 is every bit except 1, 2 and 5; for example, JSON without valueType keeps bit 5
    // set, giving 0xfffffff9 and the reflective path.
    if (mask0 == 0xffffffd9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductCharacteristicDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          valueId = valueId,
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          valueName = valueName,
          valueType = valueType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = ProductCharacteristicDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the synthetic constructor which parameters to default; the trailing null
      // fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          valueId,
          value ?: throw Util.missingProperty("value__", "value", reader),
          valueName,
          valueType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductCharacteristicDto?) {
    // Rejects null instead of writing it; callers that need null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("valueId")
    nullableStringAdapter.toJson(writer, value_.valueId)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("valueName")
    nullableStringAdapter.toJson(writer, value_.valueName)
    writer.name("valueType")
    nullableStringAdapter.toJson(writer, value_.valueType)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact output length: 21 for the prefix, 24 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductCharacteristicDto").append(')') }
}
