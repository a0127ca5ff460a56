package com.selvavio.sa.common;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.base.SABaseADListener;
import com.selvavio.sa.model.AdSlotInfo;
import com.selvavio.sa.model.BidResult;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad request of the host's, which one loader per ad network slot loads. When none of them is
 * loading any more, the highest eCPM wins the bid at its own price and each other loaded ad loses
 * to that price; then the listener hears that the winner is ready (show() shows it), or the error
 * when none loaded. An error after that (a show that failed) goes to the listener too.
 */
public abstract class AdParams2 {
    private final List<ContextHolder> loaders = new ArrayList<>();
    private boolean decided;
    /** The loader whose ad won the bid, or null. */
    public ContextHolder winner;
    /** The slot whose ad was shown or closed last. */
    public AdSlotInfo slotInfo;

    /** The host's listener, or null. */
    protected abstract SABaseADListener listener();

    public void updateSlot(AdSlotInfo slotInfo) {
        this.slotInfo = slotInfo;
    }

    public void show() {
        if (winner != null) {
            winner.show();
        }
    }

    void add(ContextHolder loader) {
        loaders.add(loader);
    }

    /** A loader has loaded (error null) or failed. */
    void onLoadResult(StarsAdError error) {
        SABaseADListener listener = listener();
        if (decided) {
            if (error != null && listener != null) {
                listener.onAdError(error);
            }
            return;
        }
        for (ContextHolder loader : loaders) {
            if (loader.slotInfo == null || loader.slotInfo.state == AdSlotInfo.STATE_LOADING) {
                return;
            }
        }
        decided = true;
        for (ContextHolder loader : loaders) {
            if (loader.slotInfo.state == AdSlotInfo.STATE_LOADED && (winner == null || loader.slotInfo.ecpm > winner.slotInfo.ecpm)) {
                winner = loader;
            }
        }
        if (winner == null) {
            if (listener != null) {
                listener.onAdError(error);
            }
            return;
        }
        int price = (int) winner.slotInfo.ecpm;
        winner.onBidResult(true, new BidResult(price, 0));
        for (ContextHolder loader : loaders) {
            if (loader != winner && loader.slotInfo.state == AdSlotInfo.STATE_LOADED) {
                loader.onBidResult(false, new BidResult(price, BidResult.REASON_LOW_PRICE));
            }
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
