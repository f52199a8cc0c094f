/*
 * Converts between JSON objects and WheelGame values with Moshi, using one delegate adapter per
 * property type obtained from the given Moshi instance. fromJson maps each key through the options
 * table to a delegate and throws on JSON null for the eight required properties. It tracks whether
 * the two defaulted properties, playDate and banners, were seen. If both were seen, it calls the
 * primary constructor; otherwise it calls a cached default-argument constructor through
 * reflection. toJson writes all ten properties back in a fixed order through the same delegates.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

class WheelGameJsonAdapter(moshi: Moshi) : JsonAdapter<WheelGame>() {

  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson are
   * numbered by it, so the order here and those branch numbers must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "state", "rules",
      "betsCount", "gameSpecification", "gameCharacteristics", "products", "playDate", "banners")

  /**
   * Serves id, name, state and rules, all of which are strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * betsCount is read as a boxed Int, so a key that never appears leaves it null and can be
   * reported as missing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "betsCount")

  private val gameSpecificationIdAdapter: JsonAdapter<GameSpecificationId> =
      moshi.adapter(GameSpecificationId::class.java, emptySet(), "gameSpecification")

  private val wheelCharacteristicsAdapter: JsonAdapter<WheelCharacteristics> =
      moshi.adapter(WheelCharacteristics::class.java, emptySet(), "gameCharacteristics")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(newParameterizedType(List::class.java, Product::class.java), emptySet(),
          "products")

  /**
   * Unlike the required properties, a JSON null here is accepted and stored as null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "playDate")

  private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
      moshi.adapter(newParameterizedType(List::class.java, Banner::class.java), emptySet(),
      "banners")

  @Volatile
  private var constructorRef: Constructor<WheelGame>? = null

  override fun fromJson(reader: JsonReader): WheelGame {
    var result: WheelGame? = null
    // A set bit asks the default-argument constructor to use that parameter's default. Starting at
    // -1 sets every bit; only bit 8 (0x100, playDate) and bit 9 (0x200, banners) are ever cleared.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var state: String? = null
    var rules: String? = null
    var betsCount: Int? = null
    var gameSpecification: GameSpecificationId? = null
    var gameCharacteristics: WheelCharacteristics? = null
    var products: List<Product>? = null
    var playDate: Date? = null
    var banners: List<Banner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          // If a key repeats, the later value wins. An explicit JSON null throws here, while an
          // absent key is only reported after the loop.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
          continue
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
          continue
        }
        2 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            throw unexpectedNull("state", "state", reader)
          }
          continue
        }
        3 -> {
          rules = stringAdapter.fromJson(reader)
          if (rules == null) {
            throw unexpectedNull("rules", "rules", reader)
          }
          continue
        }
        4 -> {
          betsCount = intAdapter.fromJson(reader)
          if (betsCount == null) {
            throw unexpectedNull("betsCount", "betsCount", reader)
          }
          continue
        }
        5 -> {
          gameSpecification = gameSpecificationIdAdapter.fromJson(reader)
          if (gameSpecification == null) {
            throw unexpectedNull("gameSpecification", "gameSpecification", reader)
          }
          continue
        }
        6 -> {
          gameCharacteristics = wheelCharacteristicsAdapter.fromJson(reader)
          if (gameCharacteristics == null) {
            throw unexpectedNull("gameCharacteristics",
                "gameCharacteristics", reader)
          }
          continue
        }
        7 -> {
          products = listOfProductAdapter.fromJson(reader)
          if (products == null) {
            throw unexpectedNull("products", "products", reader)
          }
          continue
        }
        8 -> {
          playDate = nullableDateAdapter.fromJson(reader)
          // Clearing bit 8 marks playDate as present even if its value was JSON null, so the
          // explicit null is kept instead of the default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          banners = nullableListOfBannerAdapter.fromJson(reader)
          // Clearing bit 9 likewise marks banners as present; with no continue, control still
          // returns to the loop after the when.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used
    if (mask0 == 0xfffffcff.toInt()) {
      // Required properties whose keys never appeared are still null, and the first one missing in
      // this order is reported.
      if (id == null) {
        throw missingProperty("id", "id", reader)
      } else if (name == null) {
        throw missingProperty("name", "name", reader)
      } else if (state == null) {
        throw missingProperty("state", "state", reader)
      } else if (rules == null) {
        throw missingProperty("rules", "rules", reader)
      } else if (betsCount == null) {
        throw missingProperty("betsCount", "betsCount", reader)
      } else if (gameSpecification == null) {
        throw missingProperty("gameSpecification", "gameSpecification", reader)
      } else if (gameCharacteristics == null) {
        throw missingProperty("gameCharacteristics", "gameCharacteristics", reader)
      } else if (products == null) {
        throw missingProperty("products", "products", reader)
      }

      result = WheelGame(
          id = id,
          name = name,
          state = state,
          rules = rules,
          betsCount = betsCount,
          gameSpecification = gameSpecification,
          gameCharacteristics = gameCharacteristics,
          products = products,
          playDate = playDate,
          banners = banners
          )

    } else {
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The primitive int matches betsCount's parameter type. The second primitive int and the
        // marker class select Kotlin's default-argument constructor.
        val constructor = WheelGame::class.java.getDeclaredConstructor(String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            GameSpecificationId::class.java,
            WheelCharacteristics::class.java,
            List::class.java,
            Date::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        this.constructorRef = constructor
        localConstructor = constructor
      }

      // Holds ten property slots, then the mask at index 10 and the marker at index 11.
      val arguments = arrayOfNulls<Any>(12)

      if (id == null) {
        throw missingProperty("id", "id", reader)
      } else {
        arguments[0] = id
      }

      if (name == null) {
        throw missingProperty("name", "name", reader)
      } else {
        arguments[1] = name
      }

      if (state == null) {
        throw missingProperty("state", "state", reader)
      } else {
        arguments[2] = state
      }

      if (rules == null) {
        throw missingProperty("rules", "rules", reader)
      } else {
        arguments[3] = rules
      }

      if (betsCount == null) {
        throw missingProperty("betsCount", "betsCount", reader)
      } else {
        // The boxed Int is stored as is; reflective newInstance unboxes it for the primitive int
        // parameter.
        arguments[4] = betsCount
      }

      if (gameSpecification == null) {
        throw missingProperty("gameSpecification", "gameSpecification", reader)
      } else {
        arguments[5] = gameSpecification
      }

      if (gameCharacteristics == null) {
        throw missingProperty("gameCharacteristics", "gameCharacteristics", reader)
      } else {
        arguments[6] = gameCharacteristics
      }

      if (products == null) {
        throw missingProperty("products", "products", reader)
      } else {
        arguments[7] = products
      }

      // Either slot may be null; for each of bits 8 and 9 still set in mask0, the constructor
      // ignores the slot and uses that property's default.
      arguments[8] = playDate
      arguments[9] = banners
      arguments[10] = mask0
      // The marker parameter only fixes the constructor's signature and takes null.
      arguments[11] = null
      result = localConstructor.newInstance(*arguments)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: WheelGame?) {
    // A null value is rejected rather than written; wrapping the adapter with nullSafe is the way
    // to allow null.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All ten properties are written on every call, in this fixed order, including the nullable
    // playDate and banners through their nullable adapters.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("rules")
    stringAdapter.toJson(writer, value_.rules)
    writer.name("betsCount")
    intAdapter.toJson(writer, value_.betsCount)
    writer.name("gameSpecification")
    gameSpecificationIdAdapter.toJson(writer, value_.gameSpecification)
    writer.name("gameCharacteristics")
    wheelCharacteristicsAdapter.toJson(writer, value_.gameCharacteristics)
    writer.name("products")
    listOfProductAdapter.toJson(writer, value_.products)
    writer.name("playDate")
    nullableDateAdapter.toJson(writer, value_.playDate)
    writer.name("banners")
    nullableListOfBannerAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 31 equals the result's length: 21 characters for the prefix, 9 for WheelGame
    // and 1 for the closing parenthesis.
    val sb = StringBuilder(31)
    sb.append("GeneratedJsonAdapter(").append("WheelGame").append(')')
    return sb.toString()
  }
}
