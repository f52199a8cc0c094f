/*
 * Converts UpdateTariffResponseDto to and from a JSON object whose only known name is
 * processingId, read and written through Moshi's adapter for primitive int. Other names are
 * skipped on read, and the single property is required.
 */
package com.orange.omnis.ecare.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UpdateTariffResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateTariffResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("processingId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "processingId")

  public override fun fromJson(reader: JsonReader): UpdateTariffResponseDto {
    var processingId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      // A JSON null for processingId fails here; if the name is repeated, the last value is kept.
      0 -> processingId = intAdapter.fromJson(reader) ?: throw unexpectedNull("processingId",
          "processingId", reader)
      }
    }
    reader.endObject()
    // processingId has no default, so a body without it throws only after the whole object has
    // been read.
    return UpdateTariffResponseDto(
        processingId = processingId ?: throw missingProperty("processingId", "processingId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateTariffResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processingId")
    intAdapter.toJson(writer, value.processingId)
    writer.endObject()
  }

  /**
   * 45 is 21 prefix characters, 23 for the type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateTariffResponseDto").append(')')
  }
}
