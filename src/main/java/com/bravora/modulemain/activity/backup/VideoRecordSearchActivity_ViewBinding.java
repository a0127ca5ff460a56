/*
 * Binds VideoRecordSearchActivity to its list, title bar, status and download indicator views,
 * prompt and empty-state views, and bottom card. Debounced clicks go to onClickBack, cancel,
 * selectAll and download. Here the right-side click is on the title text view, while the right
 * frame is bound only as a field. unbind reverses the binding: it nulls every activity field,
 * detaches the four listeners and throws if called twice.
 */
package com.bravora.modulemain.activity.backup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class VideoRecordSearchActivity_ViewBinding implements Unbinder {
  private VideoRecordSearchActivity target;

  private View backFlClickView;
  private View leftFlClickView;
  private View rightTvClickView;
  private View bottomCardClickView;

  @UiThread
  public VideoRecordSearchActivity_ViewBinding(VideoRecordSearchActivity target) {
    // Searches from the decor view, so setContentView must already have run; a required id missing
    // from the layout throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordSearchActivity_ViewBinding(final VideoRecordSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    backFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The left frame forwards to cancel with the clicked view, not to an exit-edit method.
    view = Utils.findRequiredView(source, R.id.common_title_left_fl, "field 'leftFl' and method 'cancel'");
    target.leftFl = Utils.castView(view, R.id.common_title_left_fl, "field 'leftFl'", FrameLayout.class);
    leftFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the debounce state of every DebouncingOnClickListener, so a tap here briefly
        // blocks taps on the other bound views.
        target.cancel(p0);
      }
    });
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.common_title_left_tv, "field 'leftTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.downloadIv = Utils.findRequiredViewAsType(source, R.id.item_download_iv, "field 'downloadIv'", ImageView.class);
    target.downloadTv = Utils.findRequiredViewAsType(source, R.id.item_download_tv, "field 'downloadTv'", TextView.class);
    // rightFl gets no listener here. A tap on the frame outside rightTv therefore reaches no
    // handler from this binding.
    target.rightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'rightFl'", FrameLayout.class);
    // The title's right text view is the clickable element and calls selectAll; castView checks it
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.common_title_right_tv, "field 'rightTv' and method 'selectAll'");
    target.rightTv = Utils.castView(view, R.id.common_title_right_tv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll(p0);
      }
    });
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPrompt'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    // One lookup serves both the mBottomCard field and the download click. A layout whose
    // bottom_cv is not a CardView fails at the cast with a message naming mBottomCard.
    view = Utils.findRequiredView(source, R.id.bottom_cv, "field 'mBottomCard' and method 'download'");
    target.mBottomCard = Utils.castView(view, R.id.bottom_cv, "field 'mBottomCard'", CardView.class);
    bottomCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener cleanup with click
    // views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJARecyclerView = null;
    target.backFl = null;
    target.leftFl = null;
    target.leftTv = null;
    target.statusTv = null;
    target.downloadIv = null;
    target.downloadTv = null;
    target.rightFl = null;
    target.rightTv = null;
    target.mPrompt = null;
    target.mEmptyTv = null;
    target.mBottomCard = null;

    // Detaching each listener drops the anonymous handler that captured the activity, so the views
    // no longer keep the activity reachable.
    backFlClickView.setOnClickListener(null);
    backFlClickView = null;
    leftFlClickView.setOnClickListener(null);
    leftFlClickView = null;
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    bottomCardClickView.setOnClickListener(null);
    bottomCardClickView = null;
  }
}
