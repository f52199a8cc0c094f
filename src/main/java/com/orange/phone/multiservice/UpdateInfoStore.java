/*
 * Persists the latest update state and target version reported for the app, and answers whether an
 * update is available, required, or the app is no longer compatible. The state, version and popup
 * flag are read once in the constructor. After that, setUpdateState keeps the fields and the
 * preferences in step. That setter also resets the popup flag, notifies listeners when an update
 * applies, and resets all services when the app is marked not compatible.
 */
package com.orange.phone.multiservice;

import android.content.Context;
import android.text.TextUtils;

import app.obrator.prefs.AppVersion;
import app.obrator.prefs.PrefsBase;

import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.settings.multiservice.ServiceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps info about available app updates
 */
public class UpdateInfoStore extends PrefsBase {
    /**
     * The values are ordered so the >= checks nest: REQUIRED and NOT_COMPATIBLE both pass the
     * AVAILABLE test, so isUpdateAvailable can also be true in the not-compatible state when the
     * version is newer.
     */
    public static final int UPDATE_STATE_UP_TO_DATE = 0;
    public static final int UPDATE_STATE_UPDATE_AVAILABLE = 1;
    public static final int UPDATE_STATE_UPDATE_REQUIRED = 2;
    public static final int UPDATE_STATE_NOT_COMPATIBLE = 3;

    public interface UpdateListener {
        void onUpdateChanged();
    }

    private final List<UpdateListener> listeners;
    private final String currentAppVersion;

    private int updateState;
    private String updateVersion;
    private boolean popupShown;

    private static UpdateInfoStore instance;

    /**
     * Stores the application context, so the singleton keeps no Activity alive.
     */
    public static UpdateInfoStore getInstance(Context context) {
        if(instance == null) {
            instance = new UpdateInfoStore(context.getApplicationContext());
        }

        return instance;
    }

    private UpdateInfoStore(Context context) {
        super(context);
        updateState = getInt("UpdateState", UPDATE_STATE_UP_TO_DATE);
        updateVersion = getString("UpdateVersion", "");
        popupShown = getBoolean("PopupShown", false);
        currentAppVersion = AppVersion.getAppVersion(context);
        listeners = new ArrayList<>();
    }

    @Override
    public String getPrefName() {
        return "UpdateInfo";
    }

    public boolean isNotCompatible() {
        return updateState == UPDATE_STATE_NOT_COMPATIBLE;
    }

    // Returns true if we have an available or required update with a valid updateVersion
    public boolean isUpdateAvailable() {
        // Example: state 2, version "3.1.0" and current "3.0.9" make both isUpdateAvailable and
        // isUpdateRequired true. The same state with version "3.0.9" makes both false.
        return updateState != UPDATE_STATE_UP_TO_DATE && !TextUtils.isEmpty(updateVersion)
                && isVersionNewer() && updateState >= UPDATE_STATE_UPDATE_AVAILABLE;
    }

    // Returns true if we have an update that is required to use the service
    public boolean isUpdateRequired() {
        return updateState != UPDATE_STATE_UP_TO_DATE && !TextUtils.isEmpty(updateVersion)
                && isVersionNewer() && updateState >= UPDATE_STATE_UPDATE_REQUIRED;
    }

    // compares the update version and the current version and returns true if the new
    // update has a bigger version than the current
    private boolean isVersionNewer() {
        if(TextUtils.isEmpty(updateVersion) || TextUtils.isEmpty(currentAppVersion)) {
            return false;
        }

        // Example: "2.5.10" becomes 2*1000000 + 5*1000 + 10 = 2005010. Parts beyond the third are
        // ignored. A non-numeric part such as "10-beta" makes parseInt throw, and the method
        // returns false.
        String[] verParts = updateVersion.split("\\.");
        String[] currentParts = currentAppVersion.split("\\.");
        if(verParts.length < 3 || currentParts.length < 3) {
            return false;
        }

        try {
            int major = Integer.parseInt(verParts[0]);
            int minor = Integer.parseInt(verParts[1]);
            int patch = Integer.parseInt(verParts[2]);
            int updateVersionCode = major * 1000000 + minor * 1000 + patch;

            major = Integer.parseInt(currentParts[0]);
            minor = Integer.parseInt(currentParts[1]);
            patch = Integer.parseInt(currentParts[2]);
            int currentVersionCode = major * 1000000 + minor * 1000 + patch;

            return currentVersionCode < updateVersionCode;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void setPopupShown(boolean state) {
        putBoolean("PopupShown", state);
        this.popupShown = state;
    }

    /**
     * The fields are assigned before the checks below, because isUpdateAvailable and
     * isUpdateRequired read them.
     */
    public void setUpdateState(int updateState, String version) {
        putInt("UpdateState", updateState);
        this.updateState = updateState;
        putString("UpdateVersion", version);
        this.updateVersion = version;
        // Clearing the flag lets the popup appear again for each new state or version.
        setPopupShown(false);
        if(isUpdateAvailable() || isUpdateRequired()) {
            for(UpdateListener l : listeners) {
                l.onUpdateChanged();
            }
        }

        if(isNotCompatible()) {
            MultiServiceManager.getInstance().resetAllServices(ServiceConfig.StateChangeReason.NOT_COMPATIBLE);
        }
    }
}
