/*
 * Shows a countdown on the skip text at each progress tick and finishes the skip once the count
 * runs out.
 */
package com.vallaria.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallaria.ad.base.utils.ViewUtil;

import java.util.Locale;

public final class SkipTipListener implements ProgressCallback {
    public final View skipView;
    public final TextView skipText;
    public final AdDismisser callback;
    public final FrameLayout container;

    public SkipTipListener(View skipView, TextView skipText, AdDismisser callback, FrameLayout container) {
        this.skipView = skipView;
        this.skipText = skipText;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onProgress(int current, int total) {
        Logger.log("SkipTip-onProgress : " + current + "/" + total + ", isAttachedToWindow=", skipView.isAttachedToWindow());
        // For current 3 the text reads "3s后打开应用...", formatted with the default locale.
        skipText.setText(String.format(Locale.getDefault(), "%ss后打开应用...", current));
        // Any tick below 1, including a negative one, clicks the skip view, then dismisses through
        // the callback, then removes the skip view from the container; total is only logged.
        if (current < 1) {
            skipView.performClick();
            callback.dismiss();
            ViewUtil.removeParent(container, skipView);
        }
    }
}
