package com.vallaria.ad;

import com.vallaria.ad.core.impl.view.YoDataProxy;

/** The interaction that an ad's view shows now: its ad's data, and whether it is of type 3; starts its sensor. */
public final class InteractionOptions {
    public static final class Holder {
        public static final InteractionOptions instance = new InteractionOptions();
    }

    public interface Callback {
        void onTrigger();
    }

    public YoDataProxy data;
    public boolean typeThree;

    /** Watches for the interaction (1 shake, 2 twist); the callback hears it once. */
    public void show(int type, Callback callback) {
        InteractionSensor.Holder.INSTANCE.start(type, callback != null ? callback::onTrigger : null);
    }
}
