// Stand-in for Baidu Map SDK's BaiduMap (no registry serves the SDK): the state of a MapView, its
// status (target and zoom), the markers added to it, the info window shown and the own position.
// Markers may be added from any thread; the view follows on the main thread.
package com.baidu.mapapi.map;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView mView;
    private final List<Marker> mMarkers = new CopyOnWriteArrayList<>();
    private final List<OnMarkerClickListener> mMarkerClickListeners = new CopyOnWriteArrayList<>();
    private OnMapStatusChangeListener mStatusListener;
    private volatile MapStatus mStatus = new MapStatus.Builder().build();
    private volatile InfoWindow mInfoWindow;
    private volatile MyLocationData mMyLocation;
    private boolean mMyLocationEnabled;
    private boolean mCompassEnabled = true;

    BaiduMap(MapView view) {
        mView = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        if (overlay instanceof Marker) {
            mMarkers.add((Marker) overlay);
        }
        mView.refresh();
        return overlay;
    }

    void remove(Overlay overlay) {
        mMarkers.remove(overlay);
        mView.refresh();
    }

    /** Removes every marker and the info window. */
    public void clear() {
        mMarkers.clear();
        mInfoWindow = null;
        mView.refresh();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
        mView.refresh();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListeners.add(listener);
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListeners.remove(listener);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    /** The plain view draws no compass; the setting is kept. */
    public void setCompassEnable(boolean enable) {
        mCompassEnabled = enable;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mView.refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocation = data;
        mView.refresh();
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mStatus = update.applyTo(mStatus);
        mView.refresh();
        if (mStatusListener != null) {
            mStatusListener.onMapStatusChangeFinish(mStatus);
        }
    }

    /** The plain view does not animate: the map moves at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    List<Marker> markers() {
        return mMarkers;
    }

    InfoWindow infoWindow() {
        return mInfoWindow;
    }

    MyLocationData myLocation() {
        return mMyLocationEnabled ? mMyLocation : null;
    }

    boolean dispatchMarkerClick(Marker marker) {
        for (OnMarkerClickListener listener : mMarkerClickListeners) {
            if (listener.onMarkerClick(marker)) {
                return true;
            }
        }
        return false;
    }
}
