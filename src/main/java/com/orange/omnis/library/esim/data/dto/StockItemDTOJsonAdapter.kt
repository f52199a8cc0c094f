/*
 * Converts StockItemDTO to and from JSON with Moshi, mapping the JSON key "@type" to the type
 * property. fromJson reads keys in any order, hands each value to a child adapter and clears one
 * mask bit per key it sees. The mask then picks either the plain constructor or the cached
 * reflective constructorRef. toJson writes all six keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi generated adapter
 */
class StockItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StockItemDTO>()  {
  private val options: Options = Options.of(
      "stockItemCharacteristic", "@type", "resourceSpecification", "name", "id","stockItemType")

  private val nullableListOfNullableStockItemCharacteristicItemDTOAdapter: JsonAdapter<List<StockItemCharacteristicItemDTO?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StockItemCharacteristicItemDTO::class.java), emptySet(), "stockItemCharacteristic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableResourceSpecificationDTOAdapter: JsonAdapter<ResourceSpecificationDTO?> =  moshi.adapter(ResourceSpecificationDTO::class.java,
      emptySet(), "resourceSpecification")

  @Volatile
  private var constructorRef: Constructor<StockItemDTO>? = null

  override fun fromJson(reader: JsonReader): StockItemDTO {
    var stockItemCharacteristic: List<StockItemCharacteristicItemDTO?>? = null
    var type: String? = null
    var resourceSpecification: ResourceSpecificationDTO? = null
    var name: String? = null
    var id: String? = null
    var stockItemType: String? = null
    // All bits start set, and each key found clears its own bit (bit 0 for stockItemCharacteristic
    // up to bit 5 for stockItemType), so a key with an explicit JSON null still counts as present.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stockItemCharacteristic =
              nullableListOfNullableStockItemCharacteristicItemDTOAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          resourceSpecification = nullableResourceSpecificationDTOAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          id =  nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          stockItemType =  nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits clear, meaning every key appeared. Example: JSON with only
    // name and id leaves 0xffffffe7, so the else branch runs.
    if (mask == 0xffffffc0.toInt()) {
      return StockItemDTO(stockItemCharacteristic as List<StockItemCharacteristicItemDTO>?, type, resourceSpecification, name, id,stockItemType)
    } else {
      // This is Kotlin's extra constructor taking the mask and a marker; each bit still set makes
      // the class use its declared default instead of the null passed in.
      val localConstructor: Constructor<StockItemDTO> = this.constructorRef ?:
      StockItemDTO::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, ResourceSpecificationDTO::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(stockItemCharacteristic, type, resourceSpecification, name, id,stockItemType, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StockItemDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether nulls reach the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("stockItemCharacteristic")
    nullableListOfNullableStockItemCharacteristicItemDTOAdapter.toJson(writer,
        value.stockItemCharacteristic)
    writer.name("@type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("resourceSpecification")
    nullableResourceSpecificationDTOAdapter.toJson(writer, value.resourceSpecification)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("stockItemType")
    nullableStringAdapter.toJson(writer, value.stockItemType)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(34) {
      append("GeneratedJsonAdapter(")
      append("StockItemDTO")
      append(')')
    }
  }
}
