// Stand-in for AnyThink (not served): what a shown native ad reports to the app.
package com.anythink.nativead.api;

public interface ATNativeEventListener {

    void onAdImpressed();

    void onAdClicked();

    void onAdDislike();
}
