/*
 * Reads and writes DayPeriod as a JSON object with day, status and hourPeriod keys. The strings go
 * through Moshi's String adapter. hourPeriod goes through the adapter Moshi builds for a List of
 * HourPeriod, which parses each element with HourPeriod's own adapter. Only hourPeriod has a
 * default, so fromJson tracks only its presence and chooses between the direct constructor and a
 * cached Kotlin defaults constructor.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DayPeriodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DayPeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "status", "hourPeriod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "day")

  private val nullableListOfHourPeriodAdapter: JsonAdapter<List<HourPeriod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HourPeriod::class.java), emptySet(), "hourPeriod")

  @Volatile
  private var constructorRef: Constructor<DayPeriod>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DayPeriod").append(')') }

  override fun fromJson(reader: JsonReader): DayPeriod {
    var day: String? = null
    var status: String? = null
    var hourPeriod: List<HourPeriod>? = null
    // Only bit 4, which stands for the third parameter, is ever cleared, because day and status
    // have no defaults and are always passed as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> day = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> {
          hourPeriod = nullableListOfHourPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // With hourPeriod present the mask is -1 with bit 4 cleared, which is -5. Without it the mask
    // stays -1 and the declared default of null is applied.
    if (mask0 == -5) {
      return DayPeriod(
        day = day,
        status = status,
        hourPeriod = hourPeriod
      )
    } else {
      // "hourPeriod" was absent: use the constructor that applies its default value
      val localConstructor: Constructor<DayPeriod>? = this.constructorRef ?:
          DayPeriod::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The lookup above names MutableList's Java class because Kotlin's List and MutableList both
      // appear as java.util.List on the JVM, which matches the defaults constructor's parameter.
      return localConstructor!!.newInstance(
          day,
          status,
          hourPeriod,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DayPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    nullableStringAdapter.toJson(writer, value_.day)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("hourPeriod")
    nullableListOfHourPeriodAdapter.toJson(writer, value_.hourPeriod)

    writer.endObject()
  }
}
