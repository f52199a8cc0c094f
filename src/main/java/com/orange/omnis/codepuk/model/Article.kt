package com.orange.omnis.codepuk.model

/**
 * A PUK FAQ entry (HTML title and description) taken from the ACE catalog.
 */
data class Article(
    val title: String?,
    val descriptionR: String?
)
