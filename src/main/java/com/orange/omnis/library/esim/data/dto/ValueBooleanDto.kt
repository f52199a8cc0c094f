/*
 * Boolean setting read from JSON; all four fields are required and non-null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueBooleanDto(
    val id:String,
    val configurable:Boolean,
    val valueType:String,
    val value:Boolean
)
