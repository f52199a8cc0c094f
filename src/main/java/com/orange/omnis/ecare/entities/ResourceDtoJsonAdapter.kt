/*
 * Converts ResourceDto to and from a JSON object, handing the nested ownedInstalledResource object
 * to Moshi's adapter for OwnedInstalledResourceDto. fromJson collects values by key index and
 * skips unknown keys. After endObject it checks that the nested object was present. toJson writes
 * both keys in a fixed order.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class ResourceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResourceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("installedResource",
      "ownedInstalledResource")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "installedResource")

  /**
   * Looked up when this adapter is constructed, so a type Moshi cannot adapt makes construction
   * fail.
   */
  private val ownedInstalledResourceDtoAdapter: JsonAdapter<OwnedInstalledResourceDto> =
      moshi.adapter(OwnedInstalledResourceDto::class.java, emptySet(), "ownedInstalledResource")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResourceDto").append(')') }

  override fun fromJson(reader: JsonReader): ResourceDto {
    var installedResource: String? = null
    var ownedInstalledResource: OwnedInstalledResourceDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check, so a null or absent installedResource stays null.
        0 -> installedResource = nullableStringAdapter.fromJson(reader)
        // Its own adapter reads the nested object fully before the loop moves on.
        1 -> ownedInstalledResource = ownedInstalledResourceDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ownedInstalledResource", "ownedInstalledResource", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"installedResource":null,"ownedInstalledResource":{...}} passes, while omitting
    // ownedInstalledResource throws missingProperty.
    return ResourceDto(
        installedResource = installedResource,
        ownedInstalledResource = ownedInstalledResource ?:
            throw Util.missingProperty("ownedInstalledResource", "ownedInstalledResource", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResourceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installedResource")
    // The key is written even when the value is null; the writer's null handling decides the
    // output.
    nullableStringAdapter.toJson(writer, value_.installedResource)
    writer.name("ownedInstalledResource")
    ownedInstalledResourceDtoAdapter.toJson(writer, value_.ownedInstalledResource)
    writer.endObject()
  }
}
