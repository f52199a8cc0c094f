/*
 * Reads and writes CategoryDto as a JSON object with Moshi. fromJson matches each key by its index
 * in options and stores the values in nullable locals through two string adapters. It builds the
 * DTO only after endObject, and checks the required fields there. toJson writes the three keys in
 * a fixed order with the same adapters.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDto>() {
  /**
   * Indices 0–2 must match the when branches in fromJson; the JSON key is lowercase
   * overconsumption while the property is overConsumption.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryName",
      "overconsumption")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "categoryId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "overConsumption")

  override fun fromJson(reader: JsonReader): CategoryDto {
    var categoryId: String? = null
    var categoryName: String? = null
    var overConsumption: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks an unknown key, which is skipped with its value; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here, while an absent key fails later at construction.
        0 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId",
            reader)
        1 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName",
            "categoryName", reader)
        2 -> overConsumption = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"categoryId":"a","categoryName":"b"} gives overConsumption null.
    return CategoryDto(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
        overConsumption = overConsumption
    )
  }

  override fun toJson(writer: JsonWriter, dto: CategoryDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    stringAdapter.toJson(writer, dto.categoryId)
    writer.name("categoryName")
    stringAdapter.toJson(writer, dto.categoryName)
    writer.name("overconsumption")
    nullableStringAdapter.toJson(writer, dto.overConsumption)
    writer.endObject()
  }

  /**
   * Capacity 33 fits the 33-character result exactly.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CategoryDto").append(')')
  }
}
