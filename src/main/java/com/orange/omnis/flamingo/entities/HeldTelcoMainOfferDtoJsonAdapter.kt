/*
 * Converts JSON objects to and from HeldTelcoMainOfferDto with Moshi, delegating each field to an
 * adapter obtained from the given Moshi when this adapter is built. fromJson matches member names
 * against a fixed option table, stores each value in a local, checks that the three non-null
 * fields arrived, then builds the DTO either directly or through the reflective default-argument
 * constructor. toJson writes the eleven constructor properties in a fixed order. The only mutable
 * state is the cached reflective constructor, shared by all fromJson calls.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * A `JsonAdapter` for [HeldTelcoMainOfferDto] with Moshi.
 */
public class HeldTelcoMainOfferDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeldTelcoMainOfferDto>() {
  /**
   * Index positions here are the case numbers in fromJson's when, so reordering names without
   * renumbering those cases would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "productOffering", "description",
      "status", "identifier", "customUserId",
      "ratingType", "nextRenewalDate",
      "dashboardType", "customMetadata",
      "linkedHeldTelcoMainOffers", "specialStatuses")

  private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
      moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

  /**
   * One String? adapter serves description, customUserId and dashboardType alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableOfferStatusDtoAdapter: JsonAdapter<OfferStatusDto?> =
      moshi.adapter(OfferStatusDto::class.java, emptySet(), "status")

  private val offerIdentifierDtoAdapter: JsonAdapter<OfferIdentifierDto> =
      moshi.adapter(OfferIdentifierDto::class.java, emptySet(), "identifier")

  private val ratingTypeDtoAdapter: JsonAdapter<RatingTypeDto> =
      moshi.adapter(RatingTypeDto::class.java, emptySet(), "ratingType")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "nextRenewalDate")

  private val nullableListOfCustomMetadataDtoAdapter: JsonAdapter<List<CustomMetadataDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomMetadataDto::class.java), emptySet(), "customMetadata")

  private val nullableListOfLinkedHeldTelcoMainOfferDtoAdapter:
      JsonAdapter<List<LinkedHeldTelcoMainOfferDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LinkedHeldTelcoMainOfferDto::class.java), emptySet(), "linkedHeldTelcoMainOffers")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "specialStatuses")

  @Volatile
  private var constructorRef: Constructor<HeldTelcoMainOfferDto>? = null

  /**
   * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HeldTelcoMainOfferDto").append(')') }

  public override fun fromJson(reader: JsonReader): HeldTelcoMainOfferDto {
    var productOffering: ProductOfferingDto? = null
    var description: String? = null
    var status: OfferStatusDto? = null
    var identifier: OfferIdentifierDto? = null
    var customUserId: String? = null
    var ratingType: RatingTypeDto? = null
    var nextRenewalDate: Date? = null
    var dashboardType: String? = null
    var customMetadata: List<CustomMetadataDto>? = null
    var linkedHeldTelcoMainOffers: List<LinkedHeldTelcoMainOfferDto>? = null
    var specialStatuses: List<String>? = null
    // Starts with all bits set, meaning every defaulted parameter is absent; bit 4 matches
    // customUserId, the fifth parameter and the only one with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index or -1 for names not in the table, so members may
      // arrive in any order.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, while a field that never
        // appears fails later with missingProperty.
        0 -> productOffering = productOfferingDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productOffering", "productOffering", reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableOfferStatusDtoAdapter.fromJson(reader)
        3 -> identifier = offerIdentifierDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identifier", "identifier", reader)
        4 -> {
          customUserId = nullableStringAdapter.fromJson(reader)
          // Clears bit 4 even when the JSON value is null, since an explicit null still counts as
          // supplied; -1 becomes 0xffffffef, which is -17.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> ratingType = ratingTypeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingType", "ratingType", reader)
        6 -> nextRenewalDate = nullableDateAdapter.fromJson(reader)
        7 -> dashboardType = nullableStringAdapter.fromJson(reader)
        8 -> customMetadata = nullableListOfCustomMetadataDtoAdapter.fromJson(reader)
        9 -> linkedHeldTelcoMainOffers = nullableListOfLinkedHeldTelcoMainOfferDtoAdapter
            .fromJson(reader)
        10 -> specialStatuses = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, nested objects included, must be consumed
          // so the next hasNext sees the following member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to -17 only when customUserId was present, so no default is needed and the ordinary
    // constructor can be called without reflection.
    if (mask0 == 0xffffffef.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return HeldTelcoMainOfferDto(
          productOffering = productOffering ?: throw Util.missingProperty("productOffering",
              "productOffering", reader),
          description = description,
          status = status,
          identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          customUserId = customUserId,
          ratingType = ratingType ?: throw Util.missingProperty("ratingType", "ratingType",
              reader),
          nextRenewalDate = nextRenewalDate,
          dashboardType = dashboardType,
          customMetadata = customMetadata,
          linkedHeldTelcoMainOffers = linkedHeldTelcoMainOffers,
          specialStatuses = specialStatuses
      )
    } else {
      // Reached when customUserId was absent and mask0 is still -1; this constructor takes the
      // parameters plus an Int mask and a marker, and a set bit 4 makes it use the default null
      // for customUserId.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<HeldTelcoMainOfferDto> =
          this.constructorRef ?: HeldTelcoMainOfferDto::class.java.getDeclaredConstructor(
          ProductOfferingDto::class.java, String::class.java, OfferStatusDto::class.java,
          OfferIdentifierDto::class.java, String::class.java, RatingTypeDto::class.java, Date::class.java,
          String::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The required fields are checked again here because this branch builds the object without
      // the direct call's checks; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          productOffering ?: throw Util.missingProperty("productOffering", "productOffering",
              reader),
          description,
          status,
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          customUserId,
          ratingType ?: throw Util.missingProperty("ratingType", "ratingType", reader),
          nextRenewalDate,
          dashboardType,
          customMetadata,
          linkedHeldTelcoMainOffers,
          specialStatuses,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HeldTelcoMainOfferDto?) {
    // A null DTO is rejected instead of being written as JSON null; wrapping with nullSafe is the
    // way to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the constructor properties are written, so metadataMap and the prepaid getters derived
    // from customMetadata do not appear in the output.
    writer.beginObject()
    writer.name("productOffering")
    productOfferingDtoAdapter.toJson(writer, value_.productOffering)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("status")
    nullableOfferStatusDtoAdapter.toJson(writer, value_.status)
    writer.name("identifier")
    offerIdentifierDtoAdapter.toJson(writer, value_.identifier)
    writer.name("customUserId")
    nullableStringAdapter.toJson(writer, value_.customUserId)
    writer.name("ratingType")
    ratingTypeDtoAdapter.toJson(writer, value_.ratingType)
    writer.name("nextRenewalDate")
    nullableDateAdapter.toJson(writer, value_.nextRenewalDate)
    writer.name("dashboardType")
    nullableStringAdapter.toJson(writer, value_.dashboardType)
    writer.name("customMetadata")
    nullableListOfCustomMetadataDtoAdapter.toJson(writer, value_.customMetadata)
    writer.name("linkedHeldTelcoMainOffers")
    nullableListOfLinkedHeldTelcoMainOfferDtoAdapter.toJson(writer,
        value_.linkedHeldTelcoMainOffers)
    writer.name("specialStatuses")
    nullableListOfStringAdapter.toJson(writer, value_.specialStatuses)
    writer.endObject()
  }
}
