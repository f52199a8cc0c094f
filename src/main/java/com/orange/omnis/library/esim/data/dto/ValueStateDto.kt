package com.orange.omnis.library.esim.data.dto

/** State value of a characteristic (a product order), read for its id. */
data class ValueStateDto(val id: String? = null)
