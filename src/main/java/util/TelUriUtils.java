/*
 * Both parse with Uri.parse; getNumberFromTelUri returns the decoded text after the scheme, e.g.
 * "tel:0123" gives "0123".
 */
package util;

import android.net.Uri;
import android.telecom.PhoneAccount;

/**
 * Reads "tel:" URIs given as text.
 */
public final class TelUriUtils {

    public static boolean isTelUri(String text) {
        return text != null && PhoneAccount.SCHEME_TEL.equals(Uri.parse(text).getScheme());
    }

    public static String getNumberFromTelUri(String text) {
        return Uri.parse(text).getSchemeSpecificPart();
    }
}
