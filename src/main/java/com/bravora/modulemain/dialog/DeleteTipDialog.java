/*
 * Shows a generic delete confirmation with cancel and confirm buttons, built on CommonDialog.
 * onCreate inflates the layout, binds the views with ButterKnife and labels the two buttons from
 * SrcStringManager. The title and content text are whatever the layout holds or whatever callers
 * set through the public fields.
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
 * 删除提示
 */
public class DeleteTipDialog extends CommonDialog {

    @BindView(R2.id.tip_title_tv)
    public TextView tipTitleTv;

    @BindView(R2.id.tip_content_tv)
    public TextView tipContentTv;

    @BindView(R2.id.dialog_cancel_tv)
    public TextView dialogCancelTv;

    @BindView(R2.id.dialog_confirm_tv)
    public TextView dialogConfirmTv;

    private OnItemClickListener mListener;

    public DeleteTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_backup_dialog_delete_tip_layout);
        // Needs setContentView first, since binding looks up ids in the window's decor view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        dialogCancelTv.setText(getContext().getResources().getString(SrcStringManager.SRC_cancel));
        dialogConfirmTv.setText(getContext().getResources().getString(SrcStringManager.SRC_confirm));
    }

    @OnClick(R2.id.dialog_cancel_tv)
    public void onCancel(View v){
        dismiss();
    }

    @OnClick(R2.id.dialog_confirm_tv)
    public void onConfirm(View v){
        // Passes -1 as the position and does not dismiss, so closing after confirm is up to the
        // listener.
        if (mListener != null) {
            mListener.onClick(-1);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * May be called before or after showing, since the field is read only at click time.
     */
    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
