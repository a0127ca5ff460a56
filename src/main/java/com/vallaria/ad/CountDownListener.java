package com.vallaria.ad;

/** Hears a countdown run out. */
public interface CountDownListener {
    void onSuccess();
}
