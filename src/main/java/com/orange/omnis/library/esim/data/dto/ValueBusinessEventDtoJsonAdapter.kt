/*
 * Converts ValueBusinessEventDto to and from a JSON object for Moshi. fromJson scans the keys once
 * and decodes each value into a nullable local. The String fields share one adapter, and the list
 * has its own adapter. The DTO is built only after the whole object has been read. toJson writes
 * all nine keys through the same two adapters.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ValueBusinessEventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValueBusinessEventDto>() {
  /**
   * The key order here fixes the index that selectName returns, so the when branches 0 to 8 must
   * follow the same order. Adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("traceID", "internalID",
      "useCase", "useCaseStep", "dateTime", "applicationName", "status", "eventType",
      "eventCharacteristics")

  /**
   * This one adapter reads and writes all eight String fields, even though it is requested under
   * the name traceID.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "traceID")

  /**
   * It is requested for the parameterized type List<EventCharacteristic>, so Moshi's
   * EventCharacteristic adapter decodes each element.
   */
  private val listOfEventCharacteristicAdapter: JsonAdapter<List<EventCharacteristic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventCharacteristic::class.java),
      emptySet(), "eventCharacteristics")

  /**
   * Each local stays null until its key is seen. A key whose value is JSON null throws
   * unexpectedNull at once. A key that never appears throws missingProperty only when the
   * constructor call is reached, so the two errors tell a null value from an absent one.
   */
  override fun fromJson(reader: JsonReader): ValueBusinessEventDto {
    var traceID: String? = null
    var internalID: String? = null
    var useCase: String? = null
    var useCaseStep: String? = null
    var dateTime: String? = null
    var applicationName: String? = null
    var status: String? = null
    var eventType: String? = null
    var eventCharacteristics: List<EventCharacteristic>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded each time and the last value wins. For example, status "A"
      // followed by status "B" gives status B.
      when (reader.selectName(options)) {
        0 -> traceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceID",
            "traceID", reader)
        1 -> internalID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalID",
            "internalID", reader)
        2 -> useCase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCase",
            "useCase", reader)
        3 -> useCaseStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "useCaseStep", "useCaseStep", reader)
        4 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
        5 -> applicationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "applicationName", "applicationName", reader)
        6 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        7 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
            "eventType", reader)
        8 -> eventCharacteristics =
            listOfEventCharacteristicAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "eventCharacteristics", "eventCharacteristics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so the reader moves on to the next key and
          // unknown fields are ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValueBusinessEventDto(
        traceID = traceID ?: throw Util.missingProperty("traceID", "traceID", reader),
        internalID = internalID ?: throw Util.missingProperty("internalID", "internalID", reader),
        useCase = useCase ?: throw Util.missingProperty("useCase", "useCase", reader),
        useCaseStep = useCaseStep ?: throw Util.missingProperty("useCaseStep", "useCaseStep",
            reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
        applicationName = applicationName ?: throw Util.missingProperty("applicationName",
            "applicationName", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
        eventCharacteristics = eventCharacteristics ?: throw Util.missingProperty(
            "eventCharacteristics", "eventCharacteristics", reader)
    )
  }

  /**
   * A null DTO is rejected instead of being written as JSON null. Callers that need null output
   * must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ValueBusinessEventDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, in the same order as the options table.
    writer.beginObject()
    writer.name("traceID")
    stringAdapter.toJson(writer, value_.traceID)
    writer.name("internalID")
    stringAdapter.toJson(writer, value_.internalID)
    writer.name("useCase")
    stringAdapter.toJson(writer, value_.useCase)
    writer.name("useCaseStep")
    stringAdapter.toJson(writer, value_.useCaseStep)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("applicationName")
    stringAdapter.toJson(writer, value_.applicationName)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("eventType")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("eventCharacteristics")
    listOfEventCharacteristicAdapter.toJson(writer, value_.eventCharacteristics)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 is the exact length of the result: 21 characters of the prefix, 21 of
    // ValueBusinessEventDto and one closing parenthesis.
    return buildString(43) {
      append("GeneratedJsonAdapter(").append("ValueBusinessEventDto").append(')')
    }
  }
}
