// Stand-in for the HMS map controller: holds markers, camera and listeners for the stand-in MapView, which draws them and reports taps.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveCanceledListener { void onCameraMoveCanceled(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnInfoWindowCloseListener { void onInfoWindowClose(Marker marker); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private float minZoom = 3f, maxZoom = 20f;
    boolean clustering;
    MapStyleOptions style;
    Marker infoWindowMarker;
    private int nextId;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveCanceledListener moveCanceledListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    HuaweiMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view::invalidate);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextId++, options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update.change.apply(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density),
                OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The stand-in does not animate: the camera lands at once, with the same listener calls. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    void applyCamera(CameraPosition target, int reason) {
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
        camera = new CameraPosition(target.target, Math.max(minZoom, Math.min(maxZoom, target.zoom)));
        view.invalidate();
        // All three listeners run before moveCamera returns; the real map reports the move and
        // then idle afterwards, as rendering proceeds.
        if (moveListener != null) moveListener.onCameraMove();
        if (idleListener != null) idleListener.onCameraIdle();
    }

    public CameraPosition getCameraPosition() { return camera; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; view.invalidate(); }
    public UiSettings getUiSettings() { return uiSettings; }
    public void setMarkersClustering(boolean enabled) { clustering = enabled; view.invalidate(); }
    /**
     * Returns true for any non-null options without parsing them, and the view never draws with
     * the style; the real map returns false when the style JSON fails to parse.
     */
    public boolean setMapStyle(MapStyleOptions options) { style = options; view.invalidate(); return options != null; }
    public void setMinZoomPreference(float zoom) { minZoom = zoom; }
    public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { idleListener = l; }
    /**
     * Stored but never called, because no camera move here can be interrupted; the real map calls
     * it when a move is cut short.
     */
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener l) { moveCanceledListener = l; }
    public void setOnCameraMoveListener(OnCameraMoveListener l) { moveListener = l; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { moveStartedListener = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener l) { infoWindowCloseListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    int clusterColor() {
        return uiSettings.markerClusterColor;
    }

    /** A tap on a marker (or cluster); unless the listener consumes it, the marker's info window opens or, if open, is clicked. */
    void onMarkerTapped(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        // A second tap on the marker whose info window is open counts as an info window click
        // here; on the real map only a tap on the window itself does.
        if (marker == infoWindowMarker) {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
            return;
        }
        closeInfoWindow();
        if (marker.getTitle() != null && markers.contains(marker)) infoWindowMarker = marker;
        applyCamera(new CameraPosition(marker.getPosition(), camera.zoom), OnCameraMoveStartedListener.REASON_API_ANIMATION);
    }

    void onMapTapped(LatLng latLng) {
        closeInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(latLng);
    }

    private void closeInfoWindow() {
        Marker open = infoWindowMarker;
        infoWindowMarker = null;
        if (open != null) {
            view.invalidate();
            if (infoWindowCloseListener != null) infoWindowCloseListener.onInfoWindowClose(open);
        }
    }
}
