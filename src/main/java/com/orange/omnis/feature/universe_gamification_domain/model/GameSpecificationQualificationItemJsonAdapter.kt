/*
 * Converts GameSpecificationQualificationItem to and from JSON objects with Moshi. fromJson
 * streams the object's keys and matches each one against options by index. It hands each value to
 * a per-type adapter built once in the constructor, and records in mask0 whether the defaulted
 * last property was seen. Missing or null required properties raise Moshi errors. The mask then
 * chooses between the plain constructor and Kotlin's synthetic default-arguments constructor,
 * which is looked up by reflection and cached. toJson writes all six keys in declaration order.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.orange.omnis.feature.universe_gamification_domain.model.request.GameSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GameSpecificationQualificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSpecificationQualificationItem>() {
  /**
   * selectName returns a key's position in this list, so when branches 0 to 5 depend on this exact
   * order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "state",
      "gameSpecification", "qualificationItemResult", "eligibilityUnavailabilityReason")

  /**
   * Shared by id, action, state and qualificationItemResult.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val gameSpecAdapter: JsonAdapter<GameSpec> = moshi.adapter(GameSpec::class.java,
      emptySet(), "gameSpecification")

  private val nullableEligibilityUnavailabilityReasonAdapter:
      JsonAdapter<EligibilityUnavailabilityReason?> =
      moshi.adapter(EligibilityUnavailabilityReason::class.java, emptySet(),
          "eligibilityUnavailabilityReason")

  @Volatile
  private var constructorRef: Constructor<GameSpecificationQualificationItem>? = null

  override fun fromJson(reader: JsonReader): GameSpecificationQualificationItem {
    var id: String? = null
    var action: String? = null
    var state: String? = null
    var gameSpecification: GameSpec? = null
    var qualificationItemResult: String? = null
    var eligibilityUnavailabilityReason: EligibilityUnavailabilityReason? = null
    // All bits set means every default is still pending; bit 0x20 (parameter position 5) stands
    // for eligibilityUnavailabilityReason.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A key present with JSON null throws here through unexpectedNull, while a key that
          // never appears is caught later by missingProperty; a repeated key overwrites the
          // earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }

        2 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }

        3 -> {
          gameSpecification = gameSpecAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("gameSpecification",
              "gameSpecification", reader)
        }

        4 -> {
          qualificationItemResult = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("qualificationItemResult",
              "qualificationItemResult", reader)
        }

        5 -> {
          eligibilityUnavailabilityReason = nullableEligibilityUnavailabilityReasonAdapter.fromJson(
              reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept and
          // the default is not applied.
          mask0 = mask0 and (0x20).inv()
        }
      }
    }
    reader.endObject()
    // Equals ~0x20 only when the optional key appeared, allowing the direct constructor; for
    // example, JSON lacking that key leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == (0x20).inv()) {
      @Suppress("UNCHECKED_CAST") return GameSpecificationQualificationItem(id ?: throw
      Util.missingProperty("id", "id", reader),
          action ?: throw
          Util.missingProperty("action", "action", reader),
          state ?: throw
          Util.missingProperty("state", "state", reader),
          gameSpecification ?: throw
          Util.missingProperty("gameSpecification",
              "gameSpecification", reader),
          qualificationItemResult ?: throw
          Util.missingProperty("qualificationItemResult",
              "qualificationItemResult", reader),
          eligibilityUnavailabilityReason)
    } else {
      // Parameter types mirror the synthetic constructor: the six properties, then the Int bit
      // mask, then the marker type from Moshi.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GameSpecificationQualificationItem> =
          this.constructorRef ?: GameSpecificationQualificationItem::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java,
              GameSpec::class.java, String::class.java,
              EligibilityUnavailabilityReason::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 with bit 0x20 set makes Kotlin substitute the declared default null; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          gameSpecification ?: throw Util.missingProperty("gameSpecification", "gameSpecification",
              reader),
          qualificationItemResult ?: throw
          Util.missingProperty("qualificationItemResult", "qualificationItemResult", reader),
          eligibilityUnavailabilityReason, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameSpecificationQualificationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in declaration order, each through the same adapter used to read it.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("gameSpecification")
    gameSpecAdapter.toJson(writer, value_.gameSpecification)
    writer.name("qualificationItemResult")
    stringAdapter.toJson(writer, value_.qualificationItemResult)
    writer.name("eligibilityUnavailabilityReason")
    nullableEligibilityUnavailabilityReasonAdapter.toJson(writer, value_.eligibilityUnavailabilityReason)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"GameSpecificationQualificationItem"})"
  }
}
