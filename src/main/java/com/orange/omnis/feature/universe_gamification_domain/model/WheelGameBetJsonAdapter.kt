/*
 * Converts between JSON objects and WheelGameBet values with Moshi. The constructor takes one
 * delegate adapter per property type from the given Moshi instance. fromJson streams the object's
 * keys through the options table and hands each value to the matching delegate. It rejects JSON
 * null on required properties, then builds the result either directly or through a cached
 * reflective constructor when banners was absent. toJson writes all eight properties back in a
 * fixed order through the same delegates, and the reader must be positioned at the start of an
 * object.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.orange.omnis.feature.universe_gamification_domain.model.request.BetCharacteristics
import com.orange.omnis.feature.universe_gamification_domain.model.request.Game
import com.orange.omnis.feature.universe_gamification_domain.model.request.PublicKey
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

class WheelGameBetJsonAdapter(moshi: Moshi) : JsonAdapter<WheelGameBet>() {

  /**
   * The position of each name in this table is the index selectName returns, and fromJson's when
   * branches match on it, so reordering names means renumbering those branches in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("betCharacteristics",
      "betResponseCharacteristics", "banners", "id", "state", "betDateTime", "game", "publicKey")

  private val betCharacteristicsAdapter: JsonAdapter<BetCharacteristics> =
      moshi.adapter(BetCharacteristics::class.java, emptySet(), "betCharacteristics")

  private val wheelBetResponseCharacteristicsAdapter: JsonAdapter<WheelBetResponseCharacteristics>
      = moshi.adapter(WheelBetResponseCharacteristics::class.java, emptySet(),
      "betResponseCharacteristics")

  private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
      moshi.adapter(newParameterizedType(List::class.java, Banner::class.java), emptySet(),
      "banners")

  /**
   * Serves both id and state, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "betDateTime")

  private val gameAdapter: JsonAdapter<Game> = moshi.adapter(Game::class.java, emptySet(), "game")

  private val publicKeyAdapter: JsonAdapter<PublicKey> = moshi.adapter(PublicKey::class.java,
      emptySet(), "publicKey")

  @Volatile
  private var constructorRef: Constructor<WheelGameBet>? = null

  override fun fromJson(reader: JsonReader): WheelGameBet {
    var result: WheelGameBet? = null
    // Each bit stands for one constructor parameter, and a set bit tells Kotlin's default-argument
    // constructor to use that parameter's default. Starting at -1 sets every bit; only bit 2
    // (value 4, banners) is ever cleared.
    var mask0 = -1
    var betCharacteristics: BetCharacteristics? = null
    var betResponseCharacteristics: WheelBetResponseCharacteristics? = null
    var banners: List<Banner>? = null
    var id: String? = null
    var state: String? = null
    var betDateTime: Date? = null
    var game: Game? = null
    var publicKey: PublicKey? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          // A repeated key overwrites the earlier value. An explicit JSON null on a required
          // property throws here at once, while a key that never appears is only reported after
          // the loop.
          betCharacteristics = betCharacteristicsAdapter.fromJson(reader)
          if (betCharacteristics == null) {
            throw unexpectedNull("betCharacteristics", "betCharacteristics",
                reader)
          }
          continue
        }
        1 -> {
          betResponseCharacteristics = wheelBetResponseCharacteristicsAdapter.fromJson(
              reader)
          if (betResponseCharacteristics == null) {
            throw unexpectedNull("betResponseCharacteristics",
                "betResponseCharacteristics", reader)
          }
          continue
        }
        2 -> {
          banners = nullableListOfBannerAdapter.fromJson(reader)
          // Clearing bit 2 records that banners was present even if its value was JSON null, so
          // that null reaches the constructor instead of the default. There is no continue, but
          // falling out of the when returns to the loop all the same.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
          continue
        }
        4 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            throw unexpectedNull("state", "state", reader)
          }
          continue
        }
        5 -> {
          betDateTime = dateAdapter.fromJson(reader)
          if (betDateTime == null) {
            throw unexpectedNull("betDateTime", "betDateTime", reader)
          }
          continue
        }
        6 -> {
          game = gameAdapter.fromJson(reader)
          if (game == null) {
            throw unexpectedNull("game", "game",
                reader)
          }
          continue
        }
        7 -> {
          publicKey = publicKeyAdapter.fromJson(reader)
          if (publicKey == null) {
            throw unexpectedNull("publicKey", "publicKey", reader)
          }
          continue
        }
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used
    if (mask0 == 0xfffffffb.toInt()) {
      // Required keys that never appeared are still null here, and the first one missing in this
      // order is the one reported.
      if (betCharacteristics == null) {
        throw missingProperty("betCharacteristics", "betCharacteristics", reader)
      } else if (betResponseCharacteristics == null) {
        throw missingProperty("betResponseCharacteristics", "betResponseCharacteristics", reader)
      } else if (id == null) {
        throw missingProperty("id", "id", reader)
      } else if (state == null) {
        throw missingProperty("state", "state", reader)
      } else if (betDateTime == null) {
        throw missingProperty("betDateTime", "betDateTime", reader)
      } else if (game == null) {
        throw missingProperty("game", "game", reader)
      } else if (publicKey == null) {
        throw missingProperty("publicKey", "publicKey", reader)
      }

      result = WheelGameBet(
          betCharacteristics = betCharacteristics,
          betResponseCharacteristics = betResponseCharacteristics,
          banners = banners,
          id = id,
          state = state,
          betDateTime = betDateTime,
          game = game,
          publicKey = publicKey
          )

    } else {
      // Reads the volatile field once into a local, so the rest of the call works with a single
      // reference.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The trailing Int mask and marker class select Kotlin's default-argument constructor
        // rather than the primary one.
        val constructor = WheelGameBet::class.java.getDeclaredConstructor(
            BetCharacteristics::class.java,
            WheelBetResponseCharacteristics::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            Date::class.java,
            Game::class.java,
            PublicKey::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        this.constructorRef = constructor
        localConstructor = constructor
      }

      // Holds eight property slots, then the mask at index 8 and the marker at index 9, matching
      // the parameter list above.
      val arguments = arrayOfNulls<Any>(10)

      if (betCharacteristics == null) {
        throw missingProperty("betCharacteristics", "betCharacteristics", reader)
      } else {
        arguments[0] = betCharacteristics
      }

      if (betResponseCharacteristics == null) {
        throw missingProperty("betResponseCharacteristics",
            "betResponseCharacteristics", reader)
      } else {
        arguments[1] = betResponseCharacteristics
      }

      // banners may be null here; with bit 2 of mask0 still set, the constructor ignores this slot
      // and uses the default.
      arguments[2] = banners

      if (id == null) {
        throw missingProperty("id", "id", reader)
      } else {
        arguments[3] = id
      }

      if (state == null) {
        throw missingProperty("state", "state", reader)
      } else {
        arguments[4] = state
      }

      if (betDateTime == null) {
        throw missingProperty("betDateTime", "betDateTime", reader)
      } else {
        arguments[5] = betDateTime
      }

      if (game == null) {
        throw missingProperty("game", "game", reader)
      } else {
        arguments[6] = game
      }

      if (publicKey == null) {
        throw missingProperty("publicKey", "publicKey", reader)
      } else {
        arguments[7] = publicKey
      }

      arguments[8] = mask0
      // The marker parameter only distinguishes the constructor's signature and takes null.
      arguments[9] = null
      result = localConstructor.newInstance(*arguments)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: WheelGameBet?) {
    // A null value is rejected rather than written; callers who need null handling must wrap the
    // adapter with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written on each call, in this fixed order, whether or not it was present
    // when read.
    writer.name("betCharacteristics")
    betCharacteristicsAdapter.toJson(writer, value_.betCharacteristics)
    writer.name("betResponseCharacteristics")
    wheelBetResponseCharacteristicsAdapter.toJson(writer,
        value_.betResponseCharacteristics)
    writer.name("banners")
    nullableListOfBannerAdapter.toJson(writer, value_.banners)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("betDateTime")
    dateAdapter.toJson(writer, value_.betDateTime)
    writer.name("game")
    gameAdapter.toJson(writer, value_.game)
    writer.name("publicKey")
    publicKeyAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 34 is exactly the length of the result: 21 characters for the prefix, 12 for
    // WheelGameBet and 1 for the closing parenthesis.
    val sb = StringBuilder(34)
    sb.append("GeneratedJsonAdapter(").append("WheelGameBet").append(')')
    return sb.toString()
  }
}
