/*
 * Empties the native holder's ad container when any of the holder's click views is tapped,
 * removing the shown ad; it reports no click itself.
 */
package com.selvavio.sa.ad;

import android.view.View;

import com.selvavio.sa.nativead.NativeAdHolder;
import com.selvavio.sa.nativead.NativeAdHolderImpl;

public final class NativeClickListener implements View.OnClickListener {
    public final NativeAdLoader loader;

    public NativeClickListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        NativeAdHolder holder = loader.container;
        if (((NativeAdHolderImpl) holder).adContainer != null) {
            ((NativeAdHolderImpl) holder).adContainer.removeAllViews();
        }
    }
}
