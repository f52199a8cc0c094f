/*
 * Converts ProductInventoryItemDto to and from a JSON object with ten keys. Each nested value goes
 * through an adapter that the given Moshi resolves once, at construction. fromJson reads values
 * into locals and fails when productOffering, id or status is missing or null. It also keeps a bit
 * mask of which of the other seven keys appeared. If all seven appeared, it calls the constructor
 * directly; otherwise it passes the mask to Kotlin's defaults constructor, which it finds by
 * reflection and caches in constructorRef.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductInventoryItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductInventoryItemDto>() {

  /**
   * The position of each name fixes the index that selectName returns, from productOffering at 0
   * to account at 9. Reordering these names without reordering the when branches would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOffering",
      "productRelationship", "id", "startDate", "status", "productCharacteristic",
      "terminationDate", "billingAccount", "relatedParty", "account")

  private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto?> =
      moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

  private val nullableListOfNullableProductRelationshipItemDtoAdapter:
      JsonAdapter<List<ProductRelationshipItemDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductRelationshipItemDto::class.java), emptySet(), "productRelationship")

  /**
   * Both String adapters come from the same lookup. id and status are required only because
   * fromJson checks them for null, not because of the adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  private val nullableListOfNullableProductCharacteristicItemDtoAdapter:
      JsonAdapter<List<ProductCharacteristicItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductCharacteristicItemDto::class.java), emptySet(),
      "productCharacteristic")

  private val nullableBillingAccountDtoAdapter: JsonAdapter<BillingAccountDto?> =
      moshi.adapter(BillingAccountDto::class.java, emptySet(), "billingAccount")

  private val nullableListOfNullableRelatedPartyItemDtoAdapter:
      JsonAdapter<List<RelatedPartyItemDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RelatedPartyItemDto::class.java), emptySet(), "relatedParty")

  private val nullableAccountDtoAdapter: JsonAdapter<AccountDto?> =
      moshi.adapter(AccountDto::class.java, emptySet(), "account")

  /**
   * Keeps the defaults constructor after its first lookup, so later decodes skip
   * getDeclaredConstructor. It is volatile, so other threads see the stored value. Two threads
   * racing on first use just look up the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<ProductInventoryItemDto>? = null

  override fun fromJson(reader: JsonReader): ProductInventoryItemDto {
    reader.beginObject()

    var productOffering: ProductOfferingDto? = null
    var productRelationship: List<ProductRelationshipItemDto>? = null
    var id: String? = null
    var startDate: String? = null
    var status: String? = null
    var productCharacteristic: List<ProductCharacteristicItemDto>? = null
    var terminationDate: String? = null
    var billingAccount: BillingAccountDto? = null
    var relatedParty: List<RelatedPartyItemDto>? = null
    var account: AccountDto? = null
    // Starts with all bits set. Each optional key clears the bit at its parameter position: 1, 3,
    // 5, 6, 7, 8 or 9. Bits still set tell the defaults constructor which parameters take their
    // default. Bits 0, 2 and 4, for the required keys, are never cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          productOffering = productOfferingDtoAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here as an unexpected null. An absent
          // key fails later as a missing property.
          if (productOffering == null) {
            throw Util.unexpectedNull("productOffering", "productOffering", reader)
          }
        }
        1 -> {
          productRelationship = nullableListOfNullableProductRelationshipItemDtoAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit
          // "productRelationship": null passes null instead of the default. A repeated key
          // overwrites the earlier value.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        3 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        5 -> {
          productCharacteristic = nullableListOfNullableProductCharacteristicItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          terminationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          billingAccount = nullableBillingAccountDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          relatedParty = nullableListOfNullableRelatedPartyItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          account = nullableAccountDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc15 is -1 with bits 1, 3, 5, 6, 7, 8 and 9 cleared (2+8+32+64+128+256+512 = 0x3ea).
    // If only "account" is absent, mask0 is 0xfffffe15, and the else branch gives account its
    // default.
    return if (mask0 == 0xfffffc15.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductInventoryItemDto(
          productOffering = productOffering ?: throw Util.missingProperty("productOffering",
              "productOffering", reader),
          productRelationship = productRelationship,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          startDate = startDate,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          productCharacteristic = productCharacteristic,
          terminationDate = terminationDate,
          billingAccount = billingAccount,
          relatedParty = relatedParty,
          account = account
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (!cache!)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductInventoryItemDto> =
          this.constructorRef ?: ProductInventoryItemDto::class.java.getDeclaredConstructor(
              ProductOfferingDto::class.java,
              List::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java,
              String::class.java, BillingAccountDto::class.java, List::class.java,
              AccountDto::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow parameter order, then mask0, then null for the marker parameter. Required
      // values are checked first, so a missing id throws missingProperty before the call.
      localConstructor.newInstance(
          productOffering ?: throw Util.missingProperty("productOffering", "productOffering",
              reader),
          productRelationship,
          id ?: throw Util.missingProperty("id", "id", reader),
          startDate,
          status ?: throw Util.missingProperty("status", "status", reader),
          productCharacteristic,
          terminationDate,
          billingAccount,
          relatedParty,
          account,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written in parameter order, not read order. Whether null fields appear as "key":
   * null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ProductInventoryItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOffering")
    productOfferingDtoAdapter.toJson(writer, value.productOffering)
    writer.name("productRelationship")
    nullableListOfNullableProductRelationshipItemDtoAdapter.toJson(writer, value.productRelationship)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("productCharacteristic")
    nullableListOfNullableProductCharacteristicItemDtoAdapter.toJson(writer, value.productCharacteristic)
    writer.name("terminationDate")
    nullableStringAdapter.toJson(writer, value.terminationDate)
    writer.name("billingAccount")
    nullableBillingAccountDtoAdapter.toJson(writer, value.billingAccount)
    writer.name("relatedParty")
    nullableListOfNullableRelatedPartyItemDtoAdapter.toJson(writer, value.relatedParty)
    writer.name("account")
    nullableAccountDtoAdapter.toJson(writer, value.account)
    writer.endObject()
  }

  /**
   * Capacity 45 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 23 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("ProductInventoryItemDto").append(')')
  }
}
