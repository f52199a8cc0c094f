package app.zalvidor;

import android.text.TextUtils;
import android.util.Log;

import com.orange.phone.zalvidor.ZalviDorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <LI>modifs about isBusiness and isPersonal attribute :
 * <UL>
 * <LI>- isBusiness is set when type is business</LI>
 * <LI>- isPersonal is set when type is person</LI>
 * </UL>
 * </LI>
 */
public class ZalviDorResponseParser {

    public static final String TAG = "b";

    public ZalviDorInfo info;

    /**
     * @param root The parsed JSON tree
     * @return the parsed data as an int.
     * <LI>-1 no JSON</LI>
     * <LI>-2 JSON exception</LI>
     * <LI>-3 status not found or not ok</LI>
     * <LI>-4 no provider</LI>
     * <LI>1 parsed with reverse directory data</LI>
     * <LI>2 found but not in the directory</LI>
     */
    public int parseResponse(JSONObject root) {
        // A null root is a missing response and maps to -1.
        if (root == null) {
            return -1;
        }
        String status = null;
        JSONObject callerIdRoot = null;
        try {
            // Both keys are required; if either is missing or of the wrong type the method returns
            // -2.
            status = root.getString("status");
            callerIdRoot = root.getJSONObject("result");
        } catch (JSONException e) {
            Log.e(TAG, "JSON exception", e);
            return -2;
        }
        // Status is compared case-insensitively, so "ok" is accepted as well.
        if (status == null || !"OK".equalsIgnoreCase(status) || (callerIdRoot == null)) {
            return -3;
        }
        JSONObject providerRoot = null;
        try {
            // A result without a provider object is rejected even when it has a name.
            providerRoot = callerIdRoot.getJSONObject("provider");
        } catch (JSONException e) {
            Log.e(TAG, "JSON exception", e);
            return -4;
        }
        String name = callerIdRoot.optString("name");
        // A known but unlisted number gets an empty info rather than null, so callers can tell it
        // from a failure.
        if (TextUtils.isEmpty(name)) {
            info = new ZalviDorInfo();
            return 2;
        }
        // Missing optional fields come back from optString as empty strings, not null.
        info = new ZalviDorInfo();
        info.setName(name);
        info.setCategory(callerIdRoot.optString("category"));
        info.setNormalizedCategory(callerIdRoot.optString("normCategory"));
        JSONObject profileImageRoot = callerIdRoot.optJSONObject("profileImageUrl");
        if (profileImageRoot != null) {
            info.setSmallProfileImageUrl(profileImageRoot.optString("small"));
            info.setMediumProfileImageUrl(profileImageRoot.optString("medium"));
        }
        info.setSquareLogoUrl(callerIdRoot.optString("logo"));
        info.setAvatarLogoUrl(callerIdRoot.optString("avatar"));
        info.setReasonForCall(callerIdRoot.optString("reason"));
        JSONObject addressRoot = callerIdRoot.optJSONObject("address");
        if (addressRoot != null) {
            info.setStreet(addressRoot.optString("street"));
            info.setZipCode(addressRoot.optString("zipcode"));
            info.setCity(addressRoot.optString("city"));
        }
        String type = callerIdRoot.optString("type");
        // Type matching is case-sensitive, and any other value clears both flags.
        info.setBusiness("business".equals(type));
        info.setPersonal("person".equals(type));
        // Depends on the normalized category set above, so this line must stay after
        // setNormalizedCategory.
        info.setLocal("stop_secret".equalsIgnoreCase(info.getNormalizedCategory()));

        info.setProvider(providerRoot.optString("name"));
        info.setIconUrl(providerRoot.optString("logoUrl"));
        return 1;
    }
}
