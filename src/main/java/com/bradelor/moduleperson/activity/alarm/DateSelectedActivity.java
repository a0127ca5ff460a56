/*
 * Lets the user pick one of the last three days as an alarm filter and hands the choice back to
 * the caller. initData formats today and the two days before it as month-day and adds each row
 * with its weekday name to the adapter. It marks the row that matches the Date passed in under
 * BUNDLE_KEY_SELECTED_DATE. Row clicks arrive through onDateItemClick, which stores the date and
 * position. The confirm handler returns that date as an OK result only when the position differs
 * from the row first marked, then closes the screen.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.adapter.DateSelectAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.decoration.DefaultItemDecoration;
import com.generalcomp.v390.R;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@Route("com.bradelor.moduleperson.activity.alarm.DateSelectedActivity")
public class DateSelectedActivity extends BaseActivity implements DateSelectAdapter.OnDateItemClickListener {
    public static final String TAG = "DateSelectedActivity";
    /**
     * Number of rows: offsets of 0, -1 and -2 days from now.
     */
    public static final int SELECTED_DAY = 3;
    /**
     * Dates are compared in this form, so the year is ignored: a passed date from another year
     * with the same month and day still marks its row.
     */
    public static final String COMMON_PATTERN = "MM-dd";
    public static final String BUNDLE_KEY_SELECTED_DATE = "selected_date";
    @BindView(R.id.person_alarm_date_list_rv)
    JARecyclerView mDateListRv;
    private DateSelectAdapter mDateSelectAdapter;


    private boolean isFromAlertMessage = false;

    @BindView(R.id.common_title_right_fl)
    FrameLayout mConfirmFl;

    @BindView(R.id.common_title_right_tv)
    TextView mConfirmTv;

    /**
     * Indexed by DAY_OF_WEEK minus one. Calendar numbers Sunday as 1, so the array must start on
     * Sunday.
     */
    private static final int[] RES_ID_WEEK_DAYS = new int[]{SrcStringManager.SRC_person_alarm_selct_time_sun,
            SrcStringManager.SRC_person_alarm_selct_time_monday,
            SrcStringManager.SRC_person_alarm_selct_time_tuesday,
            SrcStringManager.SRC_person_alarm_selct_time_wed,
            SrcStringManager.SRC_person_alarm_selct_time_thur,
            SrcStringManager.SRC_person_alarm_selct_time_fri,
            SrcStringManager.SRC_person_alarm_selct_time_sat};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bradelor.moduleperson.R.layout.person_activity_date_selected);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        bindBack();
        setThemeTitle(SrcStringManager.SRC_person_alarm_filter);
        mConfirmFl.setVisibility(View.VISIBLE);
        mConfirmTv.setText(getString(SrcStringManager.SRC_confirm));
        // The adapter is created here, so initView must run before initData adds rows.
        mDateSelectAdapter = new DateSelectAdapter(this, isFromAlertMessage);
        mDateSelectAdapter.setOnItemClickListener(this);
        mDateListRv.setLayoutManager(new LinearLayoutManager(this));
        mDateListRv.addItemDecoration(new DefaultItemDecoration(this, com.bradelor.moduleperson.R.dimen.common_utils_divider_height, com.bradelor.moduleperson.R.color.src_line_c9));
        mDateListRv.setAdapter(mDateSelectAdapter);
    }

    // Lists today and the previous days, marking the one that matches the passed date
    private void initData() {
        Intent intent = getIntent();

        Calendar calendar;
        Date originDate;
        String currentFormatDate;
        String selectedDateFormat;
        // The caller must supply a Date under this key, because it is formatted below without a
        // null check.
        Date selectedDate = (Date) intent.getSerializableExtra(BUNDLE_KEY_SELECTED_DATE);

        SimpleDateFormat dateFormat = new SimpleDateFormat(COMMON_PATTERN, Locale.getDefault());
        // Captures the current time once. getWeekDay later reuses this calendar and overwrites its
        // time on each call.
        calendar = GregorianCalendar.getInstance();
        originDate = calendar.getTime();

        selectedDateFormat = dateFormat.format(selectedDate);
        Log.d(TAG, "selectedDateFormat-->" + selectedDateFormat);
        Log.d(TAG, "selectedDateFormat-->" + selectedDateFormat);
        boolean isSelected;
        Date currentDate;
        String weekDay;
        // Example: on 03-15 the rows are 03-15, 03-14 and 03-13, and a passed 03-14 marks row 1
        // and sets the original position to 1.
        for (int i = 0; i < SELECTED_DAY; ++i) {
            currentDate = addDate(originDate, -i);
            currentFormatDate = dateFormat.format(currentDate);
            Log.d(TAG, "currentFormatDate-->" + currentFormatDate);
            isSelected = false;
            if (currentFormatDate.equals(selectedDateFormat)) {
                isSelected = true;
                // If no row matches, this keeps its default of 0, so confirming with row 0 chosen
                // also returns no result.
                mOriginSelectedPosition = i;
            }
            weekDay = getWeekDay(calendar, currentDate);
            Log.d(TAG, "week day-->" + weekDay);
            mDateSelectAdapter.addItem(currentDate, currentFormatDate, weekDay, isSelected);
        }
        // Until a row is clicked the choice is the marked row, so confirming at once returns nothing.
        mSelectedPosition = mOriginSelectedPosition;
        mDateSelectAdapter.notifyDataSetChanged();
    }

    private String getWeekDay(Calendar calendar, Date date) {
        calendar.setTime(date);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        Log.d(TAG, "week -->" + week);
        // Example: a Wednesday gives DAY_OF_WEEK 4, so index 3 selects the Wednesday string.
        String weekDay = getString(RES_ID_WEEK_DAYS[week - 1]);
        Log.d(TAG, "weekDay -->" + weekDay);
        return weekDay;
    }

    /**
     * Calendar.add carries into the month and year, so 01-01 minus one day gives 12-31 of the
     * previous year.
     */
    public Date addDate(Date date, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, day);
        return c.getTime();
    }


    private Date mSelectedDate;
    private int mOriginSelectedPosition;
    private int mSelectedPosition;

    @Override
    public void onDateItemClick(Date date, int position) {
        mSelectedDate = date;
        mSelectedPosition = position;
    }

    @OnClick(2131493496)
    void onClickConfirm() {
        // Picking the row that was already marked finishes without calling setResult, so the
        // caller gets the default canceled result and no date.
        if (mSelectedPosition != mOriginSelectedPosition) {
            Intent retIntent = new Intent();
            retIntent.putExtra(BUNDLE_KEY_SELECTED_DATE, mSelectedDate);
            setResult(Activity.RESULT_OK, retIntent);
        }
        finish();
    }
}
