package com.bravora.commonutils.utils;

import android.content.Context;

import com.bravora.modulesrc.SrcStringManager;

/**
 * The text that the user is shown for an error code of the app's server.
 */
public class ServerErrorCodeToString {

    public static String getBackString(Context context, int code) {
        return context.getString(SrcStringManager.SRC_server_error, code);
    }
}
