package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulesrc.R;

/**
 * A tip with two answers: "Set" goes to the listener's onSetting (which closes the dialog when it
 * is done), "Cancel" to its onCancle and closes the dialog.
 */
public class ShowTipCommonDialog extends Dialog {

    public interface OnShowTipCommonDialogClickListener {
        void onSetting(View view);

        void onCancle(View view);
    }

    private final TextView mTipTv;
    private OnShowTipCommonDialogClickListener mListener;

    public ShowTipCommonDialog(Context context) {
        super(context);
        setContentView(R.layout.device_dialog_alert);
        mTipTv = findViewById(R.id.device_dialog_content_tv);
        TextView setting = findViewById(R.id.device_dialog_positive_tv);
        TextView cancel = findViewById(R.id.device_dialog_negative_tv);
        setting.setText(R.string.SRC_setting);
        cancel.setText(R.string.SRC_cancel);
        setting.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSetting(v);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancle(v);
                }
                dismiss();
            }
        });
    }

    public ShowTipCommonDialog setTip(int tipId) {
        mTipTv.setText(tipId);
        mTipTv.setVisibility(View.VISIBLE);
        return this;
    }

    public ShowTipCommonDialog setOnShowTipCommonDialogClickListener(OnShowTipCommonDialogClickListener listener) {
        mListener = listener;
        return this;
    }
}
