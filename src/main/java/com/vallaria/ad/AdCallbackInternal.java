package com.vallaria.ad;

import android.content.Context;

/** An ad's state listener that also hears its mini-program jumps. */
public interface AdCallbackInternal extends AdStateListener {
    void onJumpStart();

    /** The context the jump left from, or null when the jump failed. */
    void onJumpResult(Context context);
}
