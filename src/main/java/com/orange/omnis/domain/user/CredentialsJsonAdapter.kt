/*
 * Moshi adapter that reads and writes Credentials as a JSON object with two string fields.
 * fromJson records in a bitmask which fields were present. If any field is missing, it builds the
 * object through Kotlin's defaults constructor so that field takes its declared default.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<Credentials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * Caches the reflective constructor lookup. Volatile makes a stored value visible to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Credentials>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(Credentials)" 

    override fun fromJson(reader: JsonReader): Credentials { 
    var email: kotlin.String?  = null
    var password: kotlin.String?  = null
       // All bits start set. Reading email clears bit 0 and reading password clears bit 1, so any
       // bit still set marks a field left at its default.
       var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
               0 -> {
                  // A JSON null throws here instead of falling back to the default.
                  email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                  mask = mask and 0xfffffffe.toInt()
                }

               1 -> {
                  password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                  mask = mask and 0xfffffffd.toInt()
                }

               -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
          }
        }
        reader.endObject()
       // Both fields were read: -1 masked with 0xfffffffe and 0xfffffffd gives 0xfffffffc.
       if (mask == 0xfffffffc.toInt()) {
            return Credentials(
                email = email!!,
                password = password!!
            )
        } else {
            // The synthetic constructor takes the mask. With only email read, the mask is
            // 0xfffffffe, so bit 1 is still set and password gets its default.
            val constructor = this.constructorRef ?: Credentials::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                       this.constructorRef = it
                   }
            return constructor.newInstance(
                email,
                password,
                mask,
                null
            )
       }
    }


    override fun toJson(writer: JsonWriter, value_: Credentials?) { 
       if (value_ == null) { 
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
       } 
       writer.beginObject() 
       writer.name("email")
       stringAdapter.toJson(writer, value_.email)

       writer.name("password")
       stringAdapter.toJson(writer, value_.password)

       writer.endObject() 
    } 
}
