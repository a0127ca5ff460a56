// Stand-in for the SY ad SDK's ad manager, which lives in the SDK's plugin (not served): it loads from standin.SelvavioAdServer.
package com.selvavio.sy.exchange;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvavio.core.bean.BidBean;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYSplashAd;

/**
 * A splash of the exchange: its title fills the host's view, with a skip button; it closes when
 * its countdown (the ad's, else 5 s) ends.
 */
final class ExchangeSplashAd extends ExchangeAd implements SYSplashAd {
    private AdInteractionListener listener;
    private ViewGroup container;
    private View view;

    ExchangeSplashAd(BidBean.AdsBean ad) {
        super(ad);
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        if (container == null) {
            listener.onSplashAdShowFail(this, new AdError(AdError.ERROR_REQUEST_UNKNOWN, "no view to show the splash in"));
            return;
        }
        this.container = container;
        FrameLayout frame = new FrameLayout(container.getContext());
        TextView content = label(container.getContext(), title());
        content.setOnClickListener(v -> {
            click(v.getContext());
            listener.onSplashAdClick(this);
        });
        frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = label(container.getContext(), "Skip");
        skip.setBackgroundColor(0xff424242);
        skip.setOnClickListener(v -> finish(true));
        frame.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view = frame;
        container.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        impression();
        listener.onSplashAdShow(this);
        int countdown = ad.getInteraction() != null && ad.getInteraction().getCountdown() > 0 ? ad.getInteraction().getCountdown() : 5;
        new Handler(Looper.getMainLooper()).postDelayed(() -> finish(false), countdown * 1000L);
    }

    private void finish(boolean skipped) {
        if (view == null) {
            return;
        }
        container.removeView(view);
        view = null;
        if (skipped) {
            listener.onSplashAdSkip(this);
        } else {
            listener.onSplashAdClose(this);
        }
    }
}
