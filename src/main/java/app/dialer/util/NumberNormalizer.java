package app.dialer.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import region.RegionProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Despite the class name, it maps a number to the name of the country of its region, parsed
 * against the current default region.
 */
public final class NumberNormalizer {
    private static final String TAG = "m";
    private static final Map<String, String> countryNameCache = new ConcurrentHashMap<>();

    // Returns the country for the region of a number; results are cached per number.

    public static String getCountryName(String number) {
        if (TextUtils.isEmpty(number)) {
            // Empty input gives null and is not cached.
            return null; // done
        }
        if (countryNameCache.containsKey(number)) {
            return countryNameCache.get(number); // done
        }
        String countryName;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String region = RegionProvider.getRegion();
        try {
            // Parsing throws NumberParseException for numbers that cannot be parsed
            String numberRegion = phoneUtil.getRegionCodeForCountryCode(phoneUtil.parse(number, region).getCountryCode());
            countryName = LocaleUtils.getCountryName(numberRegion);
        } catch (AssertionError | NumberParseException | RuntimeException e) {
            Log.e(TAG, "Exception for number '" + number + "'", e);
            // Numbers that fail to parse are cached as an empty name, so they are not parsed
            // again.
            countryName = "";
        }
        countryNameCache.put(number, countryName);
        return countryName;
    }
}
