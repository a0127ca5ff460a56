package com.selvavio.sa.base;

import com.selvavio.core.bean.StarsAdError;

/** Hears an ad request of the host's: loaded (the bid's winner is ready to show), failed, shown, clicked, closed. */
public interface SABaseADListener {
    void onAdLoaded();

    void onAdError(StarsAdError error);

    /** The ad is shown; its eCPM. */
    void onAdShow(float ecpm);

    void onAdClick();

    void onAdClose();
}
