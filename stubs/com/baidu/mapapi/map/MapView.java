// Stand-in for Baidu Map SDK's MapView (no registry serves the SDK; the SDK's map renderer is not
// rebuilt): a plain view with no map tiles. It places each marker (its icon, tappable) and the info
// window (its view, tappable) where their points fall around the map's target at its zoom, in Web
// Mercator, and marks the own position with a dot.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap(this);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            rebuild();
        }
    };

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        setWillNotDraw(false);
        mDotPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** The plain view has no zoom buttons to show. */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMainHandler.removeCallbacks(mRefresh);
        removeAllViews();
    }

    /** Brings the child views in line with the map's markers and info window, on the main thread. */
    void refresh() {
        mMainHandler.removeCallbacks(mRefresh);
        mMainHandler.post(mRefresh);
    }

    private void rebuild() {
        removeAllViews();
        for (final Marker marker : mMap.markers()) {
            ImageView icon = new ImageView(getContext());
            BitmapDescriptor descriptor = marker.mOptions.mIcon;
            if (descriptor != null && descriptor.resId != 0) {
                icon.setImageResource(descriptor.resId);
            }
            icon.setTag(marker);
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMap.dispatchMarkerClick(marker);
                }
            });
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        final InfoWindow window = mMap.infoWindow();
        if (window != null && window.mDescriptor != null && window.mDescriptor.view != null) {
            View view = window.mDescriptor.view;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setTag(window);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (window.mListener != null) {
                        window.mListener.onInfoWindowClick();
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LatLng point;
            int yOffset = 0;
            if (child.getTag() instanceof Marker) {
                point = ((Marker) child.getTag()).getPosition();
            } else if (child.getTag() instanceof InfoWindow) {
                point = ((InfoWindow) child.getTag()).mPosition;
                yOffset = ((InfoWindow) child.getTag()).mYOffset;
            } else {
                continue;
            }
            float[] xy = toScreen(point);
            int x = Math.round(xy[0]) - child.getMeasuredWidth() / 2;
            int y = Math.round(xy[1]) - child.getMeasuredHeight() + yOffset;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData me = mMap.myLocation();
        if (me != null) {
            float[] xy = toScreen(new LatLng(me.latitude, me.longitude));
            canvas.drawCircle(xy[0], xy[1], 8 * getResources().getDisplayMetrics().density, mDotPaint);
        }
    }

    /** The point's place in this view, the map's target at the centre. */
    private float[] toScreen(LatLng point) {
        MapStatus status = mMap.getMapStatus();
        double world = 256 * Math.pow(2, status.zoom) * getResources().getDisplayMetrics().density;
        double[] pointXy = mercator(point, world);
        double[] targetXy = mercator(status.target, world);
        return new float[]{(float) (pointXy[0] - targetXy[0] + getWidth() / 2.0), (float) (pointXy[1] - targetXy[1] + getHeight() / 2.0)};
    }

    private static double[] mercator(LatLng point, double world) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        double x = (point.longitude + 180) / 360 * world;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[]{x, y};
    }
}
