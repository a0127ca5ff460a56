package com.vallaria.ad;

import android.net.Uri;
import android.text.TextUtils;

/** Adds one parameter to a query. */
public final class SignUtil {
    public static String appendParam(String query, String key, String value) {
        String pair = Uri.encode(key != null ? key : "") + "=" + Uri.encode(value != null ? value : "");
        return TextUtils.isEmpty(query) ? pair : query + "&" + pair;
    }
}
