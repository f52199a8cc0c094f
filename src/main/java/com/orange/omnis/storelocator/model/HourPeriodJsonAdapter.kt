/*
 * Converts HourPeriod to and from a JSON object with the keys "startHour" and "endHour", reading
 * and writing both through one nullable String adapter. fromJson records in a bit mask whether
 * endHour appeared, then calls either the two-argument constructor or a reflectively found
 * defaults constructor, which is cached in constructorRef. toJson always writes both keys,
 * including null values.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HourPeriodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HourPeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startHour",
      "endHour")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startHour")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads racing only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HourPeriod>? = null

  public override fun fromJson(reader: JsonReader): HourPeriod {
    var startHour: String? = null
    var endHour: String? = null
    // Starts with every bit set, and only reading "endHour" clears bit 1, so startHour never
    // affects which constructor is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startHour = nullableStringAdapter.fromJson(reader)
        1 -> {
          endHour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffffd is -3, which is bit 1 cleared. For example, {"startHour":"9","endHour":null}
    // gives -3 and passes null straight to the constructor, while {"startHour":"9"} leaves -1 and
    // lets the defaults constructor decide endHour.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HourPeriod(startHour, endHour)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HourPeriod> = this.constructorRef ?:
          HourPeriod::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          startHour,
          endHour,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: HourPeriod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("startHour")
    nullableStringAdapter.toJson(writer, value.startHour)

    writer.name("endHour")
    nullableStringAdapter.toJson(writer, value.endHour)

    writer.endObject()
  }

  /**
   * 32 is the exact length of "GeneratedJsonAdapter(HourPeriod)".
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HourPeriod").append(')') }
}
