/*
 * Binds CloudRecordActivity's title bar, player controls and record list views to its fields, and
 * sends clicks on four of them to the activity's handlers. Lookups start from the given root, or
 * from the window's decor view when the one-argument constructor is used. Each lookup is required
 * and throws IllegalStateException if the id is missing or the view has another class. The four
 * clickable views are also held here so unbind can remove their listeners after it clears every
 * activity field. unbind may be called only once.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class CloudRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats a null here as a sign that the bindings were already
   * cleared.
   */
  private CloudRecordActivity target;

  /**
   * Holds the right title slot, which forwards clicks to onClickNorScreen. Its name differs from
   * the activity field mTitleBarRightFl, but both refer to the same view.
   */
  private View mTitleBarRightView;

  private View mPlayOrPauseIvView;

  private View mSelectRecordTvView;

  private View mFullScreenIvView;

  @UiThread
  public CloudRecordActivity_ViewBinding(CloudRecordActivity target) {
    // Calling this before the content view is set makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudRecordActivity_ViewBinding(final CloudRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBarFl'", FrameLayout.class);
    // The right title slot needs a typed field and a listener, so it is fetched raw, cast to
    // FrameLayout, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mTitleBarRightFl' and method 'onClickNorScreen'");
    target.mTitleBarRightFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mTitleBarRightFl'", FrameLayout.class);
    mTitleBarRightView = view;
    // A click that arrives before the debounce re-enable has run is dropped, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNorScreen(p0);
      }
    });
    // The title icon is only a field. Clicks on the slot around it go through the listener above.
    target.mTitleBarIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mTitleBarIv'", ImageView.class);
    target.mVideoFl = Utils.findRequiredViewAsType(source, R.id.cloud_video_fl, "field 'mVideoFl'", FrameLayout.class);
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
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.progress_sb, "field 'mSeekBar'", SeekBar.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'mTotalTv'", TextView.class);
    // The select-record text forwards to onClickSelectRerode, and the name is used exactly as the
    // activity declares it.
    view = Utils.findRequiredView(source, R.id.select_record_tv, "field 'mSelectRecordTv' and method 'onClickSelectRerode'");
    target.mSelectRecordTv = Utils.castView(view, R.id.select_record_tv, "field 'mSelectRecordTv'", TextView.class);
    mSelectRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectRerode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreen_iv, "field 'mFullScreenIv' and method 'onClickFullScreen'");
    target.mFullScreenIv = Utils.castView(view, R.id.fullscreen_iv, "field 'mFullScreenIv'", ImageView.class);
    mFullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreen(p0);
      }
    });
    // The list container, the refresh layout and the recycler view get only fields. Any refresh or
    // item handling is attached by the activity.
    target.mListLl = Utils.findRequiredViewAsType(source, R.id.recycler_list_ll, "field 'mListLl'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerView, "field 'mRecordRecyclerview'", JARecyclerView.class);
  }

  /**
   * The target is nulled before anything else, so a second call throws IllegalStateException
   * instead of repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    CloudRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarFl = null;
    target.mTitleBarRightFl = null;
    target.mTitleBarIv = null;
    target.mVideoFl = null;
    target.mGLVideoDisplay = null;
    target.mOperateBarLl = null;
    target.mPlayOrPauseIv = null;
    target.mCurrentTv = null;
    target.mSeekBar = null;
    target.mTotalTv = null;
    target.mSelectRecordTv = null;
    target.mFullScreenIv = null;
    target.mListLl = null;
    target.swipeRefreshLayout = null;
    target.mRecordRecyclerview = null;

    // Detaching each listener stops the views from keeping the activity reachable. Each stored
    // view is then dropped.
    mTitleBarRightView.setOnClickListener(null);
    mTitleBarRightView = null;
    mPlayOrPauseIvView.setOnClickListener(null);
    mPlayOrPauseIvView = null;
    mSelectRecordTvView.setOnClickListener(null);
    mSelectRecordTvView = null;
    mFullScreenIvView.setOnClickListener(null);
    mFullScreenIvView = null;
  }
}
