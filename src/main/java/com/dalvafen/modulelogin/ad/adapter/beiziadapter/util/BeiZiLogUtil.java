package com.dalvafen.modulelogin.ad.adapter.beiziadapter.util;

import android.util.Log;

/**
 * The BeiZi adapter's log.
 */
public class BeiZiLogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
