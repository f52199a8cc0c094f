/*
 * Converts ProdSpecCharValueUseItemDTO to and from JSON through Moshi, delegating each field to an
 * adapter obtained from the Moshi instance at construction. Reading gathers the seven fields into
 * local nullable variables and rejects explicit nulls and absent keys for the six required ones. A
 * bitmask records whether "name" was seen. When it was, the primary constructor is called;
 * otherwise a cached reflective constructor receives the mask, so the class applies its own
 * default for name. Writing emits all seven fields in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ProdSpecCharValueUseItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProdSpecCharValueUseItemDTO>() {
   /**
    * Each key's position is the index selectName returns, so this order must match the when
    * branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
         "id", "valueType", "configurable", "minCardinality",
         "maxCardinality", "productSpecCharacteristicValue", "name"
         )
     private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
         "id")
     private val booleanAdapter: JsonAdapter<Boolean> =
         moshi.adapter(Boolean::class.java, emptySet(), "configurable")
     private val intAdapter: JsonAdapter<Int> =
         moshi.adapter(Int::class.java, emptySet(), "minCardinality")
     private val listOfProductSpecCharacteristicValueDTOAdapter:
         JsonAdapter<List<ProductSpecCharacteristicValueDTO>> =
         moshi.adapter(Types.newParameterizedType(List::class.java,
         ProductSpecCharacteristicValueDTO::class.java), emptySet(),
         "productSpecCharacteristicValue")
     private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
         emptySet(), "name")
     @Volatile
     private var constructorRef: Constructor<ProdSpecCharValueUseItemDTO>? = null

     override fun toString(): String = buildString(49) {
         append("GeneratedJsonAdapter(").append("ProdSpecCharValueUseItemDTO").append(')') }

     override fun fromJson(reader: JsonReader): ProdSpecCharValueUseItemDTO {
         reader.beginObject()
         var id: String? = null
         var valueType: String? = null
         var configurable: Boolean? = null
         var minCardinality: Int? = null
         var maxCardinality: Int? = null
         var productSpecCharacteristicValue: List<ProductSpecCharacteristicValueDTO>? = null
         var name: String? = null
         // Bit i stands for constructor parameter i, and a set bit means "use the default";
         // starting at -1 marks every parameter as defaulted until it is seen.
         var mask0 = -1
         while (reader.hasNext()) {
             // Keys not in options return -1 and are skipped together with their value; a repeated
             // key overwrites the earlier value.
             when (reader.selectName(options)) {
                 -1 -> { reader.skipName()
                     reader.skipValue() }
                 // An explicit JSON null for a required field fails here with unexpectedNull,
                 // whereas an absent key only fails after the loop with missingProperty.
                 0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                     reader) }
                 1 -> { valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
                     "valueType", reader) }
                 2 -> { configurable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configurable",
                     "configurable", reader) }
                 3 -> { minCardinality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minCardinality",
                     "minCardinality", reader) }
                 4 -> { maxCardinality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCardinality",
                     "maxCardinality", reader) }
                 5 -> { productSpecCharacteristicValue =
                     listOfProductSpecCharacteristicValueDTOAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("productSpecCharacteristicValue",
                     "productSpecCharacteristicValue", reader)
                 }
                 // name is the only field allowed to be null, so a JSON null is kept as null and
                 // still counts as supplied.
                 6 -> {
                     name = nullableStringAdapter.fromJson(reader)
                     // Clears bit 6 (value 64): -1 and 0xffffffbf gives 0xffffffbf, the exact
                     // value tested after the loop.
                     mask0 = mask0 and 0xffffffbf.toInt() }
             }
         }
         reader.endObject()
         // Equality holds only when name was present, so no default is needed and the reflective
         // path is skipped.
         if (mask0 == 0xffffffbf.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
             return ProdSpecCharValueUseItemDTO(
                 id = id ?: throw Util.missingProperty("id", "id", reader),
                 valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                 configurable = configurable ?: throw Util.missingProperty("configurable", "configurable",
                     reader),
                 minCardinality = minCardinality ?: throw Util.missingProperty("minCardinality",
                     "minCardinality", reader),
                 maxCardinality = maxCardinality ?: throw Util.missingProperty("maxCardinality",
                     "maxCardinality", reader),
                 productSpecCharacteristicValue = productSpecCharacteristicValue ?: throw
                     Util.missingProperty("productSpecCharacteristicValue",
                     "productSpecCharacteristicValue", reader),
                 name = name
                 )
         } else {
             // Reflectively invoke the synthetic defaults constructor
             val localConstructor: Constructor<ProdSpecCharValueUseItemDTO> = this.constructorRef ?:
                 ProdSpecCharValueUseItemDTO::class.java.getDeclaredConstructor(String::class.java,
                 String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                 Int::class.javaPrimitiveType, List::class.java, String::class.java,
                 Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                     // The lookup matches the synthetic constructor: the seven property types,
                     // then an int mask and a DefaultConstructorMarker; it is stored so later
                     // calls reuse it.
                     this.constructorRef = it }
             // Here mask0 is still -1, so bit 6 is set and the constructor uses the class's
             // declared default for name instead of the null passed; the trailing null fills the
             // marker slot.
             return localConstructor.newInstance(
                 id ?: throw Util.missingProperty("id", "id", reader),
                 valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                 configurable ?: throw Util.missingProperty("configurable", "configurable",
                 reader),
                 minCardinality ?: throw Util.missingProperty("minCardinality", "minCardinality",
                 reader),
                 maxCardinality ?: throw Util.missingProperty("maxCardinality", "maxCardinality",
                 reader),
                 productSpecCharacteristicValue ?: throw
                     Util.missingProperty("productSpecCharacteristicValue",
                     "productSpecCharacteristicValue", reader),
                 name,
                 mask0,
                 null
                 )
         }
     }

     override fun toJson(writer: JsonWriter, value_: ProdSpecCharValueUseItemDTO?) {
         // Only non-null values are accepted; callers that need to write null must wrap the
         // adapter with nullSafe().
         if (value_ == null) {
             throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
         }
         writer.beginObject()
         writer.name("id")
         stringAdapter.toJson(writer, value_.id)
         writer.name("valueType")
         stringAdapter.toJson(writer, value_.valueType)
         writer.name("configurable")
         booleanAdapter.toJson(writer, value_.configurable)
         writer.name("minCardinality")
         intAdapter.toJson(writer, value_.minCardinality)
         writer.name("maxCardinality")
         intAdapter.toJson(writer, value_.maxCardinality)
         writer.name("productSpecCharacteristicValue")
         listOfProductSpecCharacteristicValueDTOAdapter.toJson(writer,
             value_.productSpecCharacteristicValue)
         // name is written even when null, and the JsonWriter's null-serialization setting decides
         // whether it appears in the output.
         writer.name("name")
         nullableStringAdapter.toJson(writer, value_.name)
         writer.endObject()
     }
}
