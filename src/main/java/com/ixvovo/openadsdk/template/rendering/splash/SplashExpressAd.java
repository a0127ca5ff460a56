package com.ixvovo.openadsdk.template.rendering.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvovo.openadsdk.api.listener.ISplashInteractionListener;
import com.ixvovo.openadsdk.common.AdError;
import com.ixvovo.openadsdk.common.AdRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A splash ad that the SDK renders itself: a plain view of its title with a skip mark. It renders
 * only with a title or an image; shown in a container, it finishes after its duration (5 s unless
 * the ad says otherwise), the skip mark closes it. Its price is in RMB cents.
 */
public class SplashExpressAd {

    private final Context context;
    private final String slotId;
    private final JsonObject ad;
    private ISplashInteractionListener listener;
    private FrameLayout view;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onAdFinished();
            }
        }
    };

    public SplashExpressAd(Context context, String slotId, JsonObject ad) {
        this.context = context;
        this.slotId = slotId;
        this.ad = ad;
    }

    private String text(String field) {
        return ad.has(field) ? ad.get(field).getAsString() : null;
    }

    public double getPrice() {
        return ad.has("price") ? ad.get("price").getAsDouble() : 0;
    }

    public void setInteractionListener(ISplashInteractionListener listener) {
        this.listener = listener;
    }

    public void startRender() {
        if (text("title") == null && text("image_url") == null) {
            listener.onAdRenderFail(new AdError(4003, "the ad has no material"));
            return;
        }
        view = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText(text("title"));
        view.addView(title);
        TextView skip = new TextView(context);
        skip.setText("Skip");
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        view.setOnClickListener(v -> {
            AdRequest.report(slotId, text("id"), "click", Collections.emptyMap());
            listener.onAdClicked(v);
        });
        skip.setOnClickListener(v -> {
            view.removeCallbacks(finish);
            listener.onAdClosed();
        });
        listener.onAdRenderSuccess();
    }

    public void showAd(ViewGroup container, Context context) {
        if (view == null) {
            throw new IllegalStateException("the ad is not rendered");
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdRequest.report(slotId, text("id"), "show", Collections.emptyMap());
        listener.onAdShow(view);
        view.postDelayed(finish, ad.has("duration") ? ad.get("duration").getAsLong() : 5000);
    }

    /** The mediation's auction took this ad at the price. */
    public void sendWinNotice(double price) {
        Map<String, Object> info = new HashMap<>();
        info.put("price", price);
        AdRequest.report(slotId, text("id"), "win", info);
    }

    /** The auction went to another bid, for the reason. */
    public void sendLossNotice(double winPrice, String reason) {
        Map<String, Object> info = new HashMap<>();
        info.put("winPrice", winPrice);
        info.put("reason", reason);
        AdRequest.report(slotId, text("id"), "loss", info);
    }

    public void destroy() {
        if (view != null) {
            view.removeCallbacks(finish);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        listener = null;
    }
}
