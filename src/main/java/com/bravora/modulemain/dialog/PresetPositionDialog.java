/*
 * A preset-position dialog. After inflating its layout and binding views, it labels the title, the
 * three action buttons and a prompt, and sets up the entry field. The left, right and middle
 * buttons each forward the clicked view and the field's current text to a single
 * DialogItemListener, which tells the actions apart by the view. The close area only dismisses.
 * The listener is read at click time, so setDialogItemListener works whether it is called before
 * or after the dialog is shown.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class PresetPositionDialog extends CommonDialog {

    @BindView(R.id.dialog_control_edit)
    public EditText mControlEdt;
    @BindView(R.id.dialog_cancel_fl)
    FrameLayout mCancelFl;
    @BindView(R.id.dialog_title_tv)
    TextView mTitleTv;
    @BindView(R.id.dialog_left_btn)
    Button mLeftBtn;
    @BindView(R.id.dialog_right_btn)
    Button mRightBtn;
    @BindView(R.id.dialog_middle_btn)
    Button mMiddleBtn;
    @BindView(R.id.dialog_control_tv)
    TextView mControlTv;

    /**
     * Kept for the resource lookups in initView.
     */
    private Context mContext;

    private DialogItemListener mListener;

    public PresetPositionDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_preset_position_layout);
        // Binding must follow setContentView because it searches the inflated views, and initView
        // then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_Preset_setting));
        mLeftBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_Clear));
        mRightBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_transfer));
        mMiddleBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_setting));
        mControlTv.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_enterpreset));
        mControlEdt.setHintTextColor(mContext.getResources().getColor(R.color.src_text_c4));
        // The range appears only as a hint; the typed text reaches the listener as is, with no
        // parsing in this class.
        mControlEdt.setHint("0 ~ 255");
        // The phone input class brings up a dial-pad keyboard instead of a full text keyboard.
        mControlEdt.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @OnClick(R.id.dialog_cancel_fl)
    void onClickCancelFl(View view) {
        dismiss();
    }

    @OnClick(R.id.dialog_left_btn)
    void onClickLeftBtn(View view) {
        // With no listener set, the button does nothing. None of the three buttons dismisses the
        // dialog itself.
        if (mListener != null) {
            mListener.onClickDialogItem(view,mControlEdt.getText().toString());
        }
    }

    @OnClick(R.id.dialog_right_btn)
    void onClickRightBtn(View view) {
        if (mListener != null) {
            mListener.onClickDialogItem(view,mControlEdt.getText().toString());
        }
    }

    @OnClick(R.id.dialog_middle_btn)
    void onClickMiddleBtn(View view) {
        if (mListener != null) {
            mListener.onClickDialogItem(view,mControlEdt.getText().toString());
        }
    }

    public interface DialogItemListener {
        /**
         * operate is the entry field's text at the moment of the click, and view identifies which
         * button was pressed.
         */
        void onClickDialogItem(View view,String operate);
    }

    public void setDialogItemListener(DialogItemListener listener) {
        mListener = listener;
    }
}
