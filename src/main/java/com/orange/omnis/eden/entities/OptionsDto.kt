/*
 * Holds an optional list of OptionDto; OptionsDtoJsonAdapter reads and writes it.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsDto(val options: List<OptionDto>?)
