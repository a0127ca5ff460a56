/*
 * Shows a month calendar in a dialog for picking a day, with a title for the visible year and
 * month and arrows that page between months. The starting day comes from a seconds-based time in
 * the arguments, turned into a GMT date by time2SchemeCalender. Days with recorded events are
 * marked through a map of scheme calendars. The select listener and the marked-day map may be
 * supplied before or after the view exists: both are kept in fields and applied in initView, and
 * are also pushed to the live calendar when it is already there. The window is sized in onStart
 * and again on each configuration change.
 */
package com.bravora.modulemain.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.bussiness.device.event.EventProperty;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.weight.calendarview.Calendar;
import com.bravora.commonutils.weight.calendarview.CalendarView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DatePickerDialog extends DialogFragment {

    /**
     * Formats the month with a leading '-' and two digits, so year 2024 and month 5 become the
     * title "2024-05".
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat("-00");

    @BindView(R2.id.dialog_title_date_tv)
    TextView mTitleDateTv;
    @BindView(R2.id.calendar_cv)
    CalendarView mCalendarView;

    @BindView(R2.id.dialog_left_iv)
    ImageView mLeftIv;
    @BindView(R2.id.dialog_right_iv)
    ImageView mRightIv;

    /**
     * Keyed by each scheme calendar's toString; null until loadRecordSchedule first runs.
     */
    private Map<String, Calendar> mMap;

    public static final String KEY_TIME_SELECTED = "key_time_selected";

    /**
     * Start time in seconds since the epoch; stays 0 when there are no arguments or no key, which
     * selects 1 January 1970.
     */
    private int selectedTime;
    private CalendarView.OnCalendarSelectListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_dialog_date_picker_v2, container, false);
        ButterKnife.bind(this, view);

        initData();
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        handleDialogSizeChanged();
    }

    private void initData(){
        Bundle bundle = getArguments();
        if (null != bundle){
            selectedTime = bundle.getInt(KEY_TIME_SELECTED,0);
        }
    }

    private void initView(){
        mCalendarView.setSelectedCalendar(time2SchemeCalender(selectedTime));
        mTitleDateTv.setText(mCalendarView.getCurYear() + mDecimalFormat.format(mCalendarView.getCurMonth()));
        mCalendarView.setOnCalendarSelectListener(mListener);
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mTitleDateTv.setText(year + mDecimalFormat.format(month));
            }
        });

        // Applies marks that were loaded before the view existed.
        if (mMap != null) {
            mCalendarView.setSchemeDate(mMap);
        }
        // 从右到左的布局下翻转箭头
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            mLeftIv.setRotation(180);
            mRightIv.setRotation(180);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleDialogSizeChanged();
    }

    private void handleDialogSizeChanged() {
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();

        Window window = getDialog().getWindow();

        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // Tablets take 72% of the screen height and phones in landscape 90%; phones in
            // portrait wrap their content. For example, a 1080 px tall tablet screen gives (int)
            // 777.6 = 777.
            if (ApplicationHelper.getInstance().isPad()) {
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.height = (int) (dm.heightPixels * 0.72f);
            } else {
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    attributes.height = (int) (dm.heightPixels * 0.9f);
                } else {
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }

            window.setAttributes(attributes);
            // Replaces the window's default background with a transparent one so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the removal or from showing is printed and swallowed, so the caller
        // gets no signal and the dialog may not appear.
        try {
            // 显示前先移除自身
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False before the dialog has been created, as well as when it is hidden.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return (dialog != null && dialog.isShowing());
    }

    @OnClick(R2.id.dialog_right_iv)
    void onNextClicked(View view) {
        mCalendarView.scrollToNext(true);
    }

    @OnClick(R2.id.dialog_left_iv)
    void onPreviousClicked(View view) {
        mCalendarView.scrollToPre(true);
    }

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Each returned day carries one empty Scheme.
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * 设置时间选择响应
     */
    public void setOnCalendarSelectListener(CalendarView.OnCalendarSelectListener listener){
        // Stored so initView can attach it if the view is created later.
        mListener = listener;
        if (null != mCalendarView){
            mCalendarView.setOnCalendarSelectListener(listener);
        }
    }

    /**
     * 设置日历上已录像事件的小红点
     */
    public void loadRecordSchedule(List<EventProperty> list) {
        // One map is reused and cleared on each call, so each call replaces all earlier marks; a
        // null or empty list leaves no marks.
        if (mMap == null){
            mMap = new ArrayMap<>();
        }else {
            mMap.clear();
        }
        if (list != null && !list.isEmpty()){
            for (EventProperty eventProperty:list){
                Calendar calendar = time2SchemeCalender(eventProperty.getStartTime());
                // An entry whose key matches an earlier one replaces it.
                mMap.put(calendar.toString(),calendar);
            }
        }
        // 是否显示此页
        if (isShowing()) {

            // Only pushed while the dialog is showing; otherwise initView applies the map when the
            // view is created. Posting queues the update on the calendar view's message queue
            // rather than applying it at once.
            mCalendarView.post(new Runnable() {
                @Override
                public void run() {
                    mCalendarView.setSchemeDate(mMap);
                }
            });
        }
    }

    public void setCurrentTime(int currentTime) {
    }

    /**
     * Treats time as seconds since the epoch and reads the date in GMT. Multiplying by 1000L makes
     * the product a long, so large values do not overflow int. Months are shifted from 0-based to
     * 1-based: time 86400 gives 1970-01-02.
     */
    private Calendar time2SchemeCalender(int time){
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis(time * 1000L);
        return getSchemeCalendar(calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DATE)
        );
    }
}
