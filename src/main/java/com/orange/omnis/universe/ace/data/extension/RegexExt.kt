/*
 * Builds a pattern matching text that starts with baseUrl, then getCatalog.
 */
package com.orange.omnis.universe.ace.data.extension

fun Regex.Companion.getAceCatalogsUrlRegex(baseUrl: String) = Regex( "^" + "${baseUrl}getCatalog.*"
)
