/*
 * Delegates to PhoneNumberUtils.normalizeNumber; for example "1-800-FLOWERS" becomes
 * "18003569377", separators dropped and letters mapped to keypad digits.
 */
package util;

import android.telephony.PhoneNumberUtils;

/**
 * Turns a dialled or displayed number into its dialable characters (digits, '+', '*', '#'; letters
 * become their keypad digits).
 */
public final class PhoneNumberNormalizer {

    public static String normalize(String number) {
        return PhoneNumberUtils.normalizeNumber(number);
    }
}
