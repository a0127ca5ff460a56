package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;

/**
 * Names a preset position: the name field with its clear button, cancel and confirm.
 */
public class PresetHintDialog extends CommonDialog {

    TextView mTitleTv;
    LinearLayout mPresetEditLl;
    EditText mPresetEditEt;
    ImageView mPresetIv;
    ImageView mPresetClearIv;
    TextView mCancelTv;
    TextView mConfirmTv;

    private OnPresetConfirmListener mListener;

    public PresetHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_preset_hint);
        ButterKnife.bind(this);
    }

    public void setOnPresetConfirmListener(OnPresetConfirmListener listener) {
        mListener = listener;
    }

    void onClickClear() {
        mPresetEditEt.setText("");
    }

    void onClickCancel() {
        dismiss();
    }

    void onClickConfirm() {
        if (mListener != null) {
            mListener.onPresetConfirm(mPresetEditEt.getText().toString());
        }
        dismiss();
    }

    public interface OnPresetConfirmListener {
        void onPresetConfirm(String name);
    }
}
