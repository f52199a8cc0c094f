package com.orange.omnis.permissions.callback;

import com.orange.omnis.permissions.request.ForwardScope;

import java.util.List;

/**
 * Callback used to guide the user to settings to grant permissions manually.
 */
public interface ForwardToSettingsCallback {

    /**
     * onForwardToSettings() would be called when the user must be directed to app settings to
     * grant the permissions.
     *
     * @param scope             The ForwardScope instance.
     * @param deniedPermissions The permissions cannot request directly, and needs to direct user to
     *                          app settings to grant the permissions.
     */
    void onForwardToSettings(ForwardScope scope, List<String> deniedPermissions);
}
