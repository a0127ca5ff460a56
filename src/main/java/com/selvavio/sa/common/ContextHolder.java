package com.selvavio.sa.common;

import android.app.Activity;
import android.content.Context;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.model.AdSlotInfo;
import com.selvavio.sa.model.BidResult;

import java.lang.ref.SoftReference;

/**
 * A loader of one ad network's slot for a request of the host's (its params): it holds the
 * host's activity, and reports its load, show, click and errors to the params, which run the bid.
 */
public abstract class ContextHolder {
    private final SoftReference activity;
    private final AdParams2 params;
    /** The slot that this loader loads; set before load(). */
    public AdSlotInfo slotInfo;

    protected ContextHolder(SoftReference activity, AdParams2 params) {
        this.activity = activity;
        this.params = params;
        if (params != null) {
            params.add(this);
        }
    }

    public Context getContext() {
        return getActivity();
    }

    public Activity getActivity() {
        return activity == null ? null : (Activity) activity.get();
    }

    public abstract void load();

    public abstract void show();

    public abstract void destroy();

    /** The bid's outcome for this loader's ad. */
    public abstract void onBidResult(boolean isWin, BidResult bidResult);

    public void reportLoadSuccess(double ecpm) {
        slotInfo.ecpm = ecpm;
        slotInfo.state = AdSlotInfo.STATE_LOADED;
        if (params != null) {
            params.onLoadResult(null);
        }
    }

    public void reportError(StarsAdError error) {
        if (slotInfo != null) {
            slotInfo.state = AdSlotInfo.STATE_FAILED;
        }
        if (params != null) {
            params.onLoadResult(error);
        }
    }

    /** The ad is shown, at the eCPM. */
    public void reportEcpm(float ecpm) {
        if (params != null && params.listener() != null) {
            params.listener().onAdShow(ecpm);
        }
    }

    public void reportClick() {
        if (params != null && params.listener() != null) {
            params.listener().onAdClick();
        }
    }
}
