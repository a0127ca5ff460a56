// Stand-in for the SY ad SDK's ad manager, which lives in the SDK's plugin (not served): it loads from standin.SelvavioAdServer.
package com.selvavio.sy.exchange;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvavio.core.bean.BidBean;
import com.selvavio.sy.api.ad.SYRewardVideoAd;

/**
 * A reward video of the exchange, shown as a cover over the activity with a close button. No
 * video plays here: when the video's duration (0 without one) has passed, the video is complete
 * and the reward arrives.
 */
final class ExchangeRewardVideoAd extends ExchangeAd implements SYRewardVideoAd {
    private AdInteractionListener listener;
    private View cover;

    ExchangeRewardVideoAd(BidBean.AdsBean ad) {
        super(ad);
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frame = new FrameLayout(activity);
        TextView body = label(activity, title());
        body.setOnClickListener(v -> {
            click(v.getContext());
            listener.onRewardAdClick(this);
        });
        frame.addView(body, new FrameLayout.LayoutParams(-1, -1));
        TextView close = label(activity, "Close");
        close.setBackgroundColor(0xff424242);
        close.setOnClickListener(v -> {
            content.removeView(frame);
            cover = null;
            listener.onRewardAdClose(this);
        });
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        content.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        cover = frame;
        impression();
        listener.onRewardAdShow(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (cover == frame) {
                listener.onVideoComplete();
                listener.onRewardArrived(this);
            }
        }, duration() * 1000L);
    }

    private int duration() {
        BidBean.AdsBean.CreativeBean creative = ad.getCreative();
        if (creative == null || creative.getAdm() == null || creative.getAdm().getVideos() == null
                || creative.getAdm().getVideos().isEmpty()) {
            return 0;
        }
        return creative.getAdm().getVideos().get(0).getDuration();
    }
}
