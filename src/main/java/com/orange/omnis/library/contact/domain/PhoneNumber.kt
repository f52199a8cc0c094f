/*
 * Holds one phone number with an optional label and a type code that defaults to 0.
 */
package com.orange.omnis.library.contact.domain

data class PhoneNumber(
    val number: String,
    val label: String? = null,
    val type: Int = 0
)
