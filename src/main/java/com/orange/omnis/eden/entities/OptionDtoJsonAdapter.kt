/*
 * Converts OptionDto to and from JSON with Moshi, one property at a time. The constructor fetches
 * seven delegate adapters from the Moshi instance, one for each distinct Kotlin type and
 * nullability, and both directions send each property through the matching one. fromJson matches
 * each key by index against a fixed name table and stores its value in a local. It skips unknown
 * keys and builds the object only after the closing brace, throwing when a required property was
 * null or absent. toJson writes all nineteen keys in declaration order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionDto>() {
  /**
   * selectName returns a key's position in this table, so the index of each when branch in
   * fromJson must stay in step with this order. For example, complientType is the twelfth entry
   * and is handled as 11. Keys not in the table give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortDescription", "description", "tags", "value", "terms", "activable", "desactivable", "renewable", "activationMode", "complientType", "category", "subCategory", "sufficientCredit", "subscribed", "iconText", "type", "nextFeature")

  /**
   * Shared by all ten nullable String properties, not only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used only for name. It still returns null for a JSON null, and fromJson rejects that null
   * explicitly.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Reads tags as a List of boxed Integer, because a primitive int cannot be a type argument.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "tags")

  /**
   * Primitive boolean adapter shared by activable, desactivable and renewable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "activable")

  /**
   * Boxed Integer, unlike the primitive int adapter below, so a JSON null comes back as null for
   * activationMode.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "activationMode")

  /**
   * Primitive int adapter used only for compliantType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "compliantType")

  /**
   * Boxed Boolean adapter shared by sufficientCredit and subscribed.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sufficientCredit")

  /**
   * Every property starts as a null local, so a required one that is still null after the loop was
   * never present. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): OptionDto {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var shortDescription: String? = null
    var description: String? = null
    var tags: List<Int>? = null
    var value: String? = null
    var terms: String? = null
    var activable: Boolean? = null
    var desactivable: Boolean? = null
    var renewable: Boolean? = null
    var activationMode: Int? = null
    var compliantType: Int? = null
    var category: String? = null
    var subCategory: String? = null
    var sufficientCredit: Boolean? = null
    var subscribed: Boolean? = null
    var iconText: String? = null
    var type: String? = null
    var nextFeature: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                    // For nullable properties, an explicit null and an absent key both leave the
                    // local null, so they cannot be told apart afterwards.
                    id = nullableStringAdapter.fromJson(reader)
                    
                }
        1 -> {
                    name = stringAdapter.fromJson(reader)
                    // A key present with a JSON null is reported here as unexpectedNull, while an
                    // absent key is caught after endObject as missingProperty. The same split
                    // applies to the other four required properties.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
        2 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    
                }
        3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    
                }
        4 -> {
                    tags = nullableListOfIntAdapter.fromJson(reader)
                    
                }
        5 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    
                }
        6 -> {
                    terms = nullableStringAdapter.fromJson(reader)
                    
                }
        7 -> {
                    activable = booleanAdapter.fromJson(reader)
                    if (activable == null) {
                        throw Util.unexpectedNull("activable", "activable", reader)
                    }
                }
        8 -> {
                    desactivable = booleanAdapter.fromJson(reader)
                    if (desactivable == null) {
                        throw Util.unexpectedNull("desactivable", "desactivable", reader)
                    }
                }
        9 -> {
                    renewable = booleanAdapter.fromJson(reader)
                    if (renewable == null) {
                        throw Util.unexpectedNull("renewable", "renewable", reader)
                    }
                }
        10 -> {
                    activationMode = nullableIntAdapter.fromJson(reader)
                    
                }
        11 -> {
                    compliantType = intAdapter.fromJson(reader)
                    // The error names the Kotlin property first and the JSON key second, and this
                    // is the only property where the two differ.
                    if (compliantType == null) {
                        throw Util.unexpectedNull("compliantType", "complientType", reader)
                    }
                }
        12 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    
                }
        13 -> {
                    subCategory = nullableStringAdapter.fromJson(reader)
                    
                }
        14 -> {
                    sufficientCredit = nullableBooleanAdapter.fromJson(reader)
                    
                }
        15 -> {
                    subscribed = nullableBooleanAdapter.fromJson(reader)
                    
                }
        16 -> {
                    iconText = nullableStringAdapter.fromJson(reader)
                    
                }
        17 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    
                }
        18 -> {
                    nextFeature = nullableStringAdapter.fromJson(reader)
                    
                }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key, then skipValue consumes its whole value, nested
          // arrays or objects included, so the reader stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // Because the object is closed first, a missing required property is reported only after every
    // key has been read.
    reader.endObject()
    // The Elvis throws turn a null local into an error for the five non-null constructor
    // parameters, while nullable locals pass through unchanged.
    return OptionDto(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        shortDescription = shortDescription,
        description = description,
        tags = tags,
        value = value,
        terms = terms,
        activable = activable ?: throw Util.missingProperty("activable", "activable", reader),
        desactivable = desactivable ?: throw Util.missingProperty("desactivable", "desactivable", reader),
        renewable = renewable ?: throw Util.missingProperty("renewable", "renewable", reader),
        activationMode = activationMode,
        compliantType = compliantType ?: throw Util.missingProperty("compliantType", "complientType", reader),
        category = category,
        subCategory = subCategory,
        sufficientCredit = sufficientCredit,
        subscribed = subscribed,
        iconText = iconText,
        type = type,
        nextFeature = nextFeature
    )
  }

  /**
   * Rejects a null value outright, so a caller that must write null OptionDto references needs the
   * nullSafe wrapper around this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: OptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, including those with null values. Whether null pairs actually appear
    // in the output depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("tags")
    nullableListOfIntAdapter.toJson(writer, value_.tags)

    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)

    writer.name("terms")
    nullableStringAdapter.toJson(writer, value_.terms)

    writer.name("activable")
    booleanAdapter.toJson(writer, value_.activable)

    writer.name("desactivable")
    booleanAdapter.toJson(writer, value_.desactivable)

    writer.name("renewable")
    booleanAdapter.toJson(writer, value_.renewable)

    writer.name("activationMode")
    nullableIntAdapter.toJson(writer, value_.activationMode)

    // Writes the key complientType, the same name fromJson looks up, so the output parses back
    // into an equal object.
    writer.name("complientType")
    intAdapter.toJson(writer, value_.compliantType)

    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)

    writer.name("subCategory")
    nullableStringAdapter.toJson(writer, value_.subCategory)

    writer.name("sufficientCredit")
    nullableBooleanAdapter.toJson(writer, value_.sufficientCredit)

    writer.name("subscribed")
    nullableBooleanAdapter.toJson(writer, value_.subscribed)

    writer.name("iconText")
    nullableStringAdapter.toJson(writer, value_.iconText)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("nextFeature")
    nullableStringAdapter.toJson(writer, value_.nextFeature)

    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length: 21 characters for GeneratedJsonAdapter( plus 9 for OptionDto
   * plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OptionDto").append(')')
    }
}
