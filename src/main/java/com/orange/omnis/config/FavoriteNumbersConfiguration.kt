/*
 * Holds favorite-number settings: the boolean switches default to true, and the patterns and
 * activation link default to null; @JvmOverloads lets Java callers leave out trailing arguments.
 */
package com.orange.omnis.config

data class FavoriteNumbersConfiguration @JvmOverloads constructor(
    val updateNumberEnabled: Boolean = true,
    val deleteNumberEnabled: Boolean = true,
    val checkNumbersPattern: Boolean = true,
    val authorizedNumbersPatterns: List<CountryMsisdnPattern>? = null,
    val activationLink: String? = null,
    val displayMessageFromBackend: Boolean = true,
)
