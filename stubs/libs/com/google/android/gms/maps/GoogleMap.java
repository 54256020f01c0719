// Stand-in for Google Maps (com.google.android.gms.maps): keeps the markers and the camera; a plain view shows
// the markers (tapping one calls the marker click listener).
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; false lets the map center on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraMoveListener cameraMoveListener;
    private OnMarkerClickListener markerClickListener;
    private FrameLayout view;

    GoogleMap() {}

    View createView(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                for (int i = 0; i < getChildCount(); i++) place(getChildAt(i), right - left, bottom - top);
            }
        };
        showMarkers();
        return view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** True when the style is valid JSON. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            if (style != null) new JSONArray(style.getJson());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target != null ? update.target : camera.target,
                update.zoom != null ? update.zoom : camera.zoom);
        if (view != null) view.requestLayout();
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        showMarkers();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        showMarkers();
    }

    private void showMarkers() {
        if (view == null) return;
        view.removeAllViews();
        for (Marker marker : markers) {
            ImageView icon = new ImageView(view.getContext());
            // A marker without an icon shows an empty image here, where Google Maps draws its
            // default pin.
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                icon.setImageBitmap(marker.getIcon().getBitmap());
            } else if (marker.getIcon() != null && marker.getIcon().getResourceId() != 0) {
                icon.setImageResource(marker.getIcon().getResourceId());
            }
            icon.setTag(marker);
            icon.setOnClickListener(v -> {
                // On this default path Google Maps also opens the marker's info window; the map
                // here has no info windows.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    moveCamera(new CameraUpdate(marker.getPosition(), null));
                }
            });
            view.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Puts a marker view's bottom centre on its coordinate. */
    private void place(View icon, int width, int height) {
        LatLng at = ((Marker) icon.getTag()).getPosition();
        if (at == null) return;
        double world = 256 * Math.pow(2, camera.zoom) * icon.getResources().getDisplayMetrics().density;
        int x = (int) ((mercatorX(at) - mercatorX(camera.target)) * world) + width / 2;
        int y = (int) ((mercatorY(at) - mercatorY(camera.target)) * world) + height / 2;
        int w = icon.getMeasuredWidth(), h = icon.getMeasuredHeight();
        icon.layout(x - w / 2, y - h, x - w / 2 + w, y);
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
