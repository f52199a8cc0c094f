/*
 * Holds a string-valued process flow item; only name is optional, defaulting to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowStringValueDTO(
        val id: String,
        val valueType: String,
        val value: String,
        val name: String? = null,
        val configurable: Boolean
)
