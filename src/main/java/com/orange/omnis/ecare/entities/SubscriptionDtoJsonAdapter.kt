/*
 * Converts SubscriptionDto to and from a JSON object with ten named properties. Reading matches
 * each name against a fixed options table and hands the value to a type-specific adapter obtained
 * from Moshi at construction. Each value is held in a local until the object ends; then the DTO is
 * built, and a failure is raised for any required property that never appeared. Only paidBy may be
 * null or absent. Writing emits the same ten names in table order and delegates each value to the
 * same adapters.
 */
package com.orange.omnis.ecare.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SubscriptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionDto>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson must follow exactly this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billingType", "status",
      "switchOnDate", "category", "owner", "resource", "deviceInUse", "paidBy", "customerId")

  /**
   * Shared by all six string properties: id, billingType, status, switchOnDate, category and
   * customerId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val ownerDtoAdapter: JsonAdapter<OwnerDto> = moshi.adapter(OwnerDto::class.java, emptySet(),
      "owner")

  private val listOfResourceDtoAdapter: JsonAdapter<List<ResourceDto>> =
      moshi.adapter(newParameterizedType(List::class.java, ResourceDto::class.java), emptySet(),
      "resource")

  private val listOfDeviceInUseDtoAdapter: JsonAdapter<List<DeviceInUseDto>> =
      moshi.adapter(newParameterizedType(List::class.java, DeviceInUseDto::class.java), emptySet(),
      "deviceInUse")

  /**
   * Declared nullable so that a JSON null for paidBy is accepted rather than rejected.
   */
  private val nullablePaidByDtoAdapter: JsonAdapter<PaidByDto?> = moshi.adapter(PaidByDto::class.java,
      emptySet(), "paidBy")

  public override fun fromJson(reader: JsonReader): SubscriptionDto {
    // Each local stays null until its name is read; if a name appears twice, the later value
    // overwrites the earlier one.
    var id: String? = null
    var billingType: String? = null
    var status: String? = null
    var switchOnDate: String? = null
    var category: String? = null
    var owner: OwnerDto? = null
    var resource: List<ResourceDto>? = null
    var deviceInUse: List<DeviceInUseDto>? = null
    var paidBy: PaidByDto? = null
    var customerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the name's index in options, or -1 for a name not listed; the name is consumed
      // only on a match, which is why the -1 branch must skip both the name and its value.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      // A key that is present with a null value fails here, before the rest of the object is read,
      // and the error carries the reader's current path.
      0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
      1 -> billingType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billingType",
          "billingType", reader)
      2 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
          reader)
      3 -> switchOnDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("switchOnDate",
          "switchOnDate", reader)
      4 -> category = stringAdapter.fromJson(reader) ?: throw unexpectedNull("category",
          "category", reader)
      5 -> owner = ownerDtoAdapter.fromJson(reader) ?: throw unexpectedNull("owner", "owner",
          reader)
      6 -> resource = listOfResourceDtoAdapter.fromJson(reader) ?: throw unexpectedNull("resource",
          "resource", reader)
      7 -> deviceInUse = listOfDeviceInUseDtoAdapter.fromJson(reader) ?:
          throw unexpectedNull("deviceInUse", "deviceInUse", reader)
      // Unlike the other properties, null is kept for paidBy, so an explicit null and an absent
      // key give the same result.
      8 -> paidBy = nullablePaidByDtoAdapter.fromJson(reader)
      9 -> customerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerId",
          "customerId", reader)
      }
    }
    reader.endObject()
    // Any required property that was never seen throws here, after the whole object has been
    // consumed; for example, a body lacking customerId reads fully and then fails on that
    // property.
    return SubscriptionDto(
        id = id ?: throw missingProperty("id", "id", reader),
        billingType = billingType ?: throw missingProperty("billingType", "billingType", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        switchOnDate = switchOnDate ?: throw missingProperty("switchOnDate", "switchOnDate",
            reader),
        category = category ?: throw missingProperty("category", "category", reader),
        owner = owner ?: throw missingProperty("owner", "owner", reader),
        resource = resource ?: throw missingProperty("resource", "resource", reader),
        deviceInUse = deviceInUse ?: throw missingProperty("deviceInUse", "deviceInUse", reader),
        paidBy = paidBy,
        customerId = customerId ?: throw missingProperty("customerId", "customerId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SubscriptionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, each followed by its adapter's output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("billingType")
    stringAdapter.toJson(writer, value.billingType)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("switchOnDate")
    stringAdapter.toJson(writer, value.switchOnDate)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("owner")
    ownerDtoAdapter.toJson(writer, value.owner)
    writer.name("resource")
    listOfResourceDtoAdapter.toJson(writer, value.resource)
    writer.name("deviceInUse")
    listOfDeviceInUseDtoAdapter.toJson(writer, value.deviceInUse)
    writer.name("paidBy")
    nullablePaidByDtoAdapter.toJson(writer, value.paidBy)
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 prefix characters, 15 for the type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')')
  }
}
