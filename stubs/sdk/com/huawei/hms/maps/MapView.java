// Stand-in for the HMS MapView: a plain view that draws the map's markers (and clusters) on a flat Web Mercator plane, pans on drag and reports taps.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final List<Object[]> hitTargets = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean created;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (created) main.post(this::deliverMap);
    }

    private void deliverMap() {
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        if (!pending.isEmpty()) main.post(this::deliverMap);
    }

    /**
     * These lifecycle calls do nothing here, and onDestroy only drops the waiting callbacks; the
     * real view forwards all of them to its map renderer.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        pending.clear();
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private float[] toScreen(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double world = worldSize();
        return new float[]{
                (float) ((p.longitude - c.target.longitude) / 360.0 * world + getWidth() / 2.0),
                (float) ((Projection.mercatorY(p.latitude) - Projection.mercatorY(c.target.latitude)) * world + getHeight() / 2.0)};
    }

    private LatLng fromScreen(float x, float y) {
        CameraPosition c = map.getCameraPosition();
        double world = worldSize();
        return new LatLng(Projection.latitudeOf(Projection.mercatorY(c.target.latitude) + (y - getHeight() / 2.0) / world),
                c.target.longitude + (x - getWidth() / 2.0) / world * 360.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The map type only picks a flat fill, and the map's style is never read; the real view
        // draws map tiles.
        int[] backgrounds = {Color.TRANSPARENT, 0xFFF2EFE9, 0xFF3B4A32, 0xFFDDE8C9, 0xFF3B4A32};
        int type = map.getMapType();
        canvas.drawColor(type >= 0 && type < backgrounds.length ? backgrounds[type] : backgrounds[1]);
        float density = getResources().getDisplayMetrics().density;
        float cell = 48 * density;
        Map<String, List<Marker>> groups = new LinkedHashMap<>();
        for (Marker marker : map.markers) {
            float[] p = toScreen(marker.getPosition());
            String key = map.clustering && marker.isClusterable() ? (int) Math.floor(p[0] / cell) + ":" + (int) Math.floor(p[1] / cell) : marker.getId();
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(marker);
        }
        hitTargets.clear();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        for (List<Marker> group : groups.values()) {
            if (group.size() == 1) {
                Marker marker = group.get(0);
                float[] p = toScreen(marker.getPosition());
                Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
                paint.setAlpha((int) (255 * marker.getAlpha()));
                if (icon != null) {
                    canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
                } else {
                    // A marker without an icon is drawn as a red dot, where the real map draws its
                    // default pin.
                    paint.setColor(0xFFE53935);
                    paint.setAlpha((int) (255 * marker.getAlpha()));
                    canvas.drawCircle(p[0], p[1], 8 * density, paint);
                }
                // The info window is only black title text, with no bubble or snippet as the real
                // one has.
                if (marker == map.infoWindowMarker) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(marker.getTitle(), p[0], p[1] - (icon != null ? icon.getHeight() : 12 * density), paint);
                }
                hitTargets.add(new Object[]{marker, p});
            } else {
                double lat = 0, lng = 0;
                for (Marker m : group) {
                    lat += m.getPosition().latitude;
                    lng += m.getPosition().longitude;
                }
                Marker cluster = new Marker("cluster", new MarkerOptions().position(new LatLng(lat / group.size(), lng / group.size())), () -> { });
                float[] p = toScreen(cluster.getPosition());
                paint.setColor(map.clusterColor());
                canvas.drawCircle(p[0], p[1], 16 * density, paint);
                paint.setColor(Color.WHITE);
                canvas.drawText(String.valueOf(group.size()), p[0], p[1] + 4 * density, paint);
                hitTargets.add(new Object[]{cluster, p});
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float slop = 8 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) dragging = true;
                if (dragging) {
                    LatLng target = fromScreen(getWidth() / 2f - (event.getX() - lastX), getHeight() / 2f - (event.getY() - lastY));
                    map.applyCamera(new CameraPosition(target, map.getCameraPosition().zoom), HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) onTap(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * A tap selects the nearest drawn point within the radius, not the icon's outline that the
     * real map tests.
     */
    private void onTap(float x, float y, float radius) {
        Marker hit = null;
        double best = radius;
        for (Object[] target : hitTargets) {
            float[] p = (float[]) target[1];
            double d = Math.hypot(p[0] - x, p[1] - y);
            if (d <= best) {
                best = d;
                hit = (Marker) target[0];
            }
        }
        if (hit != null) map.onMarkerTapped(hit);
        else map.onMapTapped(fromScreen(x, y));
    }
}
