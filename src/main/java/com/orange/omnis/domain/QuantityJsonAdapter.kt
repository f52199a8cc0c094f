/*
 * Reads and writes Quantity as a JSON object with "value" and "unit" keys, handing each field to
 * Moshi's adapters. While reading, it clears one bit of a mask per key found and skips unknown
 * keys. An explicit null throws. If both keys appear it calls the normal constructor. Otherwise it
 * calls, by reflection, the constructor that fills in defaults from the mask, and caches that
 * constructor in a volatile field.
 */
package com.orange.omnis.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuantityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Quantity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
      "value")

  private val domainUnitAdapter: JsonAdapter<DomainUnit> = moshi.adapter<DomainUnit>(DomainUnit::class.java,
      emptySet(), "unit")

  @Volatile
  private var constructorRef: Constructor<Quantity>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Quantity").append(')')
  }

  override fun fromJson(reader: JsonReader): Quantity {

    // This placeholder is ignored when "value" is absent, because the defaults constructor
    // supplies 0.0 instead.
    var value_: Double = 0.0
    var unit: DomainUnit? = null
    // Each property read clears its bit; any bit left set means that property takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          unit = domainUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
              "unit", reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, meaning bits 0 and 1 are both cleared. If only "value" was read, the mask
    // is -2, so the defaults path supplies the unit.
    if (mask0 == 0xfffffffc.toInt()) {
      return Quantity(value_, unit as DomainUnit)
    } else {
      // The constructor is looked up once and then reused. The trailing null passed to it fills
      // the marker parameter.
      val localConstructor: Constructor<Quantity> = this.constructorRef ?:
          Quantity::class.java.getDeclaredConstructor(Double::class.java,
          DomainUnit::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(value_, unit, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Quantity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("unit")
    domainUnitAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
