/*
 * Pairs countries with phone-number regular expressions. The known countries are singleton
 * objects, while OTHER carries any pattern supplied at runtime.
 */
package com.orange.omnis.config

sealed class CountryMsisdnPattern(val countryCodePattern: String) {
    /**
     * For example, +33612345678 fits: the +33 prefix, then 6, then eight digits.
     */
    object FR : CountryMsisdnPattern("^(\\+33|0033|0)(6|7)\\d{8}")    // France
    object CI : CountryMsisdnPattern("^(\\+225|225)?\\d{10}")         // Côte d'Ivoire (Ivory Coast)
    object TN : CountryMsisdnPattern("^(\\+216|00216)\\d{8}")        // Tunisia
    object SK : CountryMsisdnPattern("^(\\+421|00421|0)\\d{9}")      // Slovakia
    object JO : CountryMsisdnPattern("^(\\+962|962|0)(6|7)\\d{8}")   // Jordan
    object MD : CountryMsisdnPattern("^(\\+373|00373|0|373)\\d{8}|12\\d{6}")      // Moldova
    object XX : CountryMsisdnPattern("^(999|902)\\d{7,8}")

    /**
     * Unlike the objects above, each OTHER is a separate instance and has no equals override.
     */
    class OTHER(countryCodePattern: String) : CountryMsisdnPattern(countryCodePattern)
}
