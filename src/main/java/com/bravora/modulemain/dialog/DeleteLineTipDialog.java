/*
 * Asks the user to confirm deleting a line in a two-button dialog. onCreate inflates the layout,
 * binds the views with ButterKnife and sets the cancel, confirm and content texts from
 * SrcStringManager string ids; the title is left as the layout defines it. Cancel dismisses the
 * dialog, while confirm only reports to the listener set through setListener.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 删除线路提示
 */
public class DeleteLineTipDialog extends CommonDialog {

    @BindView(R2.id.tip_title_tv)
    public TextView tipTitleTv;

    @BindView(R2.id.tip_content_tv)
    public TextView tipContentTv;

    @BindView(R2.id.dialog_cancel_tv)
    public TextView dialogCancelTv;

    @BindView(R2.id.dialog_confirm_tv)
    public TextView dialogConfirmTv;

    private OnItemClickListener mListener;

    public DeleteLineTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_delete_line_tip_layout);
        // Must follow setContentView, because binding searches the window's decor view for the
        // annotated ids.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        dialogCancelTv.setText(getContext().getResources().getString(SrcStringManager.SRC_cancel));
        dialogConfirmTv.setText(getContext().getResources().getString(SrcStringManager.SRC_confirm));
        tipContentTv.setText(getContext().getResources().getString(SrcStringManager.SRC_devicesetting_delete_warn_line_prompt));
    }

    @OnClick(R2.id.dialog_cancel_tv)
    public void onCancel(View v){
        dismiss();
    }

    @OnClick(R2.id.dialog_confirm_tv)
    public void onConfirm(View v){
        // Always reports position -1 and leaves the dialog open, so closing it is left to the
        // listener. With no listener, confirm does nothing.
        if (mListener != null) {
            mListener.onClick(-1);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
