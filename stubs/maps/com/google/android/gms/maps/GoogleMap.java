// Stand-in for the Google Maps SDK (no Google Play services here): keeps the markers, polygons, last camera update and listeners.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraUpdate lastCameraUpdate;
    private OnPolygonClickListener polygonClickListener;
    private boolean myLocationEnabled;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
    }

    public void moveCamera(CameraUpdate update) {
        lastCameraUpdate = update;
    }

    /**
     * Empty here, so zoom limits never take effect; the Maps SDK clamps camera zoom to this
     * preference.
     */
    public void setMinZoomPreference(float zoom) {
    }

    public void setMaxZoomPreference(float zoom) {
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Posts the callback to the main looper at once, whereas the Maps SDK calls it only after the
     * map has finished rendering.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public CameraUpdate getLastCameraUpdate() {
        return lastCameraUpdate;
    }

    public void clickPolygon(Polygon polygon) {
        if (polygonClickListener != null && polygon.isClickable() && polygons.contains(polygon)) {
            polygonClickListener.onPolygonClick(polygon);
        }
    }
}
