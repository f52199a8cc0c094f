/*
 * Gives a region code's country name in the default locale's language.
 */
package app.dialer.util;

import java.util.Locale;

public class LocaleUtils {

    public static String getCountryName(String countryShortCode) {

        Locale locale = new Locale("", countryShortCode);

        return locale.getDisplayCountry();
    }
}
