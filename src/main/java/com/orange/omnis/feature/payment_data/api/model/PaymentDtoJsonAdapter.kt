/*
 * Decodes and encodes PaymentDto objects field by field, using one delegate adapter per property
 * type from the shared Moshi instance. fromJson stores each recognized key in a local, skips
 * unknown keys and records in a bitmask which defaulted parameters were seen. Once the object
 * closes, it checks the required fields. It then calls the constructor directly, or, if any
 * defaulted field was absent, calls the synthetic defaults constructor by reflection and caches it
 * in constructorRef. toJson writes every property in a fixed order.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentDto>() {
  /**
   * The position of each name is the value selectName returns in fromJson, so the order of this
   * list must stay in step with the numbered when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "name", "channel",
      "paymentMethod", "id", "paymentDate", "payer", "account", "paymentItems", "status")

  private val totalAmountDtoAdapter: JsonAdapter<TotalAmountDto> =
      moshi.adapter(TotalAmountDto::class.java, emptySet(), "totalAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableChannelDtoAdapter: JsonAdapter<ChannelDto?> =
      moshi.adapter(ChannelDto::class.java, emptySet(), "channel")

  private val paymentMethodDtoAdapter: JsonAdapter<PaymentMethodDto> =
      moshi.adapter(PaymentMethodDto::class.java, emptySet(), "paymentMethod")

  /**
   * Shared by the required paymentDate and status fields; when it returns a JSON null, the caller
   * turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "paymentDate")

  private val nullablePayerDtoAdapter: JsonAdapter<PayerDto?> =
      moshi.adapter(PayerDto::class.java, emptySet(), "payer")

  private val nullableAccountDtoAdapter: JsonAdapter<AccountDto?> =
      moshi.adapter(AccountDto::class.java, emptySet(), "account")

  private val nullableListOfPaymentItemDtoAdapter: JsonAdapter<List<PaymentItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentItemDto::class.java), emptySet(),
      "paymentItems")

  @Volatile
  private var constructorRef: Constructor<PaymentDto>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("PaymentDto").append(')') }

  override fun fromJson(reader: JsonReader): PaymentDto {
    var totalAmount: TotalAmountDto? = null
    var name: String? = null
    var channel: ChannelDto? = null
    var paymentMethod: PaymentMethodDto? = null
    var id: String? = null
    var paymentDate: String? = null
    var payer: PayerDto? = null
    var account: AccountDto? = null
    var paymentItems: List<PaymentItemDto>? = null
    var status: String? = null
    // Starts with every bit set. Bit i stands for constructor parameter i and is cleared when that
    // defaulted parameter is read, so a bit still set later tells the synthetic constructor to use
    // the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null property throws here, while a missing key is
          // caught only after the object ends.
          totalAmount = totalAmountDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalAmount", "totalAmount", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // name is parameter 1, so bit 0x2 is cleared; a JSON null still counts as present and
          // gives null.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          channel = nullableChannelDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          paymentMethod = paymentMethodDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          paymentDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentDate", "paymentDate", reader)
        }
        // payer has no default, so no bit is cleared for it and a missing key just leaves null.
        6 -> {
          payer = nullablePayerDtoAdapter.fromJson(reader)
        }
        7 -> {
          account = nullableAccountDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          paymentItems = nullableListOfPaymentItemDtoAdapter.fromJson(reader)
        }
        9 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff69 is -1 with bits 0x2, 0x4, 0x10 and 0x80 cleared, meaning name, channel, id and
    // account were all present. For example, if only id is missing, mask0 is 0xffffff79 and the
    // reflective branch runs.
    if (mask0 == 0xffffff69.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentDto(
          totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
          name = name,
          channel = channel,
          paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
          id = id,
          paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate", reader),
          payer = payer,
          account = account,
          paymentItems = paymentItems,
          status = status ?: throw Util.missingProperty("status", "status", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentDto> = this.constructorRef ?:
          PaymentDto::class.java.getDeclaredConstructor(TotalAmountDto::class.java, String::class.java,
          ChannelDto::class.java, PaymentMethodDto::class.java, String::class.java, String::class.java,
          PayerDto::class.java, AccountDto::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker. The
      // constructor substitutes the default for each parameter whose mask bit is still set.
      // Required values are checked before the call, so a missing one throws missingProperty.
      return localConstructor.newInstance(
          totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
          name,
          channel,
          paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
          id,
          paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate", reader),
          payer,
          account,
          paymentItems,
          status ?: throw Util.missingProperty("status", "status", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, paymentDto: PaymentDto?) {
    if (paymentDto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nullable ones; whether null values show up in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("totalAmount")
    totalAmountDtoAdapter.toJson(writer, paymentDto.totalAmount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, paymentDto.name)
    writer.name("channel")
    nullableChannelDtoAdapter.toJson(writer, paymentDto.channel)
    writer.name("paymentMethod")
    paymentMethodDtoAdapter.toJson(writer, paymentDto.paymentMethod)
    writer.name("id")
    nullableStringAdapter.toJson(writer, paymentDto.id)
    writer.name("paymentDate")
    stringAdapter.toJson(writer, paymentDto.paymentDate)
    writer.name("payer")
    nullablePayerDtoAdapter.toJson(writer, paymentDto.payer)
    writer.name("account")
    nullableAccountDtoAdapter.toJson(writer, paymentDto.account)
    writer.name("paymentItems")
    nullableListOfPaymentItemDtoAdapter.toJson(writer, paymentDto.paymentItems)
    writer.name("status")
    stringAdapter.toJson(writer, paymentDto.status)
    writer.endObject()
  }
}
