package app.dialer.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import region.RegionProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Despite its name, it maps a number to the name of the country of its region, parsed against the
 * current default region.
 */
public final class NumberNormalizer {
    private static final String TAG = "m";
    private static final Map<String, String> normalizedCache = new ConcurrentHashMap<>();

    // Returns the country for the region of a number; results are cached per number.

    public static String normalizeNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            // Empty input gives null and is not cached.
            return null; // done
        }
        if (normalizedCache.containsKey(number)) {
            return normalizedCache.get(number); // done
        }
        String countryCode;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String region = RegionProvider.getRegion();
        try {
            // Parsing throws NumberParseException for numbers that cannot be parsed
            String region2 = phoneUtil.getRegionCodeForCountryCode(phoneUtil.parse(number, region).getCountryCode());
            countryCode = LocaleUtils.getCountryName(region2);
        } catch (AssertionError | NumberParseException | RuntimeException e) {
            Log.e(TAG, "Exception for number '" + number + "'", e);
            // Numbers that fail to parse are cached as an empty name, so they are not parsed
            // again.
            countryCode = "";
        }
        normalizedCache.put(number, countryCode);
        return countryCode;
    }
}
