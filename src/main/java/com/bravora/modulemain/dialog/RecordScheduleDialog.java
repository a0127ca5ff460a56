/*
 * A modal dialog for editing one recording schedule, made of a from time, a to time and seven day
 * toggles in Sunday-first order. show() starts a blank schedule, while show(info) builds the
 * working schedule from an existing one. Tapping a day flips its entry and redraws. Taps on the
 * time fields or on confirm go to an OnScheduleChangedListener along with the working schedule.
 * This dialog never sets the times; the caller changes them and can call updateView to redraw.
 * Confirming does not dismiss, which is left to the caller.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class RecordScheduleDialog extends CommonDialog {

    @BindView(R.id.from_title_tv)
    TextView fromTitleTv;
    @BindView(R.id.to_title_tv)
    TextView toTitleTv;
    @BindView(R.id.from_tv)
    TextView fromTv;
    @BindView(R.id.to_tv)
    TextView toTv;
    /**
     * Background tiles for the seven days, Sunday first; index i matches entry i of the schedule's
     * day array.
     */
    @BindViews({R.id.sun_v, R.id.mon_v, R.id.tue_v, R.id.wed_v, R.id.thu_v, R.id.fri_v, R.id.sat_v})
    List<View> viewList;
    /**
     * Day labels in the same Sunday-first order, which initView fills by index.
     */
    @BindViews({R.id.sun_tv, R.id.mon_tv, R.id.tue_tv, R.id.wed_tv, R.id.thu_tv, R.id.fri_tv, R.id.sat_tv})
    List<TextView> textViewList;

    private OnScheduleChangedListener mListener;

    private RecordScheduleRecyclerAdapter.RecordScheduleInfo mInfo;
    private RecordScheduleRecyclerAdapter.RecordScheduleInfo mCompareInfo;

    /**
     * True when the dialog was opened for a new schedule; passed through unchanged to
     * onScheduleConfirm.
     */
    private boolean mIsNew;

    public RecordScheduleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_setting_schedule_layout);

        ButterKnife.bind(this);

        // Back presses and outside touches do not close the dialog, so dismissal comes from the
        // cancel control or the caller.
        setCancelable(false);

        initData();
        initView();
    }

    private void initData() {
        mInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo();
    }

    private void initView() {
        fromTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_from));
        toTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_to));
        textViewList.get(0).setText(mContext.getResources().getString(SrcStringManager.SRC_Sunday));
        textViewList.get(1).setText(mContext.getResources().getString(SrcStringManager.SRC_Monday));
        textViewList.get(2).setText(mContext.getResources().getString(SrcStringManager.SRC_Tuesday));
        textViewList.get(3).setText(mContext.getResources().getString(SrcStringManager.SRC_Wednesday));
        textViewList.get(4).setText(mContext.getResources().getString(SrcStringManager.SRC_Thursday));
        textViewList.get(5).setText(mContext.getResources().getString(SrcStringManager.SRC_Friday));
        textViewList.get(6).setText(mContext.getResources().getString(SrcStringManager.SRC_Saturday));
    }

    @Override
    public void show() {
        // On first display, super.show() runs onCreate, which binds the views and runs initData.
        // Resetting the fields afterwards keeps these fresh values from being replaced, and
        // updateView then finds bound views.
        super.show();

        mIsNew = true;
        mInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo();
        mCompareInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo();

        updateView();
    }

    public void show(RecordScheduleRecyclerAdapter.RecordScheduleInfo info) {
        // A null info falls back to a blank new schedule, with mIsNew set to true.
        if (info == null) {
            show();
        } else {
            super.show();

            mIsNew = false;
            // Both objects are built from info through the constructor; mInfo is the one that day
            // taps, time clicks and confirm use.
            mInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo(info);
            mCompareInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo(info);

            updateView();
        }
    }

    @OnClick(R.id.cancel_iv)
    public void onCancelClicked(View view) {
        dismiss();
    }

    @OnClick(R.id.confirm_iv)
    public void onConfirmClicked(View view) {
        if (mListener != null) {
            // The third argument lets the caller detect a schedule with no day selected; the
            // dialog stays open either way.
            mListener.onScheduleConfirm(mInfo, mIsNew, mInfo.isEmptyChecked());
        }
    }

    @OnClick(R.id.sun_ll)
    public void onOneClicked() {
        handleWeekClicked(0);
    }

    @OnClick(R.id.mon_ll)
    public void onTwoClicked() {
        handleWeekClicked(1);
    }

    @OnClick(R.id.tue_ll)
    public void onThreeClicked() {
        handleWeekClicked(2);
    }

    @OnClick(R.id.wed_ll)
    public void onFourClicked() {
        handleWeekClicked(3);
    }

    @OnClick(R.id.thu_ll)
    public void onFiveClicked() {
        handleWeekClicked(4);
    }

    @OnClick(R.id.fri_ll)
    public void onSixClicked() {
        handleWeekClicked(5);
    }

    @OnClick(R.id.sat_ll)
    public void onSevenClicked() {
        handleWeekClicked(6);
    }

    @OnClick({R.id.from_tv, R.id.to_tv})
    public void onFormOrToClicked(View view) {
        if (mListener != null) {
            // isFrom is true only for the from field; both time views share this handler.
            mListener.onScheduleTimeClicked(mInfo, view.getId() == R.id.from_tv);
        }
    }

    /**
     * For example, with Monday off, handleWeekClicked(1) sets entry 1 to true and updateView gives
     * viewList index 1 the selected background; a second tap sets it back to false.
     */
    private void handleWeekClicked(int i) {
        boolean currCheck = mInfo.getDayChecked()[i];
        mInfo.getDayChecked()[i] = !currCheck;

        updateView();
    }

    /**
     * Public so a caller can redraw after changing the times. The day array must have no more than
     * seven entries, since each index addresses viewList.
     */
    public void updateView() {
        fromTv.setText(mInfo.getFromTime());
        toTv.setText(mInfo.getToTime());
        final boolean[] dayChecked = mInfo.getDayChecked();
        for (int i = 0; i < dayChecked.length; i++) {
            viewList.get(i).setBackgroundResource(
                    dayChecked[i] ? R.drawable.main_shape_item_schedule_week_selected
                            : R.drawable.main_shape_item_schedule_week_normal
            );
        }
    }

    public void setOnScheduleChangedListener(OnScheduleChangedListener listener) {
        mListener = listener;
    }

    public interface OnScheduleChangedListener {

        /**
         * 确认日程时调用
         *
         * @param info           当前日程对象
         *                       日程时间的设置由调用方进行
         * @param isNew          是否新增日程
         * @param isEmptyChecked 是否未选中任何日期
         */
        void onScheduleConfirm(RecordScheduleRecyclerAdapter.RecordScheduleInfo info, boolean isNew, boolean isEmptyChecked);

        /**
         * Called when either time field is tapped; isFrom says which one, and the caller sets the
         * time on info.
         */
        void onScheduleTimeClicked(RecordScheduleRecyclerAdapter.RecordScheduleInfo info, boolean isFrom);

    }

}
