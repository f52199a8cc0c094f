/*
 * Converts TaskFlowSpecificationDTO to and from JSON objects with the keys id, name and
 * description. Reading matches each key against a fixed options table and skips unknown keys. It
 * also records in a bit mask which of the two defaulted fields appeared. When both appeared it
 * calls the plain constructor; otherwise it calls the defaults-aware constructor found by
 * reflection and cached in constructorRef. Writing emits the three keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskFlowSpecificationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TaskFlowSpecificationDTO>() {
  /**
   * The order of keys here fixes the indexes that selectName returns: 0 for id, 1 for name, 2 for
   * description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Cached reflective constructor. Volatile lets a value set by one thread be seen by others, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TaskFlowSpecificationDTO>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TaskFlowSpecificationDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): TaskFlowSpecificationDTO {
    var result: String? = null
    var name: String? = null
    var description: String? = null
    // Starts with every bit set. Reading name clears bit 1 and reading description clears bit 2. A
    // bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
          // An explicit JSON null for id fails here, while an absent id fails later as a missing
          // property.
          result = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
      }
      1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
      }
      }
    }
    reader.endObject()
    // Example: with both keys present, -1 and 0xfffffffd and 0xfffffffb gives 0xfffffff9, so the
    // direct path is taken. An explicit null still counts as present.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TaskFlowSpecificationDTO(
          id = result ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TaskFlowSpecificationDTO> =
          this.constructorRef ?: TaskFlowSpecificationDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter. mask0 passes the bits still set, so absent
      // fields take their declared defaults.
      return localConstructor.newInstance(
          result ?: throw Util.missingProperty("id", "id", reader),
          name,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaskFlowSpecificationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
