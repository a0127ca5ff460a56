package com.selvavio.sa.ad;

import com.selvavio.sa.common.ContextHolder;
import com.selvavio.sa.model.AdSlotInfo;
import com.selvavio.sa.model.BidResult;
import com.selvavio.sa.util.SdkGlobals;
import com.selvavio.sa.util.UiThreadUtils;
import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.SYAdInitConfig;

/** Starts a loader's load once the SY SDK is ready, and maps the bid's loss reasons to the SDK's. */
public final class BidUtils {

    private BidUtils() {
    }

    /**
     * The starter loads at once when the SDK is ready for the slot's app; else the SDK is inited
     * and started on the main thread for that app (with the privacy controller), and the starter
     * hears how that ended.
     */
    public static void startBid(ContextHolder loader, SdkInitListener starter) {
        AdSlotInfo slot = loader.slotInfo;
        if (SdkGlobals.state.sdkReady && slot.appId.equals(SdkGlobals.state.appId)) {
            starter.onReady();
            return;
        }
        SYAdInitConfig config = new SYAdInitConfig(slot.appId, slot.appKey, new PrivacyController(), null);
        UiThreadUtils.runOnMainThread(new SdkInitTask(loader, config, starter, slot.appId));
    }

    /** The SDK's loss type (AdBidLossInfo.LOSS_) of a bid's loss reason (BidResult.REASON_). */
    public static int lossReason(int reason) {
        return reason == BidResult.REASON_LOW_PRICE ? AdBidLossInfo.LOSS_LOW_PRICE : AdBidLossInfo.LOSS_OTHER;
    }
}
