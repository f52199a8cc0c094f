/*
 * Parses a JSON reply whose status must be "OK" into a set of ZalviDorEvent entries, one for each
 * usable element of its result array. Each number is normalized through the shared
 * MultiserviceCache before its entry is built. Entries with no provider object or an empty name
 * are logged and skipped. A missing result, element or number is logged and rethrown as a new
 * JSONException carrying the stack trace text. A null reply, a missing status or a non-OK status
 * throws without logging.
 */
package zalvidor.local;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a getPublicLrdList JSON reply into ZalviDorEvent entries.
 */
public final class ZalviDorParser {
    public static final String LOG_TAG = "c";

    public static Set<ZalviDorEvent> parseEntries(Context context, JSONObject data) throws JSONException {
        if (data == null) {
            // A null reply becomes a JSONException, so callers handle a single exception type.
            throw new JSONException("No response");
        }
        String status = data.getString("status");
        if ("OK".equals(status)) {
            try {
                JSONArray jsonArray = data.getJSONArray("result");
                Set<ZalviDorEvent> infos = new HashSet<>();
                MultiserviceCache multiserviceCache = MultiserviceCache.getInstance(context);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject infoData = jsonArray.getJSONObject(i);
                    String number = infoData.getString("number");
                    CallNumber callNumber = multiserviceCache.getNormalizedNumber(number);
                    ZalviDorEvent info = new ZalviDorEvent(callNumber);
                    JSONObject providerData;
                    // The provider lookup has its own try, so one bad entry is skipped instead of
                    // failing the whole reply.
                    try {
                        providerData = infoData.getJSONObject("provider");
                    } catch (JSONException e) {
                        Log.e(LOG_TAG, "Skipping malformed entry, no provider for " + number, e);
                        continue;
                    }
                    // optString gives "" for a missing key, so a missing name and an empty one
                    // both skip the entry.
                    String name = infoData.optString("name");
                    if (TextUtils.isEmpty(name)) {
                        Log.e(LOG_TAG, "Skipping malformed entry, no name for " + number);
                    } else {
                        info.setName(name);
                        // Every optional field falls back to "" when absent.
                        info.setCategory(infoData.optString("category"));
                        info.setNormalizedCategory(infoData.optString("normCategory"));
                        JSONObject profileImages = infoData.optJSONObject("profileImageUrl");
                        if (profileImages != null) {
                            info.setSmallProfileImageUrl(profileImages.optString("small"));
                            info.setMediumProfileImageUrl(profileImages.optString("medium"));
                        }
                        info.setSquareLogoUrl(infoData.optString("logo"));
                        info.setAvatarLogoUrl(infoData.optString("avatar"));
                        info.setReasonForCall(infoData.optString("reason"));
                        JSONObject address = infoData.optJSONObject("address");
                        if (address != null) {
                            info.setStreet(address.optString("street"));
                            info.setZipCode(address.optString("zipcode"));
                            info.setCity(address.optString("city"));
                        }
                        String type = infoData.optString("type");
                        // Type "business" sets business and "person" sets personal; any other type
                        // leaves both false.
                        info.setBusiness("business".equals(type));
                        info.setPersonal("person".equals(type));
                        // Local is decided by the normalized category ignoring case, so
                        // "STOP_SECRET" also gives true.
                        info.setLocal("stop_secret".equalsIgnoreCase(info.getNormalizedCategory()));
                        info.setProvider(providerData.optString("name"));
                        info.setIconUrl(providerData.optString("logoUrl"));
                        infos.add(info);
                    }
                }
                return infos;
            } catch (JSONException e) {
                Log.e(LOG_TAG, "Could not parse LRD response", e);
                // The new exception carries only a message, so the original stack trace is kept as
                // text inside it.
                throw new JSONException("Problem parsing LRD response" + Log.getStackTraceString(e));
            }
        } else {
            // Any status other than "OK", for example "ERROR", throws with that status in the
            // message.
            throw new JSONException("Invalid status: " + status);
        }
    }
}
