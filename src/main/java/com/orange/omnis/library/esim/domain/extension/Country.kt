/*
 * Maps each country to its dialling prefix in plus, double-zero and bare forms.
 */
package com.orange.omnis.library.esim.domain.extension

enum class Country(val codes: List<String>) {
    MOLDOVA(listOf("+373", "00373", "373")),
    ROMANIA(listOf("+40", "0040", "40")),
    SLOVAKIA(listOf("+421", "00421", "421")),
    LUXEMBOURG(listOf("+352", "00352", "352"))
}
