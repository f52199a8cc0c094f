package com.orange.omnis.permissions.callback;

import java.util.List;

/**
 * The callback that will be called when the request have really finished.
 */
public interface RequestCallback {

    /**
     * onResult() would be called when the request have really finished.
     *
     * @param allGranted               Whether the requested permissions all have been granted.
     * @param grantedList              The permissions that have been granted.
     * @param deniedList               The permissions that have been denied.
     */
    void onResult(boolean allGranted, List<String> grantedList,
                  List<String> deniedList);
}
