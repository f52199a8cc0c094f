package com.orange.omnis.permissions.callback;

import com.orange.omnis.permissions.request.ExplainScope;

import java.util.List;

/**
 * Callback used to explain to the user why the permissions are needed.
 */
public interface ExplainReasonCallback {

    /**
     * onExplainReason() would be called when we can explain why we need the specified permissions.
     *
     * @param scope             The ExplainScope instance.
     * @param deniedPermissions The permissions that should be explained to user.
     */
    void onExplainReason(ExplainScope scope, List<String> deniedPermissions);
}
