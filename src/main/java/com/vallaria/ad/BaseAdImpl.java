package com.vallaria.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** The base of an own ad's renderer: its host, and the show, pause and resume that each format fills in. */
public abstract class BaseAdImpl implements AdView {
    public final AdHost adHost;
    public AdEventListener displayCallback;

    public BaseAdImpl(AdHost adHost) {
        this.adHost = adHost;
    }

    /** Puts the ad's view into the container (once) and shows it. */
    public void show(Activity activity, ViewGroup container) {
        View view = createView(activity, container);
        if (view != null && container != null && view.getParent() == null) {
            container.addView(view);
        }
        show();
    }

    public void show() {
    }

    public void pause() {
        pauseView();
    }

    public void resume() {
        resumeView();
    }

    public void pauseView() {
    }

    public void resumeView() {
    }
}
