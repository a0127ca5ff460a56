package com.selvavio.interstitial;

import android.view.View;

import com.selvavio.ad.InterstitialAdImpl;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;

/** The close button: the host hears of the close, then the dialog and its ad go. */
public final class CloseClickListener implements View.OnClickListener {
    private final InterstitialDialog dialog;

    public CloseClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        close(dialog);
    }

    /** Closes the dialog as its user or its countdown does. */
    static void close(InterstitialDialog dialog) {
        if (dialog.adListener == null) {
            dialog.dismiss();
            return;
        }
        InterstitialAdImpl ad = dialog.adListener.ad;
        if (ad.listener != null) {
            ad.listener.onInterstitialAdClose();
        }
        StatisticsImpl.getInstance().sendBuriedData("interstitial_do_close_action", new BuriedDataBuilder(dialog.mid, dialog.slotId, dialog.uuid));
        ad.destroy();
    }
}
