/*
 * Reads and writes QualificationBody as a JSON object with keys "channel", "publicKey" and
 * "productOfferingQualificationItem", handing each value to an adapter obtained from Moshi.
 * fromJson collects the fields in any order into locals and skips unknown keys. It records in
 * mask0 whether "channel" was present. If it was, fromJson calls the constructor directly; if not,
 * a default-arguments constructor, looked up reflectively and cached in constructorRef, supplies
 * the default Channel(). toJson writes the three keys in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class QualificationBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QualificationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "publicKey",
      "productOfferingQualificationItem")

  private val nullableChannelAdapter: JsonAdapter<Channel?> =
      moshi.adapter<Channel?>(Channel::class.java, emptySet(), "channel")

  private val publicKeyAdapter: JsonAdapter<PublicKey> = moshi.adapter<PublicKey>(PublicKey::class.java,
      emptySet(), "publicKey")

  /**
   * The list adapter is requested with a parameterized List<Item> type, so each element goes
   * through Moshi's adapter for Item.
   */
  private val listOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter<List<Item>>(Types.newParameterizedType(List::class.java, Item::class.java),
          emptySet(), "productOfferingQualificationItem")

  @Volatile
  private var constructorRef: Constructor<QualificationBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QualificationBody").append(')')
  }

  override fun fromJson(reader: JsonReader): QualificationBody {
    var channel: Channel? = null
    var publicKey: PublicKey? = null
    var productOfferingQualificationItem: List<Item>? = null
    // Bit 0 (0x1) stands for channel, the only parameter with a default; publicKey and the item
    // list must always be present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channel = nullableChannelAdapter.fromJson(reader)
          // 1111111111111111111111111111111111111111111111111111111111111110
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit null for publicKey or for the item list fails at once with unexpectedNull; a
        // missing key fails later with missingProperty.
        1 -> publicKey = publicKeyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publicKey", "publicKey", reader)
        2 -> productOfferingQualificationItem = listOfItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productOfferingQualificationItem",
            "productOfferingQualificationItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with "channel": null clears bit 0, so mask0 is 0xfffffffe and channel stays
    // null instead of becoming Channel().
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with reflection defaults are set, invoke the constructor directly
      return QualificationBody(
          channel = channel,
          publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
          productOfferingQualificationItem = productOfferingQualificationItem ?:
              throw Util.missingProperty("productOfferingQualificationItem",
              "productOfferingQualificationItem", reader))
    }
    // Reflection with default masks
    @Suppress("UNCHECKED_CAST")
    val constructorReference = this.constructorRef
        ?: QualificationBody::class.java.getDeclaredConstructor(Channel::class.java,
        PublicKey::class.java, List::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The trailing mask0 makes the constructor use the default for each parameter whose bit is
    // still set, here only channel; the null fills the marker slot.
    return constructorReference.newInstance(
        channel,
        publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
        productOfferingQualificationItem ?: throw Util.missingProperty(
            "productOfferingQualificationItem", "productOfferingQualificationItem", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QualificationBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    nullableChannelAdapter.toJson(writer, value_.channel)
    writer.name("publicKey")
    publicKeyAdapter.toJson(writer, value_.publicKey)
    writer.name("productOfferingQualificationItem")
    listOfItemAdapter.toJson(writer, value_.productOfferingQualificationItem)
    writer.endObject()
  }
}
