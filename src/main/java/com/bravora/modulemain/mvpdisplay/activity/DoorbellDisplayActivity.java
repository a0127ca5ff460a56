/*
 * Shows a full-screen doorbell video for one device channel and lets the user toggle the video's
 * sound, start or stop a two-way talk, and hang up. The activity is the view for
 * LiveControlPresenter: initData gives it the intent's uid and channel, onRenderInit selects the
 * channel and starts playback once the render surface exists, onResume and onPause start and stop
 * play, and call results and play errors come back through showCallResult and showPlayError.
 * isOnTalking decides the talk icons and whether onDestroy releases the talk and hangs up.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.view.JAGLSurfaceView;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.player.RenderPipe;
import com.dalvafen.bussiness.player.listener.SurfaceCallback;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.mvpbase.BaseMVPActivity;
import com.bravora.commonutils.pojo.Size;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.commonutils.weight.GLSurfaceViewOrg;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.helper.log.CloudLogCollector;
import com.bravora.modulemain.helper.log.DisplayLogCollector;
import com.bravora.modulemain.helper.log.DisplayLogger;
import com.bravora.modulemain.mvpdisplay.contact.LiveControlContact;
import com.bravora.modulemain.mvpdisplay.presenter.LiveControlPresenter;
import com.bravora.modulesrc.SrcStringManager;

/**
 * Router path under which other screens open this activity; the intent is read in initData for the
 * "uid_key" and "channel" extras.
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity")
public class DoorbellDisplayActivity extends BaseMVPActivity implements LiveControlContact.IView {

    private static final String TAG = "DoorbellDisplayActivity";

    @BindView(R2.id.display_view)
    JAGLSurfaceView mDisplay;
    @BindView(R2.id.display_door_bell_ll)
    LinearLayout mDisplayDoorBellLayoutLl;
    @BindView(R2.id.display_door_bell_talk_iv)
    ImageView mTalkIv;
    @BindView(R2.id.display_door_bell_voice_iv)
    ImageView mVoiceIv;
    @BindView(R2.id.display_door_bell_hang_up_iv)
    ImageView mHandUpIv;
    @BindView(R2.id.display_door_bell_talking_fl)
    FrameLayout mTalkingLl;
    @BindView(R2.id.display_door_bell_talking_tv)
    TextView mTalkingTv;
    @BindView(R2.id.display_door_bell_talk_fl)
    FrameLayout mTalkLl;

    /**
     * One presenter instance lives for the whole activity and is registered with the base class in
     * addPresenters.
     */
    private final LiveControlPresenter mLiveControlPresenter = new LiveControlPresenter();


    /**
     * First pipe passed to onRenderInit; later pipes are ignored while this is set.
     */
    private RenderPipe mRenderPipe;

    //Surface 是否已创建
    private boolean mIsSurfaceCreated = false;
    /**
     * True only between a successful call result and the user ending the talk; onDestroy uses it
     * to decide whether a talk must still be released.
     */
    private boolean isOnTalking;
    private int mCurrentChannel;
    /**
     * Desired sound state of the video, starting on; it is flipped by the voice button and
     * reapplied when the surface is created.
     */
    private boolean isOpenSound = true;
    private DisplayLogCollector mLogger;

    @Override
    protected int getLayoutId() {
        return R.layout.main_mvpdisplay_activity_doorbell_display;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mLiveControlPresenter);
    }

    @Override
    protected void init() {
        // Views must be bound before initView, which sets images and listeners on them.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until the render surface exists, playback is not started here; onSurfaceCreated starts it
        // when the surface is ready.
        if (isSurfaceCreated()) {
            mLiveControlPresenter.startPlay();
        }
    }

    @Override
    protected void onPause() {
        // Stopping on every pause pairs with onResume, so returning to the screen restarts play
        // when the surface already exists.
        mLiveControlPresenter.stopPlay();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mLogger.upload(this,hashCode());
        // A talk is released only if a call succeeded and the user did not end it; otherwise there
        // is nothing to hang up.
        if (isOnTalking) {
            mLiveControlPresenter.releaseTalk();
            mLiveControlPresenter.hangup();
        }
        super.onDestroy();
    }

    private void initData() {
        mLogger = new DisplayLogger(this);
        Intent data = getIntent();
        // A missing "uid_key" yields null and a missing "channel" falls back to 0; both values are
        // copied into the bundle given to the presenter.
        String uid = data.getStringExtra("uid_key");
        mCurrentChannel = data.getIntExtra("channel",0);
        Bundle bundle = new Bundle();
        bundle.putString("uid_key", uid);
        bundle.putInt("channel",mCurrentChannel);
        mLiveControlPresenter.setArguments(bundle);
        //重置log
        ApplicationHelper.getLogEventListener().resetLogData();
        // The logger receives the device uid, and spilt and install are set to 0 before any
        // playback starts.
        mLogger.id(uid);
        mLogger.spilt(0);
        mLogger.install(0);
    }

    private void initView() {
        changeLand();
        mTalkingTv.setText(getSourceString(SrcStringManager.SRC_preview_doorbell_intercoming));
        mHandUpIv.setImageResource(R.mipmap.icon_doorbell_hold);
        // The touch listener only swaps the pressed and normal hang-up images; returning false
        // leaves the event unconsumed, so the view's own click handling still runs
        // onClickHangUpFl.
        mHandUpIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mHandUpIv.setImageResource(R.mipmap.icon_doorbell_hold_pre);
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mHandUpIv.setImageResource(R.mipmap.icon_doorbell_hold);
                }
                return false;
            }
        });
        mTalkIv.setImageResource(R.mipmap.icon_doorbell_voice_speak);
        mVoiceIv.setImageResource(com.bravora.modulesrc.R.mipmap.icon_doorbell_voice_open);

        mDisplayDoorBellLayoutLl.setBackgroundColor(getResources().getColor(R.color.src_trans));
        mDisplayDoorBellLayoutLl.setVisibility(View.VISIBLE);
    }

    protected void changeLand() {
        // 全屏显示
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Requests a full-screen window; combined with FLAG_LAYOUT_NO_LIMITS below, the content
        // may extend under the status and navigation areas.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);

        // 窗口不受屏幕边界限制
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        final View view = getWindow().getDecorView();
        // 去除小白条
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // On API 20 to 28 only, a non-zero top inset is replaced with 0 while left, right and
            // bottom are kept, so the layout is not pushed down by the status-bar area; for
            // example insets (0, 63, 0, 126) become (0, 0, 0, 126).
            view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    if (insets.getSystemWindowInsetTop() > 0) {
                        insets = insets.replaceSystemWindowInsets(
                                insets.getSystemWindowInsetLeft(), 0,
                                insets.getSystemWindowInsetRight(),
                                insets.getSystemWindowInsetBottom());
                    }
                    return insets;
                }
            });
        }
        // The first call hides only the navigation bar; whenever the system reports a visibility
        // change, for example when bars reappear, the listener reapplies the full immersive flag
        // set.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        view.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
        });
    }

    @OnClick(R2.id.display_door_bell_voice_fl)
    void onClickVoiceFl(View view) {
        //开关原有画面声音
        isOpenSound = !isOpenSound;
        // The presenter is told the new state first, then the icon is set to match it.
        mLiveControlPresenter.enableSound(isOpenSound);
        mVoiceIv.setImageResource(isOpenSound ? R.mipmap.icon_doorbell_voice_open : R.mipmap.icon_doorbell_voice_off);
    }

    @OnClick(R2.id.display_door_bell_hang_up_iv)
    void onClickHangUpFl(View view) {
        // finish leads to onPause stopping play and onDestroy releasing any active talk, so
        // hang-up needs no direct presenter call.
        finish();
    }

    @OnClick(R2.id.display_door_bell_talk_fl)
    void onClickTalkFl(View view) {
        // Without record permission nothing else happens; the user must press again after granting
        // it.
        if (!PermissionUtil.isHasRecordPermission(this)) {
            PermissionUtil.requestRecordPermission(this);
            return;
        }
        if (isOnTalking) {
            isOnTalking = false;
            mLiveControlPresenter.releaseTalk();
            mLiveControlPresenter.hangup();
            handleTalkUI(isOnTalking);
        } else {
            // The talk button stays disabled until showCallResult re-enables mTalkLl, which is
            // this same view, so a second call cannot be started while one is pending.
            view.setEnabled(false);
            mTalkIv.setImageResource(R.mipmap.icon_doorbell_voice_speak_connect);
            mLiveControlPresenter.call();
        }
    }

    //读取字符串资源
    public String getSourceString(final int key) {
        return getResources().getString(key);
    }

    @Override
    public void showCallResult(boolean success, boolean isDoorbell) {
        // A result arriving after finish has begun is dropped, leaving the UI untouched.
        if (isFinishing()) {
            return;
        }
        mTalkLl.setEnabled(true);
        if (success) {
            isOnTalking = true;
            showToast(getSourceString(SrcStringManager.SRC_preview_doorbell_intercom_success));
            // On success the talk starts and sound is switched on through the presenter, whatever
            // isOpenSound holds.
            mLiveControlPresenter.talk();
            mLiveControlPresenter.enableSound(true);
        } else {
            isOnTalking = false;
            showToast(getSourceString(SrcStringManager.SRC_preview_intercom_fail));
        }
        handleTalkUI(isOnTalking);
    }

    private void handleTalkUI(boolean sourceOnTalking) {
        if (sourceOnTalking) {
            mTalkIv.setImageResource(R.mipmap.icon_doorbell_voice_speaking);
            mTalkingLl.setVisibility(View.VISIBLE);
        } else {
            mTalkIv.setImageResource(R.mipmap.icon_doorbell_voice_speak);
            mTalkingLl.setVisibility(View.GONE);
        }
    }

    @Override
    public GLSurfaceViewOrg getGLSurfaceView() {
        return mDisplay;
    }

    @Override
    public boolean isSurfaceCreated() {
        return mIsSurfaceCreated;
    }

    @Override
    public DisplayLogCollector getLogger() {
        return mLogger;
    }

    @Override
    public CloudLogCollector getCloudLogger() {
        // This screen supplies no cloud logger and no screen size; both return null to the
        // presenter.
        return null;
    }

    @Override
    public int getChannel() {
        return mCurrentChannel;
    }

    @Override
    public Size getScreenSize() {
        return null;
    }

    /**
     * The empty overrides that follow mean this screen makes no change when the presenter sends
     * display-mode, PTZ, recording, capture or stream callbacks.
     */
    @Override
    public void setDisplayMode(int type) {
    }

    @Override
    public void setInstallMode(int type) {
    }

    @Override
    public void setDisplayAspect(float aspect) {
    }

    @Override
    public void showDisplayModeWindow(View anchor) {
    }

    @Override
    public void dismissDisplayModeWindow() {
    }

    @Override
    public void show4FirstFrame(int channel) {
    }

    @Override
    public void showPlayButton() {
    }

    @Override
    public void hidePlayButton() {
    }

    @Override
    public boolean isPlayButtonShowing() {
        return false;
    }

    @Override
    public void showAspectDialog() {
    }

    @Override
    public void showAllPTZLayout() {
    }

    @Override
    public void showHalfPTZLayout() {
    }

    @Override
    public void showChannelDialog() {
    }

    @Override
    public void setPlayBackAndChannelEnable() {
    }

    @Override
    public void showCaptureResult(boolean success, String filePath, boolean isVideo) {
    }

    @Override
    public void showPanelState(boolean background) {
    }

    @Override
    public void showRecordingResult(boolean success, long startTime) {
    }

    @Override
    public void showRecordStatus(int type) {
    }

    @Override
    public void hideRecordStatus() {
    }

    @Override
    public void showHangupResult(boolean success) {
    }

    @Override
    public void showStreamState(int type) {
    }

    @Override
    public void showPlayError(int errorCode, int errorModel) {
        String tip;
        switch (errorCode) {
            // Error codes -20, -30 and -40 each pick their own message, and any other code, such
            // as -10, falls to the generic playback-failure message; errorModel is not used.
            case -20:
                tip = getSourceString(SrcStringManager.SRC_play_error_tips_2);
                break;
            case -30://连接设备数量已达多上限，无法继续连接
                tip = getSourceString(SrcStringManager.SRC_preview_fail_to_play_channel_full);
                break;
            case -40:
                tip = getSourceString(SrcStringManager.SRC_preview_no_video_service_off);
                break;
            default:
                tip = getSourceString(SrcStringManager.SRC_preview_no_video_playback_fail);
                break;
        }
        String finalTip = tip;
        // runOnUiThread puts the dialog on the main thread whichever thread reports the error;
        // finalTip is the effectively final copy the inner class captures.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showStateTipDialog(finalTip);
            }
        });
    }

    /**
     * Built on the first play error and reused afterwards; its text and image are set only at that
     * time.
     */
    private AlertToast mStateToast;
    /**
     * Set on the first tip and never cleared, so each activity instance shows at most one error
     * tip before closing.
     */
    private boolean isTipShowing = false;

    private void showStateTipDialog(String tip) {
        if (mStateToast == null) {
            mStateToast = new AlertToast(this);
            mStateToast.setImageText(tip);
            mStateToast.setImageResource(R.mipmap.equipment_tip_3);
        }
        // With a tip already showing, a second error, for example -30 after -20, returns here and
        // does not schedule another finish.
        if (isTipShowing) {
            return;
        }
        isTipShowing = true;
        mStateToast.show();
        // This runs inside runOnUiThread, so the Handler is tied to the main thread and finish
        // runs there 300 ms after the toast appears.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);

    }

    @Override
    public void showThumbCaptureResult() {
    }

    @Override
    public boolean isLandscapeDisplay() {
        return false;
    }

    @Override
    public void onRenderInit(RenderPipe pipe) {
        // Only the first pipe is kept and given a surface callback; repeated calls leave the
        // existing setup alone.
        if (mRenderPipe != null) {
            return;
        }

        mRenderPipe = pipe;
        pipe.setSurfaceCallback(new SurfaceCallback() {
            @Override
            public void onSurfaceCreated(int surfaceType, int screenMode) {
                // Once this is set, a later onResume starts playback too.
                mIsSurfaceCreated = true;
                //选中通道
                mLiveControlPresenter.selectChannel(mCurrentChannel);
                //挂载频道
                mRenderPipe.selectScreen(mCurrentChannel);
                // Only the current channel is made visible, with the other arguments passed as
                // null.
                mLiveControlPresenter.changeScreenVisibility(null, new int[]{mCurrentChannel}, null);
                mLiveControlPresenter.setEnabled(true, true);
                //开启声音
                mLiveControlPresenter.enableSound(isOpenSound);
                // The surface comes after the first onResume: playback starts here then.
                mLiveControlPresenter.startPlay();
            }
        });
    }
}
