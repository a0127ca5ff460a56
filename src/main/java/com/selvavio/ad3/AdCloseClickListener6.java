/*
 * Click handler that closes the ad through the controller's closer; the clicked view itself is not
 * used.
 */
package com.selvavio.ad3;

import android.view.View;

public final class AdCloseClickListener6 implements View.OnClickListener {
    public final AdController adView;

    public AdCloseClickListener6(AdController adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        this.adView.closer.close();
    }
}
