// Stand-in for Baidu Search SDK's GeoCoder (no registry serves the SDK; the SDK asks Baidu's
// servers): geocodes an address in a city, and a point back to its city and nearby places, over
// the stand-ins' Gazetteer. Like the SDK it answers on the main thread, whichever thread asked.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean geocode(final GeoCodeOption option) {
        return deliver(new Runnable() {
            @Override
            public void run() {
                mListener.onGetGeoCodeResult(new GeoCodeResult(Gazetteer.locate(option.mCity, option.mAddress)));
            }
        });
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        return deliver(new Runnable() {
            @Override
            public void run() {
                mListener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.mLocation));
            }
        });
    }

    /** After destroy() nothing more is answered. */
    public void destroy() {
        mListener = null;
    }

    private boolean deliver(final Runnable answer) {
        if (mListener == null) {
            return false;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    answer.run();
                }
            }
        });
        return true;
    }
}
