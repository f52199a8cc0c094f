// Part of the HMS maps stand-in: Web Mercator maths shared by the camera updates and the map view.
package com.huawei.hms.maps;

final class Projection {
    private Projection() {
    }

    /** Latitude to a world fraction, 0 at the north edge and 1 at the south edge. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
