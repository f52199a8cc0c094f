/*
 * Lets Retrofit turn enum parameters into strings using each constant's Moshi @Json name. It falls
 * back to toString() when the annotation is absent or the reflection fails, and returns null for
 * non-enum types so other factories handle them.
 */
package com.orange.omnis.data.network

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumConverterFactory : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        if (type !is Class<*> || !type.isEnum) {
            return null
        }
        return Converter<Enum<*>, String> { value ->
            runCatching {
                val field = type.getField(value.name)
                val name = field.getAnnotation(Json::class.java)
                name?.name
            }.getOrNull() ?: value.toString()
        }
    }
}
