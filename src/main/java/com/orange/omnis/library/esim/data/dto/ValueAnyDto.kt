/*
 * One JSON value entry whose value may be any JSON type or null, plus metadata.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueAnyDto(
    val id:String,
    val valueType:String,
    val value:Any?,
    val name: String?,
    val configurable:Boolean
)
