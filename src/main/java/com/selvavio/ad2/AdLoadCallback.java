package com.selvavio.ad2;

/** Hears whether an ad's media loaded; loadEcpmReason tells why the ad's price stands (0 loaded). */
public interface AdLoadCallback {
    void onLoadSuccess(int loadEcpmReason);

    void onDownloadFail();
}
