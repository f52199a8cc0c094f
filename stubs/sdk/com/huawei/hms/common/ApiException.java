// Stand-in for the HMS API failure: an exception carrying the call's Status.
package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    /** The failure every HMS call gets here: HMS Core is not on this device. */
    public static ApiException serviceMissing() {
        return new ApiException(new Status(com.huawei.hms.api.ConnectionResult.SERVICE_MISSING, "HMS Core is not available"));
    }
}
