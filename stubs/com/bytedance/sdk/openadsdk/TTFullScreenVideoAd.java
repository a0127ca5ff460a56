// Stand-in for the ByteDance ads SDK's (not served) full-screen video ad. Shown, it covers the
// activity's content with a plain view of its title (the video is not played) and a close mark; a
// click on it is the ad's bar click. Its events go back to the ad server; the interaction listener
// may be set after showFullScreenVideoAd, as the SDK calls it on the next main-thread turn.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.google.gson.JsonObject;

import java.util.Collections;

import standin.AdNetwork;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String codeId;
    private final JsonObject ad;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd(String codeId, JsonObject ad) {
        this.codeId = codeId;
        this.ad = ad;
    }

    private String text(String field) {
        return ad.has(field) ? ad.get(field).getAsString() : null;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(final Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final FrameLayout cover = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText(text("title"));
        cover.addView(title);
        TextView close = new TextView(activity);
        close.setText("×");
        cover.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        cover.setOnClickListener(v -> {
            AdNetwork.report("pangle", codeId, text("id"), "click", Collections.emptyMap());
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        close.setOnClickListener(v -> {
            content.removeView(cover);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        content.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).post(() -> {
            shown = true;
            AdNetwork.report("pangle", codeId, text("id"), "show", Collections.singletonMap("scene", String.valueOf(scene)));
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public MediationFullScreenManager getMediationManager() {
        final MediationAdEcpmInfo info = new MediationAdEcpmInfo(text("network"), text("network_slot"), text("ecpm"), text("segment"));
        return new MediationFullScreenManager() {
            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return shown ? info : null;
            }

            @Override
            public MediationAdEcpmInfo getBestEcpm() {
                return info;
            }
        };
    }
}
