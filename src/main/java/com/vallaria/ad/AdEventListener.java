package com.vallaria.ad;

/** Hears an own ad's show, click and close; each does nothing unless overridden. */
public interface AdEventListener {
    default void onAdShow(AdHost adHost) {
    }

    default void onAdClick(AdHost adHost) {
    }

    default void onAdClose(AdHost adHost) {
    }
}
