package com.dalvafen.device.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvafen.device.R;

/**
 * The add-device screens' question dialog: a title, a message, and two buttons that run their
 * listener (if any) and close the dialog. Set its texts after show().
 */
public class AlertDialog extends Dialog {

    private final TextView mTitleTv;
    private final TextView mContentTv;
    private final TextView mNegativeTv;
    private final TextView mPositiveTv;

    public AlertDialog(Context context) {
        super(context);
        setContentView(R.layout.device_dialog_alert);
        mTitleTv = findViewById(R.id.device_dialog_title_tv);
        mContentTv = findViewById(R.id.device_dialog_content_tv);
        mNegativeTv = findViewById(R.id.device_dialog_negative_tv);
        mPositiveTv = findViewById(R.id.device_dialog_positive_tv);
    }

    @Override
    public void setTitle(int titleId) {
        mTitleTv.setText(titleId);
    }

    public void setContent(int contentId) {
        mContentTv.setText(contentId);
        mContentTv.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(int textId, int color, View.OnClickListener listener) {
        setButton(mNegativeTv, textId, color, listener);
    }

    public void setPositiveButton(int textId, int color, View.OnClickListener listener) {
        setButton(mPositiveTv, textId, color, listener);
    }

    private void setButton(TextView button, int textId, int color, final View.OnClickListener listener) {
        button.setText(textId);
        button.setTextColor(color);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }
}
