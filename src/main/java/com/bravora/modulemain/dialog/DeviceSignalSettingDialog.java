/*
 * Presents a bottom-anchored, full-width sheet that invites the user to start a device signal
 * test. onCreateView sets the window's animation style, inflates and binds the layout, and fills
 * the prompt and button texts. onStart then pins the window to the bottom at full width with a
 * transparent background. Both the start button and the cancel area report to the one
 * DialogBtnListener, passing the clicked view.
 */
package com.bravora.modulemain.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 设备信号测试
 */
public class DeviceSignalSettingDialog extends DialogFragment {

    @BindView(R2.id.dialog_title_line)
    public View dialogTitleLine;

    @BindView(R2.id.title_tv)
    public TextView titleTv;

    @BindView(R2.id.dialog_first_tv)
    public TextView dialogFirstTv;

    @BindView(R2.id.dialog_middle_tv)
    public TextView dialogMiddleTv;

    @BindView(R2.id.dialog_second_tv)
    public TextView dialogSecondTv;

    @BindView(R2.id.dialog_third_tv)
    public TextView dialogThirdTv;

    @BindView(R2.id.dialog_bottom_btn)
    public TextView dialogBottomBtn;

    @BindView(R2.id.dialog_content_ll)
    public LinearLayout dialogContentLl;

    private DialogBtnListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Window dialogWindow = getDialog().getWindow();
        // Set before the window is shown, so the style's animations apply to its appearance.
        dialogWindow.getAttributes().windowAnimations = R.style.common_dialog_fragment_bottom_default;

        // Inflating with a null parent means the root's layout params are not applied; the size
        // comes from the window settings in onStart.
        View dialogView = inflater.inflate(R.layout.main_dialog_signal_setting_layout, null);
        ButterKnife.bind(this, dialogView);
        initView();
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
//        修改对话框的位置及背景透明
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(){
        dialogMiddleTv.setText(getString(SrcStringManager.SRC_devicesetting_Device_signal_click));
        dialogBottomBtn.setText(getString(SrcStringManager.SRC_devicesetting_Device_signal_Start_test));
    }

    @OnClick(R2.id.dialog_bottom_btn)
    void onClickBtn(View view){
        // Without a listener, the start button does nothing.
        if (mListener != null){
            mListener.onClickBtn(view);
        }
    }


    @OnClick(R2.id.dialog_cancel_void)
    void onClickDialogCancelVoid(View view){
        // Dismisses first and then calls the same onClickBtn the start button uses; the listener
        // can tell the two apart only by the view, for example by its id.
        dismiss();
        if (mListener != null){
            mListener.onClickBtn(view);
        }
    }

    /**
     * 外部事件监听
     */
    public interface DialogBtnListener{
        void onClickBtn(View view);
    }

    /**
     * 设置点击事件
     */
    public void setOnClickBtnListener(DialogBtnListener listener){
          // May be set before or after showing, since it is read only when a click happens.
          this.mListener = listener;
    }

}
