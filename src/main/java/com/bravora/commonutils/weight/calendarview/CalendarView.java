package com.bravora.commonutils.weight.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month of days in rows of seven (Sunday first). The shown month moves with scrollToNext and
 * scrollToPre; a tapped day becomes the selection; days given by setSchemeDate are marked.
 */
public class CalendarView extends LinearLayout {

    private static final int MARKED_COLOR = 0xFFE53935;
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mYear = today.get(java.util.Calendar.YEAR);
        mMonth = today.get(java.util.Calendar.MONTH) + 1;
        build();
    }

    /** The year of the month shown. */
    public int getCurYear() {
        return mYear;
    }

    /** The month shown, 1 to 12. */
    public int getCurMonth() {
        return mMonth;
    }

    /** Selects the day and shows its month. */
    public void setSelectedCalendar(Calendar calendar) {
        mSelected = calendar;
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        build();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString()), replacing the earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = new HashMap<>(schemes);
        build();
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    private void moveMonth(int step) {
        int index = mYear * 12 + (mMonth - 1) + step;
        mYear = index / 12;
        mMonth = index % 12 + 1;
        build();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mYear, mMonth);
        }
    }

    private void build() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < lead + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView dayTv = new TextView(getContext());
            dayTv.setGravity(Gravity.CENTER);
            dayTv.setPadding(0, 16, 0, 16);
            if (cell >= lead) {
                bindDay(dayTv, cell - lead + 1);
            }
            row.addView(dayTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void bindDay(TextView dayTv, int day) {
        final Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        dayTv.setText(String.valueOf(day));
        boolean selected = mSelected != null && calendar.toString().equals(mSelected.toString());
        if (selected) {
            dayTv.setBackgroundColor(SELECTED_COLOR);
            dayTv.setTextColor(Color.WHITE);
        } else if (mSchemes.containsKey(calendar.toString())) {
            dayTv.setTextColor(MARKED_COLOR);
        }
        dayTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar marked = mSchemes.get(calendar.toString());
                mSelected = marked != null ? marked : calendar;
                build();
                if (mSelectListener != null) {
                    mSelectListener.onCalendarSelect(mSelected, true);
                }
            }
        });
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
