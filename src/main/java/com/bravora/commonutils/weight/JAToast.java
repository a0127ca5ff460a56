package com.bravora.commonutils.weight;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short message at the bottom of the screen.
 */
public class JAToast {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int textId) {
        show(context, context.getString(textId));
    }
}
