/*
 * Converts between JSON objects and TransferCharacteristicsDto with Moshi. fromJson matches keys
 * against a fixed name list, reads each value through a delegate adapter for its type, and uses a
 * bit mask to track whether the optional unit was seen. After the object closes, a present unit
 * leads to the plain constructor. An absent one goes through Kotlin's default-argument
 * constructor, which is looked up by reflection and cached. toJson writes the five properties back
 * in a fixed order.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferCharacteristicsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferCharacteristicsDto>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, so reordering the
   * names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maxQuantityTransferable",
      "minQuantityTransferable", "rangeQuantityTransferable", "unit", "identifierReceivers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "maxQuantityTransferable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  private val listOfIdentifierReceiverDtoAdapter:
      JsonAdapter<List<IdentifierReceiverDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      IdentifierReceiverDto::class.java), emptySet(), "identifierReceivers")

  /**
   * Reflective constructor, cached after first use; concurrent first calls may each look it up,
   * and the value stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<TransferCharacteristicsDto>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransferCharacteristicsDto").append(')')
      }

  override fun fromJson(reader: JsonReader): TransferCharacteristicsDto {
    var maxQuantityTransferable: Long? = null
    var minQuantityTransferable: Long? = null
    var rangeQuantityTransferable: Long? = null
    var unit: String? = null
    var identifierReceivers: List<IdentifierReceiverDto>? = null
    // A set bit i means parameter i was not read; only bit 3 (unit) is ever cleared, because the
    // other four properties are required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // object ends; a repeated key keeps its last value.
          maxQuantityTransferable = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maxQuantityTransferable", "maxQuantityTransferable", reader)
        }
        1 -> {
          minQuantityTransferable = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "minQuantityTransferable", "minQuantityTransferable", reader)
        }
        2 -> {
          rangeQuantityTransferable = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rangeQuantityTransferable", "rangeQuantityTransferable", reader)
        }
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed on
          // instead of the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          identifierReceivers = listOfIdentifierReceiverDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("identifierReceivers", "identifierReceivers", reader)
        }
      }
    }
    reader.endObject()
    // Example: with unit present, mask0 becomes -1 and 0xfffffff7 = 0xfffffff7, which takes this
    // path; with unit absent, mask0 stays -1 and control falls through.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST") return TransferCharacteristicsDto(
        maxQuantityTransferable = maxQuantityTransferable ?: throw Util.missingProperty(
            "maxQuantityTransferable", "maxQuantityTransferable", reader),
        minQuantityTransferable = minQuantityTransferable ?: throw Util.missingProperty(
            "minQuantityTransferable", "minQuantityTransferable", reader),
        rangeQuantityTransferable = rangeQuantityTransferable ?: throw Util.missingProperty(
            "rangeQuantityTransferable", "rangeQuantityTransferable", reader),
        unit = unit,
        identifierReceivers = identifierReceivers ?: throw Util.missingProperty("identifierReceivers",
            "identifierReceivers", reader)
      )
    }
    // Reached only when unit was absent; the parameter list must match Kotlin's default-argument
    // constructor: the five properties, an Int mask and a marker.
    val localConstructor: Constructor<TransferCharacteristicsDto> =
        this.constructorRef ?: TransferCharacteristicsDto::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Bit 3, still set in mask0, makes the constructor use unit's declared default; the trailing
    // null fills the marker slot.
    return localConstructor.newInstance(
        maxQuantityTransferable ?: throw Util.missingProperty("maxQuantityTransferable",
          "maxQuantityTransferable", reader),
        minQuantityTransferable ?: throw Util.missingProperty("minQuantityTransferable",
          "minQuantityTransferable", reader),
        rangeQuantityTransferable ?: throw Util.missingProperty("rangeQuantityTransferable",
          "rangeQuantityTransferable", reader),
        unit,
        identifierReceivers ?: throw Util.missingProperty("identifierReceivers", "identifierReceivers",
          reader),
        mask0,
        null)
  }

  /**
   * A null value throws instead of writing JSON null; the unit name is written even when unit is
   * null, and the writer decides how that null appears.
   */
  override fun toJson(writer: JsonWriter, value_: TransferCharacteristicsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxQuantityTransferable")
    longAdapter.toJson(writer, value_.maxQuantityTransferable)
    writer.name("minQuantityTransferable")
    longAdapter.toJson(writer, value_.minQuantityTransferable)
    writer.name("rangeQuantityTransferable")
    longAdapter.toJson(writer, value_.rangeQuantityTransferable)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("identifierReceivers")
    listOfIdentifierReceiverDtoAdapter.toJson(writer, value_.identifierReceivers)
    writer.endObject()
  }
}
