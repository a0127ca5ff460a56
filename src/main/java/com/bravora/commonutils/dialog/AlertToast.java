package com.bravora.commonutils.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bravora.modulesrc.R;

/**
 * The app's warning message: a toast in the middle of the screen.
 */
public class AlertToast {

    private final Toast mToast;
    private final ImageView mImageView;
    private final TextView mTextView;

    /** A warning with an image above its text. */
    public AlertToast(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_display_alert_toast, null);
        mImageView = view.findViewById(R.id.main_display_alert_toast_iv);
        mTextView = view.findViewById(R.id.main_display_alert_toast_tv);
        mToast = new Toast(context);
        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(android.view.Gravity.CENTER, 0, 0);
    }

    public void setImageText(String text) {
        mTextView.setText(text);
    }

    public void setImageResource(int resId) {
        mImageView.setImageResource(resId);
    }

    public void show() {
        mToast.show();
    }

    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        return toast;
    }
}
