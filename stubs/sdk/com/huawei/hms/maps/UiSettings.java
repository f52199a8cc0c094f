// Stand-in for the HMS map UI settings (the cluster colour the stand-in map view draws clusters with).
package com.huawei.hms.maps;

public class UiSettings {
    int markerClusterColor = 0xFF1E88E5;
    private final Runnable onChange;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setMarkerClusterColor(int color) {
        markerClusterColor = color;
        onChange.run();
    }
}
