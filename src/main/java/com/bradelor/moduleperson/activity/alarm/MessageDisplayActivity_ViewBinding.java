/*
 * Wires MessageDisplayActivity's views for the alarm playback screen. Each required view is found
 * under a root view, cast and stored in the activity's field, and tappable views get listeners
 * that call the matching activity handler. The base binding runs first and fills the shared title
 * fields. Views that carry listeners are also kept here, so that unbind can detach them, null
 * every field set here and then let the base clear its own. After that the binding cannot be used
 * again.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;

public class MessageDisplayActivity_ViewBinding extends BaseMessageScreenInfoActivity_ViewBinding {
  /**
   * Set to null by unbind, and a null value is how a second unbind call is detected.
   */
  private MessageDisplayActivity target;

  /**
   * These are held only so unbind can remove the listeners attached below.
   */
  private View voiceTvView;
  private View fullScreenIvView;
  private View replayIvView;
  private View recordCbView;
  private View lookOverCompletedVideoView;
  private View screenShotView;
  private View titleBackView;

  @UiThread
  public MessageDisplayActivity_ViewBinding(MessageDisplayActivity target) {
    // Uses the window's decor view as the root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDisplayActivity_ViewBinding(final MessageDisplayActivity target, View source) {
    // The base constructor binds the inherited title-bar fields before the fields below.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, and the quoted text names the field
    // in that error.
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.person_alarm_ja_display, "field 'mDisplay'", GLVideoDisplay.class);
    target.mTitleBarBgFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBarBgFl'", FrameLayout.class);
    target.mDisplayFl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_container_fl, "field 'mDisplayFl'", FrameLayout.class);
    target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_menu_ll, "field 'mMenuLl'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.person_alarm_voice_tv, "field 'mVoiceTv' and method 'onClickVoice'");
    target.mVoiceTv = Utils.castView(view, R.id.person_alarm_voice_tv, "field 'mVoiceTv'", TextView.class);
    voiceTvView = view;
    // A debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap calls onClickVoice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv' and method 'onClickFullScreen'");
    target.mFullScreenIv = Utils.castView(view, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreen();
      }
    });
    target.mTitleDivideLineV = Utils.findRequiredView(source, R.id.person_alarm_title_divide_line, "field 'mTitleDivideLineV'");
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_duration_tv, "field 'mDurationTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_progress_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.person_alarm_progress_sb, "field 'mProgressSb'", SeekBar.class);
    target.mRecordingStateIv = Utils.findRequiredViewAsType(source, R.id.person_alarm_recording_state_iv, "field 'mRecordingStateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_alarm_display_play_iv, "field 'mReplayIv' and method 'onClickReplay'");
    target.mReplayIv = Utils.castView(view, R.id.person_alarm_display_play_iv, "field 'mReplayIv'", ImageView.class);
    replayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReplay();
      }
    });
    target.mPlayLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_play_ll, "field 'mPlayLl'", LinearLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_title_ll, "field 'mTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_alarm_record_cb, "field 'mRecordCb' and method 'onCheckedRecord'");
    target.mRecordCb = Utils.castView(view, R.id.person_alarm_record_cb, "field 'mRecordCb'", CheckBox.class);
    recordCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedRecord(p1);
      }
    });
    target.mWaitTipsLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_tips_ll, "field 'mWaitTipsLl'", LinearLayout.class);
    target.mWaitTimeTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_time_tv, "field 'mWaitTimeTv'", TextView.class);
    target.mLoadingIv = Utils.findRequiredViewAsType(source, R.id.person_alarm_loading, "field 'mLoadingIv'", ImageView.class);
    // Bound only for its click, since no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.person_display_look_over_completed_video_tv, "method 'onClickCompletedVideo'");
    lookOverCompletedVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompletedVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_screen_shot_tv, "method 'onClickCapture'");
    screenShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapture();
      }
    });
    // Listens on the frame layout around the back button, not on its image view.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDisplayActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any handler or other code in the activity that touches these fields gets a
    // NullPointerException.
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
    target.mRecordingStateIv = null;
    target.mReplayIv = null;
    target.mPlayLl = null;
    target.mTitleLl = null;
    target.mRecordCb = null;
    target.mWaitTipsLl = null;
    target.mWaitTimeTv = null;
    target.mLoadingIv = null;

    // Detaching the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    voiceTvView.setOnClickListener(null);
    voiceTvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    replayIvView.setOnClickListener(null);
    replayIvView = null;
    ((CompoundButton) recordCbView).setOnCheckedChangeListener(null);
    recordCbView = null;
    lookOverCompletedVideoView.setOnClickListener(null);
    lookOverCompletedVideoView = null;
    screenShotView.setOnClickListener(null);
    screenShotView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    // The base is cleared last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
