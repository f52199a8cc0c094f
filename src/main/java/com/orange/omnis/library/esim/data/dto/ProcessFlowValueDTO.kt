/*
 * Process-flow entry with a nested ValueDTO value; name alone may be omitted, defaulting to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowValueDTO(
    val id: String,
    val valueType: String,
    val value: ValueDTO,
    val name: String? = null,
    val configurable: Boolean,
)
