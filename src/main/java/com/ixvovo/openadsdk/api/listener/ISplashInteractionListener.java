package com.ixvovo.openadsdk.api.listener;

import android.view.View;

import com.ixvovo.openadsdk.common.AdError;

/**
 * What a splash ad reports from rendering to its end (closed by the user or finished).
 */
public interface ISplashInteractionListener {
    void onAdClicked(View view);

    void onAdShow(View view);

    void onAdRenderSuccess();

    void onAdRenderFail(AdError adError);

    void onAdShake();

    void onAdClosed();

    void onAdFinished();
}
