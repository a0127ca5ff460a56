// Stand-in for AnyThink's (not served) base of custom splash adapters: the mediation hands the
// container to show and listens through mImpressionListener; mDismissType says how it ended.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {

    protected CustomSplashEventListener mImpressionListener;
    protected int mDismissType;

    public abstract void show(Activity activity, ViewGroup container);

    public abstract boolean isAdReady();

    public final void internalShow(Activity activity, ViewGroup container, CustomSplashEventListener listener) {
        mImpressionListener = listener;
        show(activity, container);
    }

    public final int getDismissType() {
        return mDismissType;
    }
}
