/*
 * Parses free-text quantities into a Quantity made of a number and a DomainUnit. Whitespace is
 * stripped first, and one shared regex supplies both parts: group 1 gives the number and group 2
 * the unit text.
 */
package com.orange.omnis.data.mapper

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.extension.whitespaceRegex

class QuantityMapperHelper {

    companion object {
        /**
         * Group 1 is the number, with optional leading minus signs and an optional decimal part;
         * group 2 is the trailing non-digit text. For example, "-2,5kg" gives "-2,5" and "kg".
         */
        private val QUANTITY_REGEX = "^([-]*\\d+(?:[.|,]\\d+)?)(\\D*)$".toRegex()
    }

    private fun getQuantityAsDouble(quantityAsString: String?): Double? {
        // The comma is swapped for a dot so that "2,5" parses as 2.5.
        return quantityAsString?.replace(Regex.whitespaceRegex, "")
            ?.let { QUANTITY_REGEX.find(it)?.groupValues?.getOrNull(1)?.replace(",", ".")?.toDoubleOrNull() }
    }

    fun getQuantity(quantityAsString: String?): Quantity? {
        val quantityAsDouble = getQuantityAsDouble(quantityAsString)
        // The result is null when the input is null or its number cannot be parsed; the inner
        // return exits getQuantity directly.
        return quantityAsString?.let { quantityAsDouble?.let { return Quantity(it, getQuantityUnit(quantityAsString)) } }
    }

    fun getQuantityUnit(quantity: String): DomainUnit {
        val quantityToMatch = quantity.replace(Regex.whitespaceRegex, "")
        val unit = QUANTITY_REGEX.find(quantityToMatch)?.groupValues?.getOrNull(2)
        return DomainUnit.fromValue(unit)
    }

}
