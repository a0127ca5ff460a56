package com.selvavio.open.api.nativeexpress;

import android.view.ViewGroup;

import com.selvavio.core.bean.StarsAdError;

/** A native express ad: the SDK renders it in its own view, which bindView places in the host's container. */
public interface StarsNativeExpressAd {
    void setNativeExpressAdListener(NativeExpressAdListener listener);

    boolean isValid();

    int getECPM();

    void bindView(ViewGroup group);

    void bidingWin(String winCPM);

    void bidingLoss(String winCPM, String lossReason);

    void destroy();

    interface NativeExpressAdListener {
        void onNativeExpressAdShow();

        void onNativeExpressAdClick();

        void onNativeExpressAdClose();

        void onNativeExpressAdShowError(StarsAdError error);
    }
}
