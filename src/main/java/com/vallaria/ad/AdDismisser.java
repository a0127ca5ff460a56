package com.vallaria.ad;

/** What closes an ad's view. */
public interface AdDismisser {
    void dismiss();
}
