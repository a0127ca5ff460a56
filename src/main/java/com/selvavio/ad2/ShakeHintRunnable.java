package com.selvavio.ad2;

import android.view.View;
import android.view.ViewGroup;

import com.selvavio.ad.ShakeCallback;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.logging.StarsLog;

/** Puts the shake hint over the first image or media view of a shown native ad. */
public final class ShakeHintRunnable implements Runnable {
    private final ViewGroup container;
    private final String uuid;
    private final int sensitivity;
    private final ShakeCallback callback;

    public ShakeHintRunnable(ViewGroup container, String uuid, int sensitivity, ShakeCallback callback) {
        this.container = container;
        this.uuid = uuid;
        this.sensitivity = sensitivity;
        this.callback = callback;
    }

    @Override
    public void run() {
        View target = findShakeable(container);
        if (target == null) {
            StarsLog.d("no view for the shake hint: " + uuid);
            return;
        }
        String label = container.getContext().getString(ResourcesUtils.getStringId(container.getContext(), "selvavio_shake_hint"));
        ShakeHints.showShakeHint(container, target, label, sensitivity, callback);
    }

    private static View findShakeable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (ShakeHints.isShakeable(child)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findShakeable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
