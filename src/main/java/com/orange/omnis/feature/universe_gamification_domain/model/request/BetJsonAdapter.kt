/*
 * Converts Bet to and from JSON with Moshi, passing each field to an adapter for its type that is
 * taken once from the Moshi instance. fromJson reads keys in any order, ignores unknown ones and
 * rejects explicit nulls for non-null fields. It also records in a mask which of the two defaulted
 * parameters, channel and requestorPublicKey, were present. If both were, the plain constructor is
 * used; otherwise a cached reflective defaults constructor fills in the absent ones. toJson writes
 * all five keys in declaration order.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetJsonAdapter(moshi: Moshi) : JsonAdapter<Bet>() {
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Bet").append(')')
  }

    private val options: JsonReader.Options = JsonReader.Options.of(
    "game",
    "publicKey",
    "betCharacteristics",
    "channel",
    "requestorPublicKey"
  )

    private val gameAdapter: JsonAdapter<Game> = moshi.adapter(Game::class.java, emptySet(), "game")

    private val publicKeyAdapter: JsonAdapter<PublicKey> = moshi.adapter(PublicKey::class.java, emptySet(),
      "publicKey")

    private val betCharacteristicsAdapter: JsonAdapter<BetCharacteristics> =
      moshi.adapter(BetCharacteristics::class.java, emptySet(), "betCharacteristics")

    private val channelAdapter: JsonAdapter<Channel> = moshi.adapter(Channel::class.java, emptySet(),
      "channel")

    /**
     * Built from a parameterized List<PublicKey> type, so list elements are read and written with
     * the PublicKey adapter.
     */
    private val nullableListOfPublicKeyAdapter: JsonAdapter<List<PublicKey>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PublicKey::class.java), emptySet(), "requestorPublicKey")

    /**
     * Kotlin's defaults constructor of Bet, looked up when first needed and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<Bet>? = null

    override fun fromJson(reader: JsonReader): Bet {
        reader.beginObject()
        var game: Game? = null
        var publicKey: PublicKey? = null
        var betCharacteristics: BetCharacteristics? = null
        var channel: Channel? = null
        var requestorPublicKey: List<PublicKey>? = null
        // Bits cleared here mark parameters read from JSON; any bit left set selects the defaults constructor
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for game, publicKey or betCharacteristics throws here,
                    // while a missing key only throws after the loop.
                    game = gameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("game", "game",
                      reader)
                }
                1 -> {
                    publicKey = publicKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
                      "publicKey", reader)
                }
                2 -> {
                    betCharacteristics = betCharacteristicsAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("betCharacteristics", "betCharacteristics", reader)
                }
                3 -> {
                    // channel has a default, yet an explicit JSON null is still rejected rather
                    // than replaced by Channel(id = "1").
                    channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                      "channel", reader)
                    // Clears bit 3, the fourth constructor parameter. This happens after the null
                    // check, so a cleared bit always means a non-null channel.
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    requestorPublicKey = nullableListOfPublicKeyAdapter.fromJson(reader)
                    // Clears bit 4 even for a JSON null, so an explicit null stays null.
                    mask1 = mask1 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        when {
            // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both defaulted fields were
            // present. For example, JSON with all five keys reaches this branch, while omitting
            // channel leaves bit 3 set and goes to the else branch.
            mask1 == 0xffffffe7.toInt() -> {
                // The cast of channel cannot fail here, because bit 3 is cleared only after a
                // non-null channel was stored.
                return Bet(
                    game = game ?: throw Util.missingProperty("game", "game", reader),
                    publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                    betCharacteristics = betCharacteristics ?: throw Util.missingProperty("betCharacteristics",
                      "betCharacteristics", reader),
                    channel = channel as Channel,
                    requestorPublicKey = requestorPublicKey
                )
            }
            else -> {
                val localConstructor: Constructor<Bet>? = this.constructorRef
                val constructor: Constructor<Bet> = when (localConstructor) {
                    null -> {
                        Bet::class.java.getDeclaredConstructor(
                            Game::class.java,
                            PublicKey::class.java,
                            BetCharacteristics::class.java,
                            Channel::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            @Suppress("DEPRECATION")
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
                    }
                    else -> localConstructor
                }
                // Bits 0 to 2 stay set in mask1, but those parameters have no defaults, so the
                // passed values are used. For channel or requestorPublicKey, a set bit makes the
                // constructor use Channel(id = "1") or null instead of the null passed here.
                return constructor.newInstance(game ?: throw Util.missingProperty("game", "game", reader),
                     publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                    betCharacteristics ?: throw Util.missingProperty("betCharacteristics", "betCharacteristics",
                      reader), channel, requestorPublicKey, mask1, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Bet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("game")
        gameAdapter.toJson(writer, value.game)
        writer.name("publicKey")
        publicKeyAdapter.toJson(writer, value.publicKey)
        writer.name("betCharacteristics")
        betCharacteristicsAdapter.toJson(writer, value.betCharacteristics)
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.name("requestorPublicKey")
        // A null requestorPublicKey goes to the nullable adapter, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableListOfPublicKeyAdapter.toJson(writer, value.requestorPublicKey)
        writer.endObject()
    }


}
