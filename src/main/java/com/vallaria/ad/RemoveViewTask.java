/*
 * A Runnable that, each time it runs, removes the stored child from the container through
 * ViewUtil.removeParent, so the removal can be posted to run later.
 */
package com.vallaria.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.vallaria.ad.base.utils.ViewUtil;

public final class RemoveViewTask implements Runnable {
    public final FrameLayout container;
    public final View child;

    public RemoveViewTask(FrameLayout container, View child) {
        this.container = container;
        this.child = child;
    }

    @Override
    public void run() {
        ViewUtil.removeParent(container, child);
    }
}
