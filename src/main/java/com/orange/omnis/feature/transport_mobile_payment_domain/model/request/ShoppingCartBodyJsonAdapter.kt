/*
 * Reads and writes ShoppingCartBody as a JSON object with the keys channel, publicKey and
 * cartItem, handing each value to the Moshi adapter for its type. fromJson accepts the keys in any
 * order and skips unknown keys. It records in a bit mask whether channel appeared. When it did,
 * the plain constructor is called. Otherwise a defaults-aware constructor is looked up by
 * reflection and cached, so the default Channel() applies. toJson always writes all three keys in
 * the same order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShoppingCartBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingCartBody>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is channel, 1 is publicKey and 2 is
   * cartItem.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "publicKey",
      "cartItem")

  private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter(Channel::class.java,
      emptySet(), "channel")

  private val publicKeyAdapter: JsonAdapter<PublicKey> = moshi.adapter(PublicKey::class.java,
      emptySet(), "publicKey")

  private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Item::class.java), emptySet(), "cartItem")

  /**
   * Marked volatile so that a constructor cached by one thread is seen by others. If two threads
   * race, each only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShoppingCartBody>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShoppingCartBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ShoppingCartBody {
    var channel: Channel? = null
    var publicKey: PublicKey? = null
    var cartItem: List<Item>? = null
    // Starts with all bits set (-1). Bit 0 still set means channel was absent and must take its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          channel = nullableChannelAdapter.fromJson(reader)
          // -1 and 0xfffffffe gives -2, which clears bit 0. A JSON null channel also clears it, so
          // an explicit null stays null instead of becoming the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A key that is present with a null value fails here. An absent key fails later with
        // missingProperty.
        1 -> publicKey = publicKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey", "publicKey",
            reader)
        2 -> cartItem = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItem", "cartItem",
            reader)
      }
    }
    reader.endObject()
    // A mask of exactly -2 means channel came from the JSON, so no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return ShoppingCartBody(
          channel = channel,
          publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
          cartItem = cartItem ?: throw Util.missingProperty("cartItem", "cartItem", reader)
      )
    } else {
      // This constructor takes the three fields plus the int mask and a marker. With mask -1 it
      // fills channel with Channel().
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShoppingCartBody> = this.constructorRef ?:
          ShoppingCartBody::class.java.getDeclaredConstructor(Channel::class.java,
          PublicKey::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          channel,
          publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
          cartItem ?: throw Util.missingProperty("cartItem", "cartItem", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null body rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ShoppingCartBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    nullableChannelAdapter.toJson(writer, value_.channel)
    writer.name("publicKey")
    publicKeyAdapter.toJson(writer, value_.publicKey)
    writer.name("cartItem")
    listOfItemAdapter.toJson(writer, value_.cartItem)
    writer.endObject()
  }
}
