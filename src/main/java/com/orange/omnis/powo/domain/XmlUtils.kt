/*
 * Walks a pull parser over a wording XML and collects string values by name and plural items by
 * name and quantity.
 */
package com.orange.omnis.powo.domain

import androidx.core.text.HtmlCompat
import dev.b3nedikt.restring.PluralKeyword
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

internal object XmlUtils {

    /**
     * Applied in insertion order, so escaped quotes that open or close an attribute become double
     * quotes before any leftover \' becomes an apostrophe. For example, <a href=\'x\'> becomes <a
     * href="x">.
     */
    private val styleSpecialChars = mapOf(
        "=\\'" to "=\"",
        "= \\'" to "= \"",
        "\\'>" to "\">",
        "\\' >" to "\" >",
        "\\n" to "\n",
        "\\u0026" to "&",
        "\\'" to "'",
        "\\u00A0" to "\u00A0"
    )

    fun retrieveData(parser: XmlPullParser): Pair<Map<String, CharSequence>, Map<String, Map<PluralKeyword, CharSequence>>> {

        val strings = mutableMapOf<String, CharSequence>()
        val plurals = mutableMapOf<String, Map<PluralKeyword, CharSequence>>()

        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {

            val name = parser.name
            if (event == XmlPullParser.START_TAG) {
                if ("string" == name) {
                    val keyString = parser.getAttributeValue(null, "name")
                    // nextText reads the element's text and leaves the parser on its end tag, so
                    // the next call moves past the string.
                    val value = replaceSpecialChars(parser.nextText(), styleSpecialChars)

                    Timber.tag("POWO_FEATURE").d("$keyString = $value")

                    strings[keyString] = value
                }

                if ("plurals" == name) {
                    val keyString = parser.getAttributeValue(null, "name")
                    // Moves off the plurals start tag so the helper begins inside the element.
                    parser.next()
                    plurals[keyString] = parsePluralTag(parser)
                }
            }
            event = parser.next()
        }
        return Pair(strings, plurals)
    }

    private fun parsePluralTag(parser: XmlPullParser): Map<PluralKeyword, CharSequence> {

        val plurals = mutableMapOf<PluralKeyword, CharSequence>()

        var event = parser.eventType
        // Stops at the first end tag reached by next, which is the closing plurals tag. Each
        // item's own end tag is consumed by nextText, so an empty plurals element gives an empty
        // map.
        while (event != XmlPullParser.END_TAG) {
            val name = parser.name
            if (event == XmlPullParser.START_TAG) {
                if ("item" == name) {
                    // Quantity "one" becomes ONE. A quantity with no matching PluralKeyword makes
                    // valueOf throw, which ends the parse of the whole file.
                    val quantity = parser.getAttributeValue(null, "quantity").uppercase()
                    val keyword = PluralKeyword.valueOf(quantity)
                    // Plural items are turned into styled text, while plain strings keep their
                    // markup as text.
                    val value = HtmlCompat.fromHtml(
                        parser.nextText(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    plurals[keyword] = value
                }
            }
            event = parser.next()
        }
        return plurals
    }

    private fun replaceSpecialChars(text: String, specialChars: Map<String, String>): String {
        var replacedText = text
        specialChars.forEach { (special: String, replacement: String) ->
            replacedText = replacedText.replace(special, replacement, true)
        }
        return replacedText
    }
}
