/*
 * Binds the views of a CloudRecordActivity02 layout to the activity's fields, sends their clicks
 * to its handler methods, and undoes both on unbind. The constructor looks each view up by id
 * under a root view, which is the window's decor view when the one-argument constructor is used.
 * It stores the view in the matching activity field and, for clickable views, installs a
 * DebouncingOnClickListener that forwards to the activity. Every view that gets a listener is also
 * kept in this object's own fields, so unbind can later detach the listener. Construct it on the
 * UI thread after the layout is in place, and call unbind at most once.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;

public class CloudRecordActivity02_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private CloudRecordActivity02 target;

  /**
   * Each of these view fields holds a view that received a click listener, so unbind can remove
   * it. Five of them (previous day, display date, both capture views and cloud service) have no
   * matching activity field and exist only for that purpose.
   */
  private View mVideoIvView;

  private View mHorVideoIvView;

  private View mVoiceIvView;

  private View mHorVoiceIvView;

  private View mExitFullScreenIvView;

  private View mPlayOrPauseIvView;

  private View mFullScreenIvView;

  private View mChannelTvView;

  private View mCurrentTimeTvView;

  private View mNextDayIvView;

  private View mPreviousDayIvView;

  private View mDisplayDateIvView;

  private View mCaptureIvView;

  private View mHorCaptureView;

  private View mCloudServiceIvView;

  @UiThread
  public CloudRecordActivity02_ViewBinding(CloudRecordActivity02 target) {
    // Using the decor view as the root means the lookups search the whole window. If the
    // activity's content view is not set yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, throws
   * IllegalStateException carrying the quoted description. Any fields and listeners set before the
   * failing lookup stay in place.
   */
  @UiThread
  public CloudRecordActivity02_ViewBinding(final CloudRecordActivity02 target, View source) {
    this.target = target;

    View view;
    target.mTitleBackFl = Utils.findRequiredViewAsType(source, R.id.common_title_back_fl, "field 'mTitleBackFl'", RelativeLayout.class);
    target.mHorFunctionLl = Utils.findRequiredViewAsType(source, R.id.hor_function, "field 'mHorFunctionLl'", LinearLayout.class);
    // The view is fetched raw and then cast, rather than fetched by type in one step, because the
    // same view needs both a typed field and a click listener. The raw View is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.video_iv, "field 'mVideoIv' and method 'onClickRecord'");
    target.mVideoIv = Utils.castView(view, R.id.video_iv, "field 'mVideoIv'", ImageView.class);
    mVideoIvView = view;
    // This listener ignores a click that arrives before the re-enable it posts after the previous
    // debounced click. A fast double tap therefore calls onClickRecord only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecord(p0);
      }
    });
    // The landscape record button shares onClickRecord with the portrait button. The clicked view
    // is passed through as p0, so the handler receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.hor_video, "field 'mHorVideoIv' and method 'onClickRecord'");
    target.mHorVideoIv = Utils.castView(view, R.id.hor_video, "field 'mHorVideoIv'", ImageView.class);
    mHorVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecord(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_iv, "field 'mVoiceIv' and method 'onClickVoice'");
    target.mVoiceIv = Utils.castView(view, R.id.voice_iv, "field 'mVoiceIv'", ImageView.class);
    mVoiceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoice(p0);
      }
    });
    // The landscape voice button shares onClickVoice in the same way. The handler gets this view
    // or the portrait one.
    view = Utils.findRequiredView(source, R.id.hor_voice, "field 'mHorVoiceIv' and method 'onClickVoice'");
    target.mHorVoiceIv = Utils.castView(view, R.id.hor_voice, "field 'mHorVoiceIv'", ImageView.class);
    mHorVoiceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_fullscreen_iv, "field 'mExitFullScreenIv' and method 'onClickExitFullScreen'");
    target.mExitFullScreenIv = Utils.castView(view, R.id.exit_fullscreen_iv, "field 'mExitFullScreenIv'", ImageView.class);
    mExitFullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExitFullScreen(p0);
      }
    });
    // Containers, the video display and the labels get only a typed field and no listener. unbind
    // therefore just sets them to null.
    target.mVideoFl = Utils.findRequiredViewAsType(source, R.id.cloud_video_fl, "field 'mVideoFl'", FrameLayout.class);
    target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.time_control_ll, "field 'mCenterLl'", LinearLayout.class);
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.recycler_list_ll, "field 'mTimeLl'", FrameLayout.class);
    target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.gl_video_display, "field 'mGLVideoDisplay'", GLVideoDisplay.class);
    target.mOperateBarLl = Utils.findRequiredViewAsType(source, R.id.operate_bar_ll, "field 'mOperateBarLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_or_pause_iv, "field 'mPlayOrPauseIv' and method 'onClickPlayOrPause'");
    target.mPlayOrPauseIv = Utils.castView(view, R.id.play_or_pause_iv, "field 'mPlayOrPauseIv'", ImageView.class);
    mPlayOrPauseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayOrPause(p0);
      }
    });
    target.mCurrentTv = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'mCurrentTv'", TextView.class);
    // The seek bar is bound without a listener here. Any reaction to dragging it has to be set up
    // by the activity itself.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.progress_sb, "field 'mSeekBar'", SeekBar.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'mTotalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullscreen_iv, "field 'mFullScreenIv' and method 'onClickFullScreen'");
    target.mFullScreenIv = Utils.castView(view, R.id.fullscreen_iv, "field 'mFullScreenIv'", ImageView.class);
    mFullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreen(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.channel_tv, "field 'mChannelTv' and method 'onClickedChannel'");
    target.mChannelTv = Utils.castView(view, R.id.channel_tv, "field 'mChannelTv'", TextView.class);
    mChannelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChannel(p0);
      }
    });
    target.mTimeControlLl = Utils.findRequiredViewAsType(source, R.id.date_time_ll, "field 'mTimeControlLl'", LinearLayout.class);
    // Both this time text and the date icon bound further down call onClickSelectTime.
    view = Utils.findRequiredView(source, R.id.display_current_time_tv, "field 'mCurrentTimeTv' and method 'onClickSelectTime'");
    target.mCurrentTimeTv = Utils.castView(view, R.id.display_current_time_tv, "field 'mCurrentTimeTv'", TextView.class);
    mCurrentTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectTime(p0);
      }
    });
    target.mTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.display_current_record_time_tv, "field 'mTotalTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_day_iv, "field 'mNextDayIv' and method 'onClickedNextIv'");
    target.mNextDayIv = Utils.castView(view, R.id.next_day_iv, "field 'mNextDayIv'", ImageView.class);
    mNextDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNextIv(p0);
      }
    });
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.cloud_loading_pb, "field 'mLoadingPb'", ProgressBar.class);
    target.mTimeLineFl = Utils.findRequiredViewAsType(source, R.id.time_line_container_fl, "field 'mTimeLineFl'", FrameLayout.class);
    // From here on, views are looked up only to attach a listener. The description names only the
    // method and no activity field is assigned, so the activity cannot reach these views through
    // this binding.
    view = Utils.findRequiredView(source, R.id.previous_day_iv, "method 'onClickedPreIv'");
    mPreviousDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPreIv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_date_iv, "method 'onClickSelectTime'");
    mDisplayDateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capture_iv, "method 'onClickCapture'");
    mCaptureIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapture(p0);
      }
    });
    // The landscape capture button calls the same onClickCapture as the portrait one.
    view = Utils.findRequiredView(source, R.id.hor_capture, "method 'onClickCapture'");
    mHorCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapture(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_service_iv, "method 'onClickCloudService'");
    mCloudServiceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudService(p0);
      }
    });
  }

  /**
   * The target is read and set to null before any other step. A second call then throws instead of
   * clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CloudRecordActivity02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its views. Activity code that reads them
    // after unbind gets null.
    target.mTitleBackFl = null;
    target.mHorFunctionLl = null;
    target.mVideoIv = null;
    target.mHorVideoIv = null;
    target.mVoiceIv = null;
    target.mHorVoiceIv = null;
    target.mExitFullScreenIv = null;
    target.mVideoFl = null;
    target.mCenterLl = null;
    target.mTimeLl = null;
    target.mGLVideoDisplay = null;
    target.mOperateBarLl = null;
    target.mPlayOrPauseIv = null;
    target.mCurrentTv = null;
    target.mSeekBar = null;
    target.mTotalTv = null;
    target.mFullScreenIv = null;
    target.mTitleTv = null;
    target.mChannelTv = null;
    target.mTimeControlLl = null;
    target.mCurrentTimeTv = null;
    target.mTotalTimeTv = null;
    target.mNextDayIv = null;
    target.mLoadingPb = null;
    target.mTimeLineFl = null;

    // Removing each listener breaks the chain from view to listener to activity, so the view
    // hierarchy no longer holds the activity. The stored view is dropped afterwards.
    mVideoIvView.setOnClickListener(null);
    mVideoIvView = null;
    mHorVideoIvView.setOnClickListener(null);
    mHorVideoIvView = null;
    mVoiceIvView.setOnClickListener(null);
    mVoiceIvView = null;
    mHorVoiceIvView.setOnClickListener(null);
    mHorVoiceIvView = null;
    mExitFullScreenIvView.setOnClickListener(null);
    mExitFullScreenIvView = null;
    mPlayOrPauseIvView.setOnClickListener(null);
    mPlayOrPauseIvView = null;
    mFullScreenIvView.setOnClickListener(null);
    mFullScreenIvView = null;
    mChannelTvView.setOnClickListener(null);
    mChannelTvView = null;
    mCurrentTimeTvView.setOnClickListener(null);
    mCurrentTimeTvView = null;
    mNextDayIvView.setOnClickListener(null);
    mNextDayIvView = null;
    mPreviousDayIvView.setOnClickListener(null);
    mPreviousDayIvView = null;
    mDisplayDateIvView.setOnClickListener(null);
    mDisplayDateIvView = null;
    mCaptureIvView.setOnClickListener(null);
    mCaptureIvView = null;
    mHorCaptureView.setOnClickListener(null);
    mHorCaptureView = null;
    mCloudServiceIvView.setOnClickListener(null);
    mCloudServiceIvView = null;
  }
}
