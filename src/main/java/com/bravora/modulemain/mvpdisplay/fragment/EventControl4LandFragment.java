package com.bravora.modulemain.mvpdisplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.contact.EventControlContact;
import com.bravora.modulemain.mvpdisplay.presenter.EventControlPresenter;
import com.bravora.modulemain.widget.DateTimeBarViewV3;

/**
 * The event (playback) panel in landscape (argument "uid_key", "channel"): the seek icon plays
 * back from the time under the time bar's cursor.
 */
public class EventControl4LandFragment extends BaseMVPFragment implements EventControlContact.IView {

    JARecyclerView mPlaybackRecordThumbnailLandRv;
    DateTimeBarViewV3 mDateTimeBar;
    ImageView mPlaybackTimeSeekLandIv;
    JARecyclerView mDisplayFunctionEventControlLandRv;
    JARecyclerView mDisplayFunctionEventControl2LandRv;
    FrameLayout mDisplayPlaybackTimeBarFl;

    private final EventControlPresenter mEventControlPresenter = new EventControlPresenter();

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        mEventControlPresenter.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_fragment_event_control_land;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mEventControlPresenter);
    }

    @Override
    protected void init() {
        mDateTimeBar.setCurrentTime(System.currentTimeMillis());
    }

    void onTimebarSeekerClicked(View v) {
        mEventControlPresenter.playback(mDateTimeBar.getCurrentTime());
    }

    @Override
    public void showToast(int resId) {
    }

    @Override
    public void showToast(String msg) {
    }
}
