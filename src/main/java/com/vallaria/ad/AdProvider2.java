package com.vallaria.ad;

import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/** An own ad of one format (A), with the app's interaction listener (L). */
public abstract class AdProvider2<L extends BaseInteractionListener, A> extends AdProvider {
    public L interactionListener;

    public void setSplashListener(L listener) {
        interactionListener = listener;
    }
}
