/*
 * Stores, in the "SendCorrespondentNumberManager" preferences, whether phone numbers may be sent.
 * It uses one lazily created shared instance that keeps the Context of its first caller.
 */
package app.obrator.prefs;

import android.content.Context;

public class CorrespondentNumberSettings extends PrefsBase {

    public static CorrespondentNumberSettings instance;

    public CorrespondentNumberSettings(Context context) {
        super(context);
    }

    public static CorrespondentNumberSettings getInstance(Context context) {
        if (instance == null) {
            instance = new CorrespondentNumberSettings(context);
        }
        return instance;
    }

    public boolean hasPermissionToSendNumbers() {
        return getBoolean("HAS_PERMISSION_TO_SEND_PHONE_NUMBERS", false);
    }

    /**
     * Tells a stored false apart from a value never written. It reads prefs directly, without the
     * null check the base getters make, so preferences must already be open.
     */
    public boolean hasPermissionKeySet() {
        return prefs.contains("HAS_PERMISSION_TO_SEND_PHONE_NUMBERS");
    }

    public void setHasPermissionToSendNumbers(boolean hasPermissionToSendNumbers) {
        putBoolean("HAS_PERMISSION_TO_SEND_PHONE_NUMBERS", hasPermissionToSendNumbers);
    }

    @Override
    public String getPrefName() {
        return "SendCorrespondentNumberManager";
    }
}
