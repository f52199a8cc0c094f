// Stand-in for the HMS location settings check: location is usable when a platform provider is enabled.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;
import com.huawei.hmf.tasks.Task;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean usable = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        // This always succeeds, even when location is unusable; the real client fails the Task
        // with ResolvableApiException.
        return Task.fromResult(new LocationSettingsResponse(new LocationSettingsStates(usable)));
    }
}
