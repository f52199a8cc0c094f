// Stand-in for the HMS maps camera position (target and zoom).
package com.huawei.hms.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * Takes no tilt or bearing, unlike the HMS class, whose constructor needs both.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
