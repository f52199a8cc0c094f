/*
 * Matches one whitespace character, adding no-break spaces that javaWhitespace omits; the regex
 * matches runs of them.
 */
package com.orange.omnis.domain.extension

val Regex.Companion.whitespacePattern get() = "[\\p{javaWhitespace}\u00A0\u2007\u202F]"
val Regex.Companion.whitespaceRegex get() = Regex("$whitespacePattern+")
