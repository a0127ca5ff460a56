/*
 * Connects an AlarmDisplayActivity to its layout. Each bound field of the activity is filled with
 * the view that has the matching id, and click or check listeners are attached that forward to the
 * activity's handler methods. The constructor does every lookup in one pass and must run on the UI
 * thread after the content view exists. unbind reverses the work by nulling the fields and
 * detaching each listener, and it may be called only once. Seven views carry listeners and are
 * held in the view fields so unbind can reach them, including three views that have no field on
 * the activity.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;

public class AlarmDisplayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value is how unbind detects a second call.
     */
    private AlarmDisplayActivity target;

    /**
     * Each of these fields holds one view that received a listener in the constructor, so unbind
     * can clear that listener later.
     */
    private View view2131495106;
    private View view2131495090;
    private View view2131495086;
    private View view2131495098;
    private View view2131493592;
    private View view2131495117;
    private View view2131495103;

    @UiThread
    public AlarmDisplayActivity_ViewBinding(AlarmDisplayActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window,
        // including the title bar, can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmDisplayActivity_ViewBinding(final AlarmDisplayActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required. If no view with the id exists, or it is not of the given
        // class, the lookup throws, and the description string names the field in the message. A
        // throw partway through leaves the fields assigned so far set and the rest untouched.
        target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleFl'", FrameLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        target.mDisplay = Utils.findRequiredViewAsType(source, R.id.person_alarm_ja_display, "field 'mDisplay'", JAGLSurfaceView.class);
        target.mDisplayFl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_container_fl, "field 'mDisplayFl'", FrameLayout.class);
        target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_menu_ll, "field 'mMenuLl'", LinearLayout.class);
        // A view that also needs a listener is found once, cast to the field's type in a separate
        // step, and kept in a view field. The description names both the field and the handler, so
        // a failure message points at either one.
        view = Utils.findRequiredView(source, R.id.person_alarm_voice_tv, "field 'mSoundTv' and method 'onSoundClicked'");
        target.mSoundTv = Utils.castView(view, R.id.person_alarm_voice_tv, "field 'mSoundTv'", TextView.class);
        view2131495106 = view;
        // The debouncing listener filters rapid repeat clicks before doClick forwards the click to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSoundClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv' and method 'onFullScreenClicked'");
        target.mFullScreenIv = Utils.castView(view, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv'", ImageView.class);
        view2131495090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFullScreenClicked();
            }
        });
        // Found without a cast, because the field takes findRequiredView's View result directly.
        target.mTitleDivideLineV = Utils.findRequiredView(source, R.id.person_alarm_title_divide_line, "field 'mTitleDivideLineV'");
        target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_duration_tv, "field 'mDurationTv'", TextView.class);
        target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_progress_tv, "field 'mProgressTv'", TextView.class);
        target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.person_alarm_progress_sb, "field 'mProgressSb'", SeekBar.class);
        target.mDisplayFloatRecordStatusV = Utils.findRequiredView(source, R.id.person_alarm_record_status_v, "field 'mDisplayFloatRecordStatusV'");
        target.mDisplayFloatRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
        target.mDisplayFloatRecordStatusLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.person_alarm_display_play_iv, "field 'mReplayIv' and method 'onReplayClicked'");
        target.mReplayIv = Utils.castView(view, R.id.person_alarm_display_play_iv, "field 'mReplayIv'", ImageView.class);
        view2131495086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReplayClicked();
            }
        });
        target.mPlayLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_play_ll, "field 'mPlayLl'", LinearLayout.class);
        target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_title_ll, "field 'mTitleLl'", LinearLayout.class);
        // The record box uses a check-change listener rather than a click listener. It passes the
        // new checked state p1 through, so the handler receives true when the box becomes checked
        // and false when it is cleared.
        view = Utils.findRequiredView(source, R.id.person_alarm_record_cb, "field 'mRecordCb' and method 'onRecordCheckedChanged'");
        target.mRecordCb = Utils.castView(view, R.id.person_alarm_record_cb, "field 'mRecordCb'", CheckBox.class);
        view2131495098 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRecordCheckedChanged(p1);
            }
        });
        target.mWaitTipsLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_tips_ll, "field 'mWaitTipsLl'", LinearLayout.class);
        target.mWaitTimeTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_time_tv, "field 'mWaitTimeTv'", TextView.class);
        target.noVideoRv = Utils.findRequiredViewAsType(source, R.id.no_vide_rv, "field 'noVideoRv'", RelativeLayout.class);
        // The back, completed-video and screenshot views are bound only for their handlers. The
        // view field is the only reference this binding keeps to each of them.
        view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
        view2131493592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.person_display_look_over_completed_video_tv, "method 'onCompletedVideoClicked'");
        view2131495117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCompletedVideoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.person_alarm_screen_shot_tv, "method 'onClickCapture'");
        view2131495103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCapture();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AlarmDisplayActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else marks the binding as used, even if a later step
        // fails.
        this.target = null;

        // Nulling these fields leaves the activity with no references to the bound views after
        // unbind.
        target.mTitleFl = null;
        target.mTitleTv = null;
        target.mDisplay = null;
        target.mDisplayFl = null;
        target.mMenuLl = null;
        target.mSoundTv = null;
        target.mFullScreenIv = null;
        target.mTitleDivideLineV = null;
        target.mDurationTv = null;
        target.mProgressTv = null;
        target.mProgressSb = null;
        target.mDisplayFloatRecordStatusV = null;
        target.mDisplayFloatRecordStatusTv = null;
        target.mDisplayFloatRecordStatusLl = null;
        target.mReplayIv = null;
        target.mPlayLl = null;
        target.mTitleLl = null;
        target.mRecordCb = null;
        target.mWaitTipsLl = null;
        target.mWaitTimeTv = null;
        target.noVideoRv = null;

        // Each listener captures target, so removing it from its view breaks the view's path back
        // to the activity. Nulling the field afterwards drops the binding's own reference to the
        // view.
        view2131495106.setOnClickListener(null);
        view2131495106 = null;
        view2131495090.setOnClickListener(null);
        view2131495090 = null;
        view2131495086.setOnClickListener(null);
        view2131495086 = null;
        ((CompoundButton) view2131495098).setOnCheckedChangeListener(null);
        view2131495098 = null;
        view2131493592.setOnClickListener(null);
        view2131493592 = null;
        view2131495117.setOnClickListener(null);
        view2131495117 = null;
        view2131495103.setOnClickListener(null);
        view2131495103 = null;
    }
}
