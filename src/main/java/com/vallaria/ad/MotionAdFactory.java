package com.vallaria.ad;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.List;

/** Runs an own ad's motion effects (the server's "motion"): each starts and ends at its time. */
public final class MotionAdFactory {

    /** The running motions of one ad; release stops those still to come. */
    public static final class MotionAd {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void release() {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** Null when the ad has no motions. */
    public static MotionAd createMotionAd(AdHost adHost, FrameLayout container, MotionListener listener) {
        List<AdMotion> motions = adHost != null && adHost.itemInfo != null ? adHost.itemInfo.motions : null;
        if (motions == null || motions.isEmpty() || listener == null) {
            return null;
        }
        MotionAd motionAd = new MotionAd();
        for (AdMotion motion : motions) {
            AdTemplate template = new AdTemplate();
            template.code = motion.type;
            motionAd.handler.postDelayed(() -> listener.onMotionChanged(template), motion.startTime);
            motionAd.handler.postDelayed(() -> listener.onMotionFinished(template), (long) motion.startTime + motion.duration);
        }
        return motionAd;
    }
}
