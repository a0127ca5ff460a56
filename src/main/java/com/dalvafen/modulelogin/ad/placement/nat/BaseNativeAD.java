package com.dalvafen.modulelogin.ad.placement.nat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalvafen.bussiness.ad.ADTYPE;
import com.dalvafen.bussiness.ad.AdScene;
import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.modulelogin.ad.rule.CommonNativeRule;
import com.dalvafen.modulelogin.ad.tracker.TrackerData;

import java.util.UUID;

/**
 * A native ad placement: the app's ad framework builds it with the ad platform's settings, gives it
 * the container it shows in and a listener, then calls load() and show(). The rule decides whether
 * it may load and show; the perform* steps record the request, fill, show and click.
 */
public abstract class BaseNativeAD {

    /** What a placement tells the app's ad framework. */
    public interface NativeADListener {
        void onAdReady();

        void onAdFailed(boolean tracker, String message);
    }

    protected final Context mContext;
    protected final IADPlatform mAdPlatform;
    protected CommonNativeRule mRule;
    protected String PLACEMENT_NAME;
    protected NativeADListener mListener;
    protected long mRequestTime;
    protected long mResultTime;
    protected String mRequestId;

    private ViewGroup mContainer;
    private long mReadySceneTime;
    private boolean mExposeCache;

    public BaseNativeAD(Context context, IADPlatform adPlatform) {
        this.mContext = context;
        this.mAdPlatform = adPlatform;
    }

    public void setListener(NativeADListener listener) {
        this.mListener = listener;
    }

    /** The view that the placement shows in. */
    public void setContainer(ViewGroup container) {
        this.mContainer = container;
    }

    public abstract ADTYPE getAdType();

    public abstract AdScene getAdScene();

    protected abstract AdScene getImpressAdScene();

    public abstract void load();

    public abstract boolean isAdReady();

    public abstract void show();

    public abstract void destroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void onStop();

    protected abstract void performFailedV2(String errMsg);

    protected abstract void performLoaded(boolean tracker, TrackerData trackerData);

    protected abstract void performPreLoadV2();

    protected abstract void performShown(boolean tracker, TrackerData trackerData);

    protected abstract void performClick(boolean tracker, String message, TrackerData trackerData);

    /** Records that the user asked for the ad (the ready scene). */
    protected abstract void trackerReadyScene();

    protected boolean allowLoad() {
        return mRule != null && mRule.allowLoad();
    }

    /** The rule allows it and there is a container to show in. */
    protected boolean allowShow() {
        return mRule != null && mRule.allowShow() && mContainer != null;
    }

    /** Puts the view alone in the container (with the params, if given). */
    protected void performAttachView(View view, ViewGroup.LayoutParams params) {
        if (mContainer == null || view == null) {
            return;
        }
        if (view.getParent() == mContainer && mContainer.getChildCount() == 1) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContainer.removeAllViews();
        if (params == null) {
            mContainer.addView(view);
        } else {
            mContainer.addView(view, params);
        }
    }

    /** The user asked for the ad now, whatever the placement's state. */
    protected void forceTrackerReadyScene() {
        mReadySceneTime = System.currentTimeMillis();
        trackerReadyScene();
    }

    /** An ad shows now: it came from the cache when it had loaded before the user asked for it. */
    protected void trackerShowScene() {
        mExposeCache = mResultTime != 0 && mResultTime < mReadySceneTime;
    }

    protected boolean isExposeCache() {
        return mExposeCache;
    }

    /** The platform's ad unit for this placement. */
    public String getPlacementId() {
        return mAdPlatform == null ? null : mAdPlatform.getPlacementId(getAdType());
    }

    public String getAggregationId() {
        return mAdPlatform == null ? null : mAdPlatform.getAggregationId();
    }

    protected String requestId() {
        return UUID.randomUUID().toString();
    }
}
