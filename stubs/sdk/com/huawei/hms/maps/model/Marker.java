// Stand-in for an HMS map marker: its state lives here and every change redraws the map that holds it.
package com.huawei.hms.maps.model;

public class Marker {
    private final String id;
    private final Runnable onChange;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float alpha;
    private final boolean clusterable;

    /**
     * Public here, unlike HMS, where markers are made only by the map's addMarker.
     */
    public Marker(String id, MarkerOptions options, Runnable onChange) {
        if (options.position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.id = id;
        this.onChange = onChange;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.alpha = options.alpha;
        this.clusterable = options.clusterable;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; onChange.run(); }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; onChange.run(); }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; onChange.run(); }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; onChange.run(); }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; onChange.run(); }
    public boolean isClusterable() { return clusterable; }
}
