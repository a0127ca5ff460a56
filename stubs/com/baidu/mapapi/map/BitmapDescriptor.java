// Stand-in for Baidu Map SDK's BitmapDescriptor (no registry serves the SDK): the picture of a marker or an info window, an image resource or a view.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    final int resId;
    final View view;

    BitmapDescriptor(int resId, View view) {
        this.resId = resId;
        this.view = view;
    }
}
