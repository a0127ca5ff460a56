// Stand-in for Baidu Map SDK's InfoWindow (no registry serves the SDK): a view shown above a point of the map, answering taps.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final BitmapDescriptor mDescriptor;
    final LatLng mPosition;
    final int mYOffset;
    final OnInfoWindowClickListener mListener;

    public InfoWindow(BitmapDescriptor descriptor, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        mDescriptor = descriptor;
        mPosition = position;
        mYOffset = yOffset;
        mListener = listener;
    }
}
