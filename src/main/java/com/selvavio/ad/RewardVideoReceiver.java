/*
 * Turns broadcast intents carrying an "event" extra into calls on the reward video ad's listener.
 * Each recognised event is logged and forwarded to rewardAdListener only when that listener is
 * set. Show and video-error events also delete the stored ad by id. A close event also sends a
 * statistics event and destroys the ad. Intents with no event or an unknown event are ignored, and
 * the "valid" extra matters only for onRewardArrived.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.logging.StarsLog;

public final class RewardVideoReceiver extends BroadcastReceiver {
    public final RewardVideoAdImpl ad;
    public final Activity activity;

    public RewardVideoReceiver(RewardVideoAdImpl ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        String valid = intent.getStringExtra("valid");
        // Returning early on a null event is required, because a switch on a null String throws a
        // NullPointerException.
        if (event == null) {
            return;
        }
        switch (event) {
            case "onAdClick":
                StarsLog.i(ad.slotId, "reward video ad click");
                if (ad.rewardAdListener != null) {
                    ad.rewardAdListener.onAdClick();
                }
                break;
            case "onAdClose":
                if (ad.rewardAdListener != null) {
                    ad.rewardAdListener.onAdClose();
                }
                StarsLog.d(ad.slotId, "ad close");
                // The statistics data is built from the ad's ids before destroy is called.
                StatisticsImpl.getInstance().sendBuriedData("reward_video_do_close_action", new BuriedDataBuilder(ad.appId, ad.slotId, ad.requestId));
                ad.destroy();
                break;
            case "onVideoError":
                StarsLog.w(ad.slotId, "ad video error");
                // The stored ad is deleted even when no listener is set. The listener gets error
                // code 22003.
                DataHelperFactory.getInstance().deleteAdById(ad.adId);
                if (ad.rewardAdListener != null) {
                    StarsAdError error = new StarsAdError("22003", activity.getString(ResourcesUtils.getStringId(activity, "stars_reward_no_ad_error")));
                    ad.rewardAdListener.onVideoError(error);
                }
                break;
            case "onAdShow":
                StarsLog.i(ad.slotId, "reward video ad show");
                // Deletion happens on show whether or not a listener is registered.
                DataHelperFactory.getInstance().deleteAdById(ad.adId);
                if (ad.rewardAdListener != null) {
                    ad.rewardAdListener.onAdShow();
                }
                break;

            case "onAdSkip":
                StarsLog.d(ad.slotId, "ad skip");
                if (ad.rewardAdListener != null) {
                    ad.rewardAdListener.onAdSkip();
                }
                break;
            case "onRewardArrived":
                StarsLog.d(ad.slotId, "ad reward arrived");
                if (ad.rewardAdListener != null) {
                    // The reward counts as valid only when the extra is exactly "true". A missing
                    // or empty value, or "TRUE", gives false.
                    ad.rewardAdListener.onRewardArrived(!TextUtils.isEmpty(valid) && "true".equals(valid));
                }
                break;
            case "onVideoComplete":
                StarsLog.d(ad.slotId, "ad video complete");
                if (ad.rewardAdListener != null) {
                    ad.rewardAdListener.onVideoComplete();
                }
                break;
        }
    }
}
