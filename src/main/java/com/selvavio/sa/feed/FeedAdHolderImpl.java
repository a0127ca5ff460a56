package com.selvavio.sa.feed;

import android.view.ViewGroup;

import com.selvavio.sa.base.SABaseADListener;

/** A feed ad request: the container that the ad's view goes in, and the host's listener. */
public class FeedAdHolderImpl extends FeedAdHolder {
    public final ViewGroup adContainer;
    public final SABaseADListener listener;

    public FeedAdHolderImpl(ViewGroup adContainer, SABaseADListener listener) {
        this.adContainer = adContainer;
        this.listener = listener;
    }

    @Override
    protected SABaseADListener listener() {
        return listener;
    }
}
