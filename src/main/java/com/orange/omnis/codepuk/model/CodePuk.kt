package com.orange.omnis.codepuk.model

/**
 * The line's SIM codes; a code the backend does not give stays null.
 */
data class CodePuk(
    val id: String?,
    val PUK: String?,
    val PUK2: String?,
    val PIN: String?
)
