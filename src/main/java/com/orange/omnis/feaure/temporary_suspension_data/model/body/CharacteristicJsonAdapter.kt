/*
 * Converts a Characteristic to and from a JSON object with the keys id, configurable,
 * minCardinality, valueType and value. fromJson reads each known key through an adapter for its
 * type and clears one mask bit for each defaulted field it sees. It calls the direct constructor
 * when all three defaulted fields were present and the reflective defaults constructor otherwise.
 * id is required on both paths. toJson writes all five keys in a fixed order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CharacteristicJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Characteristic>() {
  /**
   * selectName returns a key's position in this list, which the when branches below match, or -1
   * for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "configurable",
      "minCardinality", "valueType", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "configurable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minCardinality")

  /**
   * value may be any JSON type and may be null, so it gets a nullable adapter and no null check.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<Characteristic>? = null

  public override fun fromJson(reader: JsonReader): Characteristic {
    // These placeholders reach the constructor only while their mask bit stays set, and in that
    // case the declared defaults replace them.
    var configurable: Boolean = false
    var minCardinality: Int = 0
    reader.beginObject()
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    var id: String? = null
    var valueType: String? = null
    var value: Any? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no default and no mask bit, and if it is absent that is caught after the loop by
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          configurable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("configurable", "configurable", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          minCardinality = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("minCardinality", "minCardinality", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          valueType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("valueType", "valueType", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> value = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -15 is -1 with bits 1, 2 and 3 cleared (configurable, minCardinality, valueType), so none of
    // the defaults is needed.
    if (mask0 == -15) {
      return Characteristic(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          configurable = configurable,
          minCardinality = minCardinality,
          valueType = valueType as String,
          value = value
      )
    }
    // Some defaults are still needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<Characteristic> = this.constructorRef
        ?: Characteristic::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // For example, JSON with only id and value leaves mask0 at -1, which yields configurable true,
    // minCardinality 1 and valueType CharacteristicArray from the defaults.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        configurable,
        minCardinality,
        valueType,
        value,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Characteristic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("configurable")
    booleanAdapter.toJson(writer, value_.configurable)
    writer.name("minCardinality")
    intAdapter.toJson(writer, value_.minCardinality)
    writer.name("valueType")
    stringAdapter.toJson(writer, value_.valueType)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Characteristic").append(')') }
}
