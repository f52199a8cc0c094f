/*
 * Works with mobile country codes. It takes the MCC as the first three characters of a SIM or
 * network MCC+MNC string read through DialerSystemServiceCache and parses it to an int. It then
 * decides whether the SIM country and network country differ outside a free-roaming list read from
 * resources.
 */
package app.dialer.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orange.phone.multiservice.R;
import com.orange.phone.util.DialerSystemServiceCache;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class CountryCodeUtils {

    private static Set<String> freeRoamingMccs;

    /**
     * Strings shorter than five characters give an empty MCC: "20801" gives "208", but "2080"
     * gives "".
     */
    public static String extractMcc(String mccMnc) {
        return
                (mccMnc.length() < 5) ? "" : mccMnc.substring(0, 3);
    }

    public static int parseMcc(String mccMnc) {
        return parseIntSafe(extractMcc(mccMnc));
    }

    /**
     * Any text that is not an integer, including the empty MCC from a short string, gives -1.
     */
    public static int parseIntSafe(String number) {
        int result;
        try {
            result = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            result = -1;
        }
        return result;
    }

    public static String getNetworkMcc(Context context) {
        return
                extractMcc(getNetworkMccMnc(context));
    }

    public static String getNetworkMccMnc(Context context) {
        return
                DialerSystemServiceCache.getNetworkMccMnc(context);
    }

    /**
     * A null SIM country ISO becomes an empty string.
     */
    public static String getCountryIso(Context context) {
        String result;
        String first = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
        if (first == null) {
            result = "";
        } else {
            result = first;
        }
        return result;
    }

    public static String getSimMcc(Context context) {
        return extractMcc(getSimOperator(context));
    }

    public static String getSimOperator(Context context) {
        return DialerSystemServiceCache.getSimMccMnc(context);
    }

    /**
     * The MCC list is read from resources on the first call and reused; roaming is free only when
     * both codes are in it.
     */
    public static boolean isFreeRoaming(Context context, String mcc1, String mcc2) {
        if (freeRoamingMccs == null) {
            freeRoamingMccs = new HashSet<>(Arrays.asList(context.getResources().getStringArray(R.array.free_roaming_european_mcc_list)));
        }
        return freeRoamingMccs.contains(mcc1) && freeRoamingMccs.contains(mcc2);
    }

    /**
     * Returns false if the SIM MCC is empty, 0, -1 or not a number, or if the network MCC is
     * empty, 0 or not a number. It also returns false if the two strings are equal, or if both are
     * in the free-roaming list. For example, "208" with "208" is false.
     */
    public static boolean isChargeableRoaming(Context context, String simMcc, String networkMcc) {
        try {
            int simMccValue = TextUtils.isEmpty(simMcc) ? 0 : Integer.parseInt(simMcc);
            if (simMccValue == -1 || simMccValue == 0) {
                return false;
            }
            if (TextUtils.isEmpty(networkMcc)) {
                return false;
            }
            int networkMccValue = Integer.parseInt(networkMcc);
            if (networkMccValue == 0) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        if (simMcc.equals(networkMcc)) {
            return false;
        }
        return !isFreeRoaming(context, simMcc, networkMcc);
    }
}
