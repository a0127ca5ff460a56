/*
 * Runs a two-step date-and-time picker with three number wheels, driven by a status field that
 * moves from start date, to start time, to end time. updateStatus sets the titles and, on reset,
 * refills the wheels with ranges and current values through setYear or setDay. The Next button
 * calls handleNext, which tells the listener which step was confirmed, advances the status with a
 * reset for the first two steps, and then reports the status now showing. Callers read the picked
 * numbers with getValue inside onClickConfirm, because the reset that follows overwrites the
 * wheels. During the date step, a change on the first or second wheel recomputes the day range.
 */
package com.bravora.modulemain.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.SampleTextPickerView;
import com.bravora.modulesrc.SrcStringManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectTimeDialog extends CommonDialog {

    /**
     * Step codes passed to updateStatus and reported to the listener: the date of the start, the
     * time of the start, and the time of the end.
     */
    public static final int STATUS_START_YEAR = 10;
    public static final int STATUS_START_DAY = 11;
    public static final int STATUS_END_DAY = 13;

    /**
     * Wheel indices accepted by getValue, mapping to the first, second and third picker in that
     * order.
     */
    public static final int FIRST_POSITION = 1;
    public static final int SECOND_POSITION = 2;
    public static final int THREE_POSITION = 3;

    @BindView(R.id.timer_title_tv)
    TextView titleTv;

    @BindView(R.id.timer_first_stpv)
    SampleTextPickerView timerFirstStpv;

    @BindView(R.id.timer_second_stpv)
    SampleTextPickerView timerSecondStpv;

    @BindView(R.id.timer_three_stpv)
    SampleTextPickerView timerThreeStpv;

    @BindView(R.id.dialog_cancel_tv)
    TextView cancelTv;

    @BindView(R.id.dialog_next_tv)
    TextView nextTv;

    @BindView(R.id.title_first_stpv)
    TextView titleFirstStpv;

    @BindView(R.id.title_second_stpv)
    TextView titleSecondStpv;

    @BindView(R.id.title_three_stpv)
    TextView titleThreeStpv;

    private OnClickListener mListener;
    /**
     * Begins at the date step; setYear and setDay refill the wheels only when this matches their
     * own step.
     */
    private int mCurrentStatus = STATUS_START_YEAR;

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_backup_dialog_select_time_layout);
        ButterKnife.bind(this);
        // Only the first two wheels are watched, since year and month are the only inputs that
        // change how many days a month has.
        timerFirstStpv.setOnPickerChangedListener(mPickerChangedListener);
        timerSecondStpv.setOnPickerChangedListener(mPickerChangedListener);
        cancelTv.setText(getContext().getResources().getString(SrcStringManager.SRC_cancel));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 如果不是pad，对话框宽度是屏幕的0.95倍
        if (!ApplicationHelper.getInstance().isPad()) {
            // mContext must be an Activity or this cast throws; sizing happens in onStart so it is
            // applied whenever the dialog is started.
            Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = getWindow().getAttributes();
            // For example, a display 1080 pixels wide gives (int) 1026.0, a width of 1026.
            p.width = (int) (d.getWidth() * 0.95);
            getWindow().setAttributes(p);
        }
    }

    public void setTimeOffset(long timeOffset) {
        this.mTimeOffset = timeOffset;
    }

    /**
     * Touches titleTv and nextTv without null checks, so it must run only after onCreate has bound
     * the views; with reset false only the labels change and the wheel values are kept.
     */
    public void updateStatus(int status, boolean reset) {
        mCurrentStatus = status;
        switch (status){
            case STATUS_START_YEAR:
                titleTv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_Videobackup_Set_starttime));
                nextTv.setText(SrcStringManager.SRC_next);
                if (reset) { setYear(); }
                break;
            case STATUS_START_DAY:
                titleTv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_Videobackup_Set_starttime));
                nextTv.setText(SrcStringManager.SRC_next);
                if (reset) { setDay(); }
                break;
            case STATUS_END_DAY:
                titleTv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_Videobackup_Set_endtime));
                nextTv.setText(getContext().getResources().getString(SrcStringManager.SRC_search));
                if (reset) { setDay(); }
                break;
            default:
                break;
        }
    }

    public void updateSelected(int first, int second, int three) {
        // The null checks let this be called before onCreate binds the wheels; in that case it
        // does nothing.
        if (timerFirstStpv != null) { timerFirstStpv.setValue(first); }
        if (timerSecondStpv != null) { timerSecondStpv.setValue(second); }
        if (timerThreeStpv != null) { timerThreeStpv.setValue(three); }
    }

    /**
     * Reports the step being left through onClickConfirm while the wheels still hold its values,
     * then resets them for the next step, so onHandleNextDone receives the new status. From status
     * 10 the calls are onClickConfirm(10) then onHandleNextDone(11). The end step advances nowhere
     * and does not dismiss, so both calls carry 13.
     */
    private void handleNext() {
        switch (mCurrentStatus) {
            case STATUS_START_YEAR:
                if (mListener != null) { mListener.onClickConfirm(mCurrentStatus); }
                updateStatus(STATUS_START_DAY, true);
                break;
            case STATUS_START_DAY:
                if (mListener != null) { mListener.onClickConfirm(mCurrentStatus); }
                updateStatus(STATUS_END_DAY, true);
                break;
            case STATUS_END_DAY:
                if (mListener != null) { mListener.onClickConfirm(mCurrentStatus); }
                break;
            default:
                if (mListener != null) { mListener.onClickConfirm(mCurrentStatus); }
                break;
        }
        if (mListener != null) { mListener.onHandleNextDone(mCurrentStatus); }
    }

    private void setYear() {
        if (mCurrentStatus == STATUS_START_YEAR) {
            Calendar now = Calendar.getInstance();
            // Years span 1900 to 2100 inclusive; Calendar.MONTH is zero-based, hence the +1 to fit
            // the 1 to 12 month wheel.
            timerFirstStpv.setValueItems(1900, 2100);
            timerFirstStpv.setValue(now.get(Calendar.YEAR));
            timerSecondStpv.setValueItems(1, 12);
            timerSecondStpv.setValue(now.get(Calendar.MONTH)+1);

            // The day wheel's upper bound comes from the current year and month: February in a
            // leap year gives 29, and April gives 30.
            timerThreeStpv.setValueItems(1, updateDay(now.get(Calendar.YEAR)+"", (now.get(Calendar.MONTH)+1)+""));
            timerThreeStpv.setValue(now.get(Calendar.DAY_OF_MONTH));
            titleFirstStpv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeYY));
            titleSecondStpv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeMM));
            titleThreeStpv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeDD));
        }
    }

    private void setDay() {
        if (mCurrentStatus == STATUS_START_DAY || mCurrentStatus == STATUS_END_DAY) {
            Calendar now = Calendar.getInstance();
            // The hour wheel uses 0 to 23, and the minute and second wheels use 0 to 59, each
            // preset to the current clock.
            timerFirstStpv.setValueItems(0, 23);
            timerFirstStpv.setValue(now.get(Calendar.HOUR_OF_DAY));
            timerSecondStpv.setValueItems(0, 59);
            timerSecondStpv.setValue(now.get(Calendar.MINUTE));
            timerThreeStpv.setValueItems(0, 59);
            timerThreeStpv.setValue(now.get(Calendar.SECOND));

            titleFirstStpv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeHH));
            titleSecondStpv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimemm));
            titleThreeStpv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeSS));
        }
    }

    /**
     * Parses the wheel's selected text. An unknown position or text that is not a number yields 0,
     * so a 0 can mean either a failure or a real hour, minute or second.
     */
    public int getValue(int position) {
        int value = 0;
        try {
            switch (position) {
                case FIRST_POSITION:
                    value = Integer.parseInt(timerFirstStpv.getSelectText());
                    break;
                case SECOND_POSITION:
                    value = Integer.parseInt(timerSecondStpv.getSelectText());
                    break;
                case THREE_POSITION:
                    value = Integer.parseInt(timerThreeStpv.getSelectText());
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    @OnClick(R.id.dialog_cancel_tv)
    public void onCancel(View view) {
        dismiss();
    }

    @OnClick(R.id.dialog_next_tv)
    public void onViewClicked(View view) {
        handleNext();
    }

    final TextPickerView.OnPickerChangedListener mPickerChangedListener = new TextPickerView.OnPickerChangedListener() {
        @Override
        public void OnPickerChanged(View picker, String value) {
            // Does nothing in the time steps, where the wheel ranges do not depend on each other.
            if (mCurrentStatus == STATUS_START_YEAR) {
                String year = getValue(FIRST_POSITION)+"";
                String month = getValue(SECOND_POSITION)+"";
                timerThreeStpv.setValueItems(1, updateDay(year, month));
            }
        }
    };

    /**
     * Returns the number of days in the given month by building that month's first day and asking
     * the calendar for its largest DATE. If the strings do not parse or the date cannot be built,
     * the exception is printed and 30 is returned.
     */
    private int updateDay(String year, String month) {
        int maxDay = 30;
        try {
            int mYear = Integer.parseInt(year);
            int mMonth = Integer.parseInt(month);
            Date date = getPickerDate(mYear, mMonth);
            Calendar calendar = Calendar.getInstance();
            // 取该月第一天，获取该月的最大天数
            calendar.setTime(date);
            maxDay = calendar.getActualMaximum(Calendar.DATE);
        } catch (Exception e) {
            e.printStackTrace(); }
        return maxDay;
    }

    private Date getPickerDate(int year, int month) {
        Date childDate = null;
        // The month is padded to two digits so the string fits yyyyMMdd; month 3 is written as 03
        // and followed by day 01.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        DecimalFormat df = new DecimalFormat("00");
        String dateString = year + df.format(month) + "01";
        try {
            childDate = sdf.parse(dateString);
        } catch (ParseException e) {
            // On a parse failure null is returned, which makes calendar.setTime throw in
            // updateDay, whose catch then falls back to 30.
            e.printStackTrace();
        }
        return childDate;
    }

    private long mTimeOffset = 0L;

    /**
     * onClickConfirm fires before the step changes and onHandleNextDone after it; both receive a
     * status code.
     */
    public interface OnClickListener {
        void onClickConfirm(int status);
        void onHandleNextDone(int status);
    }
}
