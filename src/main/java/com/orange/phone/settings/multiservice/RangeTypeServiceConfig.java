/*
 * Range-type service settings that keep a download URL and two version numbers in preferences.
 * setConfig stores the server URL and the latest available version, while setLastSuccessfulVersion
 * records the version marked as successful. isUpdateAvailable compares the two. Each setter
 * updates its field and writes it back whenever preferences exist.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONObject;

public class RangeTypeServiceConfig extends ServiceConfig {

    public Uri rangeTypeUri;
    public int lastAvailableVersion;
    public int lastSuccessfulVersion;

    public RangeTypeServiceConfig(SharedPreferences preferences) {
        super(preferences, "RangeTypeConfig");

        // Without preferences the URL stays empty, so rangeTypeUri is parsed from the empty string
        // rather than left null.
        String rangeTypeUrlString = "";
        if (this.preferences != null) {
            rangeTypeUrlString = this.preferences.getString("rangeTypeUrl", "");
            lastAvailableVersion = this.preferences.getInt("lastAvailableVersion", 0);
            lastSuccessfulVersion = this.preferences.getInt("lastSuccessfulVersion", 0);
        } else {
            lastAvailableVersion = 0;
            lastSuccessfulVersion = 0;
        }

        rangeTypeUri = Uri.parse(rangeTypeUrlString);
    }

    @Override
    public void setConfig(JSONObject config) {
        if (config != null) {
            setRangeTypeUrl(config.optString("rangeTypeUrl", ""));

            // A config without a version stores 0, which keeps isUpdateAvailable false as long as
            // the successful version is 0 or more.
            setLastAvailableVersion(config.optInt("version",0));
        }
        super.setConfig(config);
    }


    public int getLastAvailableVersion(){
        return lastAvailableVersion;
    }

    public Uri getRangeTypeUri() {
        return rangeTypeUri;
    }

    public void disable() {
        updateState(State.DISABLED);
    }

    public void setLastAvailableVersion(int version) {
        lastAvailableVersion = version;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("lastAvailableVersion",version);
            editor.apply();
        }
    }

    public void setLastSuccessfulVersion(int version) {
        lastSuccessfulVersion = version;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("lastSuccessfulVersion",lastSuccessfulVersion);
            editor.apply();
        }
    }

    public final void setRangeTypeUrl(String url) {
        rangeTypeUri = Uri.parse(url);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("rangeTypeUrl", url);
            editor.apply();
        }
    }

    /**
     * True only when the successful version lags the available one. Successful 3 with available 5
     * gives true, while 5 and 5, or the defaults 0 and 0, give false.
     */
    public boolean isUpdateAvailable(){
        return lastSuccessfulVersion < lastAvailableVersion;
    }
}
