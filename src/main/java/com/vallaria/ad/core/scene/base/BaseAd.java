package com.vallaria.ad.core.scene.base;

public interface BaseAd {
    void setInteractionListener(BaseInteractionListener listener);
}
