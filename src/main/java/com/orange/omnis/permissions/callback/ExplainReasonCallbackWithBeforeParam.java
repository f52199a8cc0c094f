package com.orange.omnis.permissions.callback;

import com.orange.omnis.permissions.request.ExplainScope;

import java.util.List;

/**
 * Callback used to explain to the user why the permissions are needed. The third param of the
 * onExplainReason() function is a flag for indicating whether the explainReason function is called
 * before the actual permission request.
 */
public interface ExplainReasonCallbackWithBeforeParam {

    /**
     * onExplainReason() would be called when we can explain why we need the specified permissions.
     *
     * @param scope             The ExplainScope instance.
     * @param deniedPermissions The permissions that should be explained to user.
     * @param beforeRequest     Whether explainReason function is called before the actual permission request.
     */
    void onExplainReason(ExplainScope scope, List<String> deniedPermissions,
                         boolean beforeRequest);
}
