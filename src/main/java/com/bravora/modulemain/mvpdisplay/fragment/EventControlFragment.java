package com.bravora.modulemain.mvpdisplay.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.contact.EventControlContact;
import com.bravora.modulemain.mvpdisplay.presenter.EventControlPresenter;
import com.bravora.modulemain.widget.DateTimeBarViewV3;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The live view's event (playback) panel (argument "uid_key", "channel"): the seek icon plays
 * back from the time under the time bar's cursor; previous and next day, and the date picker,
 * move to another day and play it back from the same time of day.
 */
public class EventControlFragment extends BaseMVPFragment implements EventControlContact.IView {

    JARecyclerView mDisplayFunctionControlRv;
    LinearLayout mPlaybackFunctionLl;
    RadioGroup mPlaybackRecordTypeRg;
    RadioButton mPlaybackCloudRecordRb;
    RadioButton mPlaybackTfRecordRb;
    TextView mPlaybackTitleTv;
    ImageView mPlaybackDescriptionIv;
    TextView mPlaybackDescriptionTv;
    TextView mPlaybackBuyTv;
    LinearLayout mPlaybackTipLl;
    DateTimeBarViewV3 mDateTimeBar;
    ImageView mPlaybackTimeSeekIv;
    FrameLayout mPlaybackTimeLayoutFl;
    JARecyclerView mPlaybackRecordThumbnailRv;
    FrameLayout mPlaybackVideoThumbnailFl;
    TextView mPlaybackNodataTip;
    LinearLayout mPlaybackNodataTipLv;
    ImageView mDisplayFunctionPlaybackPreviousIv;
    ImageView mDisplayFunctionPlaybackDateIv;
    TextView mDisplayFunctionPlaybackTimeTv;
    TextView mPlaybackRecordDurationTv;
    ImageView mDisplayFunctionPlaybackNextIv;
    LinearLayout mPlaybackDateTimeLl;
    RelativeLayout mPlaybackTimezoneRl;
    LinearLayout mPlaybackLoadingLl;
    ImageView mPlaybackLoadingIv;
    TextView mPlaybackLoadingTv;
    JARecyclerView mPlaybackBottomRv;

    private final EventControlPresenter mEventControlPresenter = new EventControlPresenter();

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        mEventControlPresenter.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_fragment_event_control;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mEventControlPresenter);
    }

    @Override
    protected void init() {
        setTime(System.currentTimeMillis());
    }

    private void setTime(long time) {
        mDateTimeBar.setCurrentTime(time);
        mDisplayFunctionPlaybackTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time));
    }

    /** Moves the time bar by days and plays back from there. */
    private void playDay(Calendar day) {
        setTime(day.getTimeInMillis());
        mEventControlPresenter.playback(day.getTimeInMillis());
    }

    private Calendar current() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mDateTimeBar.getCurrentTime());
        return calendar;
    }

    void onTimebarSeekerClicked(View v) {
        mEventControlPresenter.playback(mDateTimeBar.getCurrentTime());
    }

    void onPreviousDayClicked(View v) {
        Calendar day = current();
        day.add(Calendar.DAY_OF_MONTH, -1);
        playDay(day);
    }

    void onNextDayClicked(View v) {
        Calendar day = current();
        day.add(Calendar.DAY_OF_MONTH, 1);
        playDay(day);
    }

    /** The date icon, the date text and the duration text open the date picker. */
    void onDateClicked(View v) {
        final Calendar day = current();
        new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            playDay(day);
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showToast(int resId) {
    }

    @Override
    public void showToast(String msg) {
    }
}
