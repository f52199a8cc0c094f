/*
 * Converts Store values to and from JSON objects with thirteen keys. Each adapter field is taken
 * from the Moshi instance once, when the adapter is built, and is shared by fromJson and toJson.
 * Keys that hold lists use parameterized List types, so converting each element is left to the
 * adapters Moshi supplies for the element types. Only id is required: every other key may be
 * absent or null and is then passed to Store as null.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class StoreJsonAdapter(moshi: Moshi) : JsonAdapter<Store>() {
  /**
   * The position of each key sets the index that selectName returns and the branch number in
   * fromJson. For example, id is 4 and storeType is 12, so inserting a key means renumbering every
   * branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calendar", "creationDate",
      "description", "externalReference", "id", "lastUpdate", "name", "place",
      "productOfferingCategory", "relatedParty", "status", "storeAttachment", "storeType")

  private val nullableListOfCalendarAdapter: JsonAdapter<List<Calendar>?> =
      moshi.adapter<List<Calendar>?>(Types.newParameterizedType(List::class.java, Calendar::class.java),
          emptySet(), "calendar")

  /**
   * This one nullable String adapter serves all six optional text keys: creationDate, description,
   * lastUpdate, name, status and storeType. The name passed here does not limit it to
   * creationDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "creationDate")

  private val nullableListOfExternalReferenceAdapter: JsonAdapter<List<ExternalReference>?> =
      moshi.adapter<List<ExternalReference>?>(Types.newParameterizedType(List::class.java,
          ExternalReference::class.java), emptySet(), "externalReference")

  /**
   * A separate non-null String adapter is kept for id, the only key whose null value is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableListOfPlaceAdapter: JsonAdapter<List<Place>?> =
      moshi.adapter<List<Place>?>(Types.newParameterizedType(List::class.java, Place::class.java),
          emptySet(), "place")

  private val nullableListOfProductOfferingCategoryAdapter: JsonAdapter<List<ProductOfferingCategory>?> =
      moshi.adapter<List<ProductOfferingCategory>?>(Types.newParameterizedType(List::class.java,
          ProductOfferingCategory::class.java), emptySet(), "productOfferingCategory")

  /**
   * relatedParty is read as a single object, unlike the other structured keys, which are lists.
   */
  private val nullableRelatedPartyAdapter: JsonAdapter<RelatedParty?> =
      moshi.adapter<RelatedParty?>(RelatedParty::class.java, emptySet(), "relatedParty")

  private val nullableListOfStoreAttachmentAdapter: JsonAdapter<List<StoreAttachment>?> =
      moshi.adapter<List<StoreAttachment>?>(Types.newParameterizedType(List::class.java,
          StoreAttachment::class.java), emptySet(), "storeAttachment")

  override fun fromJson(reader: JsonReader): Store {
    // Every local starts as null, so for an optional field a missing key and a key with a JSON
    // null value give the same result.
    var calendar: List<Calendar>? = null
    var creationDate: String? = null
    var description: String? = null
    var externalReference: List<ExternalReference>? = null
    var id: String? = null
    var lastUpdate: String? = null
    var name: String? = null
    var place: List<Place>? = null
    var productOfferingCategory: List<ProductOfferingCategory>? = null
    var relatedParty: RelatedParty? = null
    var status: String? = null
    var storeAttachment: List<StoreAttachment>? = null
    var storeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> calendar = nullableListOfCalendarAdapter.fromJson(reader)
        1 -> creationDate = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> externalReference = nullableListOfExternalReferenceAdapter.fromJson(reader)
        // A JSON null for id fails here straight away. A missing id is only caught after
        // endObject, when Store is built.
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> lastUpdate = nullableStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> place = nullableListOfPlaceAdapter.fromJson(reader)
        8 -> productOfferingCategory = nullableListOfProductOfferingCategoryAdapter.fromJson(reader)
        9 -> relatedParty = nullableRelatedPartyAdapter.fromJson(reader)
        10 -> status = nullableStringAdapter.fromJson(reader)
        11 -> storeAttachment = nullableListOfStoreAttachmentAdapter.fromJson(reader)
        12 -> storeType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional values pass through unchanged. A key given twice keeps the value read last, because
    // each branch simply reassigns its local.
    return Store(
        calendar = calendar,
        creationDate = creationDate,
        description = description,
        externalReference = externalReference,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lastUpdate = lastUpdate,
        name = name,
        place = place,
        productOfferingCategory = productOfferingCategory,
        relatedParty = relatedParty,
        status = status,
        storeAttachment = storeAttachment,
        storeType = storeType
    )
  }

  override fun toJson(writer: JsonWriter, value_: Store?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // name is called for all thirteen keys, including those whose value is null. How a null is
    // written is left to each adapter and the writer.
    writer.beginObject()
    writer.name("calendar")
    nullableListOfCalendarAdapter.toJson(writer, value_.calendar)
    writer.name("creationDate")
    nullableStringAdapter.toJson(writer, value_.creationDate)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("externalReference")
    nullableListOfExternalReferenceAdapter.toJson(writer, value_.externalReference)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lastUpdate")
    nullableStringAdapter.toJson(writer, value_.lastUpdate)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("place")
    nullableListOfPlaceAdapter.toJson(writer, value_.place)
    writer.name("productOfferingCategory")
    nullableListOfProductOfferingCategoryAdapter.toJson(writer, value_.productOfferingCategory)
    writer.name("relatedParty")
    nullableRelatedPartyAdapter.toJson(writer, value_.relatedParty)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("storeAttachment")
    nullableListOfStoreAttachmentAdapter.toJson(writer, value_.storeAttachment)
    writer.name("storeType")
    nullableStringAdapter.toJson(writer, value_.storeType)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(Store)"
}
