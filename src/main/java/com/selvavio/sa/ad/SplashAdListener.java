/*
 * Turns splash ad events into loader reports and holder completion. Show reports the stored ad's
 * eCPM as a float, and a show failure or a click is reported through the loader. Skip and close
 * both end the splash the same way. They update the holder's slot, then either call notifyComplete
 * or, for a slot in state 2, only log a warning and wait for later ads.
 */
package com.selvavio.sa.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.logging.Timber;
import com.selvavio.sa.model.AdSlotInfo;
import com.selvavio.sa.splash.SplashAdHolder;
import com.selvavio.sa.splash.SplashAdHolderImpl;
import com.selvavio.sa.config.GlobalConfig2;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYSplashAd;

public final class SplashAdListener implements SYSplashAd.AdInteractionListener {
    public final SplashAdAdapter loader;

    public SplashAdListener(SplashAdAdapter splashAdAdapter) {
        this.loader = splashAdAdapter;
    }

    @Override
    public void onSplashAdShow(SYSplashAd splashAd) {
        loader.reportEcpm((float) loader.splashAd.getEcpm());
    }

    @Override
    public void onSplashAdShowFail(SYSplashAd splashAd, AdError adError) {
        loader.reportError(StarsAdError.parseErr(String.valueOf(adError.getCode()), adError.getMessage()));
    }

    @Override
    public void onSplashAdClick(SYSplashAd splashAd) {
        loader.reportClick();
    }

    @Override
    public void onSplashAdSkip(SYSplashAd splashAd) {
        SplashAdHolder holder = loader.container;
        if (holder != null) {
            AdSlotInfo slotInfo = loader.slotInfo;
            ((SplashAdHolderImpl) holder).updateSlot(slotInfo);
            // Example: a skipped slot with state 2 logs its key and never calls notifyComplete.
            // Any other state, or missing slot info, completes the holder.
            if (slotInfo != null && slotInfo.state == 2) {//失败不回调，但是继续回掉下一个
                Timber.isWriteFile(GlobalConfig2.isDebugLog()).w("当前广告（%1$s）已失败，等待后续广告结果", slotInfo.key);
            } else {
                ((SplashAdHolderImpl) holder).notifyComplete();
            }
        }
    }

    @Override
    public void onSplashAdClose(SYSplashAd splashAd) {
        SplashAdHolder holder = loader.container;
        if (holder != null) {
            AdSlotInfo slotInfo = loader.slotInfo;
            ((SplashAdHolderImpl) holder).updateSlot(slotInfo);
            // Close repeats the skip handling, so both events lead to the same completion or
            // warning.
            if (slotInfo != null && slotInfo.state == 2) {//失败不回调，但是继续回掉下一个
                Timber.isWriteFile(GlobalConfig2.isDebugLog()).w("当前广告（%1$s）已失败，等待后续广告结果", slotInfo.key);
            } else {
                ((SplashAdHolderImpl) holder).notifyComplete();
            }
        }
    }


}
