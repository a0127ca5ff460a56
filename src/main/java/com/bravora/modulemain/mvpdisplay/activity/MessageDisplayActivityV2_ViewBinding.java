/*
 * Binds a video display screen's views (a GL surface, progress seek bar, record check box and
 * playback buttons) to fields and handler methods of a MessageDisplayActivityV2 instance, and
 * later detaches them. The constructor looks up each view by id under one root, stores it on the
 * activity, and for clickable or checkable views also keeps a private reference and attaches a
 * listener that forwards to one of the activity's methods. unbind undoes both halves and may run
 * only once per binding object; a second call throws.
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
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;

public class MessageDisplayActivityV2_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private MessageDisplayActivityV2 target;

  /**
   * The view references below are held only so unbind can remove their listeners; the activity's
   * own fields are cleared separately.
   */
  private View voiceTvView;

  private View fullScreenIvView;

  private View replayIvView;

  private View recordCbView;

  private View lookOverCompletedVideoTvView;

  /**
   * The back and screenshot views have no activity field, so these two references are unbind's
   * only way to reach them.
   */
  private View backFlView;

  private View screenShotTvView;

  @UiThread
  public MessageDisplayActivityV2_ViewBinding(MessageDisplayActivityV2 target) {
    // Lookups run against the window's decor view, so the activity's content view must already be
    // set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDisplayActivityV2_ViewBinding(final MessageDisplayActivityV2 target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each such block must finish
    // with it before the next lookup overwrites it.
    View view;
    // Throws IllegalStateException naming the field if the id is absent under source or the view
    // is not a JAGLSurfaceView.
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.person_alarm_ja_display, "field 'mDisplay'", JAGLSurfaceView.class);
    target.mTitleBarBgFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBarBgFl'", FrameLayout.class);
    target.mDisplayFl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_container_fl, "field 'mDisplayFl'", FrameLayout.class);
    target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_menu_ll, "field 'mMenuLl'", LinearLayout.class);
    // The description names both the field and the handler, so a missing view's error message
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.person_alarm_voice_tv, "field 'mVoiceTv' and method 'onClickVoice'");
    target.mVoiceTv = Utils.castView(view, R.id.person_alarm_voice_tv, "field 'mVoiceTv'", TextView.class);
    voiceTvView = view;
    // The debouncing listener drops a repeated click that arrives before its reset has run on the
    // main thread, so a fast double tap calls onClickVoice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv' and method 'onClickFullScreen'");
    target.mFullScreenIv = Utils.castView(view, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFullScreen();
      }
    });
    // Bound as a plain View, so no type check is made for this id.
    target.mTitleDivideLineV = Utils.findRequiredView(source, R.id.person_alarm_title_divide_line, "field 'mTitleDivideLineV'");
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_duration_tv, "field 'mDurationTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_progress_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.person_alarm_progress_sb, "field 'mProgressSb'", SeekBar.class);
    // Plain findViewById with no check, so this field is null when the layout lacks the id, and
    // callers must handle that.
    target.mDisplayFloatRecordStatusV = source.findViewById(R.id.person_alarm_record_status_v);
    // Optional: a missing id yields null instead of an exception, but a view of the wrong type
    // still throws.
    target.mDisplayFloatRecordStatusTv = Utils.findOptionalViewAsType(source, R.id.person_alarm_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
    target.mDisplayFloatRecordStatusLl = Utils.findOptionalViewAsType(source, R.id.person_alarm_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_alarm_display_play_iv, "field 'mReplayIv' and method 'onClickReplay'");
    target.mReplayIv = Utils.castView(view, R.id.person_alarm_display_play_iv, "field 'mReplayIv'", ImageView.class);
    replayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReplay();
      }
    });
    target.mPlayLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_play_ll, "field 'mPlayLl'", LinearLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_title_ll, "field 'mTitleLl'", LinearLayout.class);
    // The record check box uses a checked-change listener, which is not debounced and fires
    // whenever the state changes, including on calls to setChecked, passing the new state.
    view = Utils.findRequiredView(source, R.id.person_alarm_record_cb, "field 'mRecordCb' and method 'onCheckedRecord'");
    target.mRecordCb = Utils.castView(view, R.id.person_alarm_record_cb, "field 'mRecordCb'", CheckBox.class);
    recordCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedRecord(isChecked);
      }
    });
    target.mWaitTipsLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_tips_ll, "field 'mWaitTipsLl'", LinearLayout.class);
    target.mWaitTimeTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_time_tv, "field 'mWaitTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_display_look_over_completed_video_tv, "field 'personDisplayLookOverCompletedVideoTv' and method 'onClickCompletedVideo'");
    target.personDisplayLookOverCompletedVideoTv = Utils.castView(view, R.id.person_display_look_over_completed_video_tv, "field 'personDisplayLookOverCompletedVideoTv'", TextView.class);
    lookOverCompletedVideoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCompletedVideo();
      }
    });
    // Bound only for its click handler; the activity gets no field for the back view.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_screen_shot_tv, "method 'onClickCapture'");
    screenShotTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCapture();
      }
    });
  }

  /**
   * Undoes the constructor; calling it before construction has finished is impossible, and calling
   * it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageDisplayActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, any further call still
    // reports the bindings as cleared.
    this.target = null;

    // Optional fields are nulled too, whether or not a view was found.
    target.mDisplay = null;
    target.mTitleBarBgFl = null;
    target.mDisplayFl = null;
    target.mMenuLl = null;
    target.mVoiceTv = null;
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
    target.personDisplayLookOverCompletedVideoTv = null;

    // Each anonymous listener holds the activity, so removing it drops the view's reference to the
    // activity along with the private field.
    voiceTvView.setOnClickListener(null);
    voiceTvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    replayIvView.setOnClickListener(null);
    replayIvView = null;
    ((CompoundButton) recordCbView).setOnCheckedChangeListener(null);
    // The record check box loses its checked-change listener rather than a click listener,
    // matching how it was bound.
    recordCbView = null;
    lookOverCompletedVideoTvView.setOnClickListener(null);
    lookOverCompletedVideoTvView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;
    screenShotTvView.setOnClickListener(null);
    screenShotTvView = null;
  }
}
