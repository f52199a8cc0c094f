/*
 * Country codes for reading numbers without a prefix: getCountryIso asks the TelephonyManager
 * first and uses getRegion, which reads only the locale, as its last fallback.
 */
package region;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The region (upper-case ISO country code) in which numbers without a country prefix are read.
 */
public final class RegionProvider {

    /** The device locale's country. */
    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    /** The network's country, else the SIM's, else the locale's. */
    public static String getCountryIso(Context context) {
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        // Without a TelephonyManager both lookups are skipped and the locale decides.
        String iso = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
        if (TextUtils.isEmpty(iso) && telephonyManager != null) {
            iso = telephonyManager.getSimCountryIso();
        }
        // Telephony codes are upper-cased with Locale.ROOT so the result does not depend on the
        // device language, e.g. "fr" gives "FR".
        return TextUtils.isEmpty(iso) ? getRegion() : iso.toUpperCase(Locale.ROOT);
    }
}
