/*
 * Converts between JSON objects and GameSpecificationQualificationItemDto with Moshi. fromJson
 * reads the keys in any order into local variables and rejects an explicit null for any of the
 * five required keys. It then builds the object in one of two ways: the plain constructor if
 * eligibilityUnavailabilityReason was read, or otherwise a reflected default-argument constructor
 * driven by a bit mask. toJson writes all six keys in a fixed order. The cached constructor is the
 * only state that calls share.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameSpecificationQualificationItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GameSpecificationQualificationItemDto>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "state", "gameSpecification",
      "qualificationItemResult", "eligibilityUnavailabilityReason")

  /**
   * This one adapter serves all four required text keys (id, action, state and
   * qualificationItemResult).
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val gameSpecDtoAdapter: JsonAdapter<GameSpecDto> =
      moshi.adapter<GameSpecDto>(GameSpecDto::class.java, emptySet(), "gameSpecification")

  private val nullableEligibilityUnavailabilityReasonDtoAdapter:
      JsonAdapter<EligibilityUnavailabilityReasonDto?> =
      moshi.adapter<EligibilityUnavailabilityReasonDto?>(EligibilityUnavailabilityReasonDto::class.java,
      emptySet(), "eligibilityUnavailabilityReason")

  @Volatile
  private var constructorRef: Constructor<GameSpecificationQualificationItemDto>? = null

  override fun fromJson(reader: JsonReader): GameSpecificationQualificationItemDto {
    var id: String? = null
    var action: String? = null
    var state: String? = null
    var gameSpecification: GameSpecDto? = null
    var qualificationItemResult: String? = null
    var eligibilityUnavailabilityReason: EligibilityUnavailabilityReasonDto? = null
    // Every bit starts set; clearing bit 5 (value 32) records that the sixth parameter,
    // eligibilityUnavailabilityReason, was given a value, even an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull, while an absent key is caught only
        // after endObject by missingProperty; if a key repeats, its last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
            "state", reader)
        3 -> gameSpecification = gameSpecDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameSpecification",
            "gameSpecification", reader)
        4 -> qualificationItemResult = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qualificationItemResult",
            "qualificationItemResult", reader)
        5 -> {
          eligibilityUnavailabilityReason = nullableEligibilityUnavailabilityReasonDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and 0xffffffdf gives -33, so equality means the reason key was seen and every argument is
    // known, which allows the ordinary constructor.
    if (mask0 == 0xffffffdf.toInt()) {
      @Suppress("UNCHECKED_CAST") return GameSpecificationQualificationItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        gameSpecification = gameSpecification ?: throw Util.missingProperty("gameSpecification", "gameSpecification", reader),
        qualificationItemResult = qualificationItemResult ?: throw Util.missingProperty("qualificationItemResult",
            "qualificationItemResult", reader),
        eligibilityUnavailabilityReason = eligibilityUnavailabilityReason
      )
    }
    // The signature is the six property types followed by an int mask and the marker type, which
    // is the shape Kotlin uses for a constructor with default arguments.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GameSpecificationQualificationItemDto> =
        this.constructorRef ?: GameSpecificationQualificationItemDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, GameSpecDto::class.java, String::class.java,
        EligibilityUnavailabilityReasonDto::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // When bit 5 is still set, this constructor applies the class's own default for
    // eligibilityUnavailabilityReason and ignores the null passed in its slot; the trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        action ?: throw Util.missingProperty("action", "action", reader),
        state ?: throw Util.missingProperty("state", "state", reader),
        gameSpecification ?: throw Util.missingProperty("gameSpecification", "gameSpecification", reader),
        qualificationItemResult ?: throw Util.missingProperty("qualificationItemResult", "qualificationItemResult",
            reader),
        eligibilityUnavailabilityReason,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameSpecificationQualificationItemDto?) {
    if (value_ == null) {
      // Null values are refused here; a caller that needs them must wrap the adapter as the
      // message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("gameSpecification")
    gameSpecDtoAdapter.toJson(writer, value_.gameSpecification)
    writer.name("qualificationItemResult")
    stringAdapter.toJson(writer, value_.qualificationItemResult)
    writer.name("eligibilityUnavailabilityReason")
    nullableEligibilityUnavailabilityReasonDtoAdapter.toJson(writer,
        value_.eligibilityUnavailabilityReason)
    writer.endObject()
  }

  /**
   * The capacity 59 is exactly the length of the resulting text,
   * GeneratedJsonAdapter(GameSpecificationQualificationItemDto).
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GameSpecificationQualificationItemDto").append(')') }
}
