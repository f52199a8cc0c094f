package com.orange.omnis.library.esim.data.dto

/** Status value of a characteristic (a document to sign), read for its id. */
data class ValueStatusDto(val id: String? = null)
