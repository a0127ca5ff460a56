package com.bravora.commonutils.weight;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short message, made first and shown by the caller.
 */
public class JAToast2 {

    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
