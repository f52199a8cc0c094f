// Stand-in for the HMS camera update factory (Web Mercator, 256 dp tiles).
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(latLng, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(latLng, zoom));
    }

    /** Fits the bounds inside the map less padding; the map must have been laid out. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h, d) -> {
            if (w <= 0 || h <= 0) throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            // Bounds crossing the 180th meridian give a negative span, floored at 1e-9, so the
            // zoom reaches the map maximum; real maps fit such bounds across it.
            double dx = Math.max(1e-9, (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0);
            double dy = Math.max(1e-9, Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude));
            double tile = 256 * d;
            double scale = Math.min(Math.max(1, w - 2 * padding) / (tile * dx), Math.max(1, h - 2 * padding) / (tile * dy));
            LatLng center = new LatLng(Projection.latitudeOf((Projection.mercatorY(bounds.northeast.latitude)
                    + Projection.mercatorY(bounds.southwest.latitude)) / 2), bounds.getCenter().longitude);
            return new CameraPosition(center, (float) (Math.log(scale) / Math.log(2)));
        });
    }
}
