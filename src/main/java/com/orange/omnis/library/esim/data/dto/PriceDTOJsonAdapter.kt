/*
 * Converts PriceDTO to and from a JSON object with "amount" and "unit" keys using Moshi adapters.
 * fromJson reads keys in any order and skips unknown ones. It records in a bitmask whether amount
 * appeared, then picks the plain constructor or the reflective defaults constructor, which is
 * cached in constructorRef. toJson always writes both keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PriceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDTO>() {
  /**
   * Option indices 0 and 1 match the when branches in fromJson, and selectName returns -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PriceDTO>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PriceDTO").append(')')
    }

  public override fun fromJson(reader: JsonReader): PriceDTO {
    // Starts at 0.0 because the synthetic constructor takes a primitive double; while bit 0 stays
    // set, the declared default is used instead.
    var amount: Double? = 0.0
    var unit: String? = null
    // A set bit marks a defaulted parameter that was absent from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
          // Clears bit 0, so -1 (all ones) becomes 0xfffffffe, the value tested after the loop.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // unit has no mask bit, so if it is missing, missingProperty throws only at construction.
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
      }
    }
    reader.endObject()
    // Equal only when amount was read, so no default is needed.
    return if (mask0 == 0xfffffffe.toInt()) {
      PriceDTO(
        amount = amount!!,
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
      )
    } else {
      val localConstructor = this.constructorRef ?: PriceDTO::class.java.getDeclaredConstructor(
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          amount,
          unit ?: throw Util.missingProperty("unit", "unit", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws rather than writing JSON null; wrap with nullSafe for nullable output.
   */
  public override fun toJson(writer: JsonWriter, value_: PriceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
