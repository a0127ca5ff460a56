package com.bravora.modulemain.mvpdisplay.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.weight.BatteryView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.contact.DisplayFloatContact;
import com.bravora.modulemain.mvpdisplay.presenter.DisplayFloatPresenter;
import com.bravora.modulemain.widget.LoadingLayout;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;

/**
 * What floats over a channel's live video (arguments "uid_key", "channel"): the play button, the
 * loading and play-error panels with reconnect and help, the cruise and full-screen switches, and
 * the status tips.
 */
public class DisplayFloatFragment extends BaseMVPFragment implements DisplayFloatContact.IView {

    LinearLayout mDisplayFloatLowperTipsLl;
    LinearLayout mDisplayFloatLowperTipsLlSingle;
    TextView mLowpeSingleTv;
    LinearLayout mDisplayFloatLowperTipsLlTouchNvr;
    TextView mLowperOneTv;
    TextView mLowperTwoTv;
    TextView mLowperThreeTv;
    TextView mLowperFourTv;
    ImageView mDisplayFloatPlayTipsIv;
    TextView mDisplayFloatPlayTipsTv;
    Button mReconnectBtn;
    LinearLayout mDisplayFloatPlayTipsLl;
    TextView mDisplayFloatPlayErrorTv;
    Button mDisplayFloatPlayErrorBtn;
    LinearLayout mDisplayFloatPlayErrorLl;
    TextView mDisplayFloatPlayErrorTitleTv;
    TextView mDisplayFloatPlayErrorDescriptionTv;
    TextView mDisplayFloatPlayErrorBuyTipsTv;
    LinearLayout mDisplayFloatPlayErrorBuyTipsLl;
    TextView mDisplayFloatBadNetworkTipTv;
    LoadingLayout replayLoadingLl;
    TextView mDisplayFloatReplayTipTv;
    LinearLayout mDisplayFloatReplayLl;
    ImageView mDisplayFloatVoiceStatusIv;
    TextView mDisplayFloatVoiceStatusTv;
    LinearLayout mDisplayFloatVoiceStatusLl;
    TextView mDisplayFloatRecordStatusTv;
    LinearLayout mDisplayFloatRecordStatusLl;
    TextView mDisplayFloatPageTv;
    LinearLayout mDisplayFloatPageLl;
    ImageView mDisplayFloatSignalCancelIv;
    LinearLayout mDisplayFloatSignalLl;
    ImageView mDisplayFloatNetworkIv;
    TextView mDisplayFloatNetworkTv;
    LinearLayout mDisplayFloatNetworkLl;
    TextView mDisplayFloatNetworkFlowTv;
    LinearLayout mDisplayFloatNetworkFlowLl;
    ImageView mDisplayFloatCruiseIv;
    ImageView mDisplayFloatFullScreenIv;
    ImageView mDisplayFloatPlayIv;
    LinearLayout mDisplayFloatBatteryLl;
    BatteryView mDisplayFloatBatteryBv;
    TextView mDisplayFloatBatteryTv;
    ImageView mDisplayFloatTalkStatusIv;
    TextView mDisplayFloatTalkStatusTv;
    LinearLayout mDisplayFloatTalkStatusLl;
    FrameLayout mDisplayFloatFl;
    View mDisplayFloatRecordStatusV;

    private final DisplayFloatPresenter mDisplayFloatPresenter = new DisplayFloatPresenter();

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        mDisplayFloatPresenter.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_fragment_display_float;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mDisplayFloatPresenter);
    }

    @Override
    protected void init() {
        mDisplayFloatPlayIv.setVisibility(View.VISIBLE);
    }

    private void startPlay() {
        mDisplayFloatPlayIv.setVisibility(View.GONE);
        mDisplayFloatPlayErrorLl.setVisibility(View.GONE);
        mDisplayFloatReplayLl.setVisibility(View.VISIBLE);
        mDisplayFloatPresenter.play();
    }

    void onPlayClicked(View view) {
        startPlay();
    }

    void onReconnect(View view) {
        startPlay();
    }

    /** Opens the common problems page. */
    void onHelpClicked() {
        Router.build("com.bradelor.moduleperson.activity.help.CommonProblemActivity").go(getContext());
    }

    void onCruiseClicked() {
        mDisplayFloatPresenter.toggleCruise();
    }

    /** Turns the screen to landscape (full screen), or back to portrait. */
    void onFullScreenClicked() {
        Activity activity = getActivity();
        boolean full = !mDisplayFloatFullScreenIv.isSelected();
        mDisplayFloatFullScreenIv.setSelected(full);
        activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void showPlaying() {
        mDisplayFloatReplayLl.setVisibility(View.GONE);
    }

    @Override
    public void showPlayError(int errorCode) {
        int tip;
        switch (errorCode) {
            case -20:
                tip = SrcStringManager.SRC_play_error_tips_2;
                break;
            case -30:
                tip = SrcStringManager.SRC_preview_fail_to_play_channel_full;
                break;
            case -40:
                tip = SrcStringManager.SRC_preview_no_video_service_off;
                break;
            default:
                tip = SrcStringManager.SRC_preview_no_video_playback_fail;
                break;
        }
        mDisplayFloatReplayLl.setVisibility(View.GONE);
        mDisplayFloatPlayErrorTitleTv.setText(tip);
        mDisplayFloatPlayErrorLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCruise(boolean cruising) {
        mDisplayFloatCruiseIv.setSelected(cruising);
    }

    @Override
    public void showToast(int resId) {
    }

    @Override
    public void showToast(String msg) {
    }
}
