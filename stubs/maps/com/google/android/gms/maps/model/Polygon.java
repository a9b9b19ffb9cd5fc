// Stand-in for the Google Maps SDK (no Google Play services here): a polygon on the map with its points, colours, clickability and tag.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final int strokeColor;
    private final int fillColor;
    private final boolean clickable;
    private Object tag;

    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
        this.clickable = options.isClickable();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isClickable() {
        return clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
