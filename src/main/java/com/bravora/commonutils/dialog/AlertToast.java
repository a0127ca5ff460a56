package com.bravora.commonutils.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's warning message: a toast in the middle of the screen.
 */
public class AlertToast {

    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        return toast;
    }
}
