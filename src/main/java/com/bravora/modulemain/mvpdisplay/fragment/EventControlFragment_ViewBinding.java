/*
 * Finds the portrait playback views inside a given root view and assigns them to the fragment's
 * fields: lists, record type radio buttons, tip and loading panels, the date and time bar, and
 * date navigation controls. Six views also get debounced click listeners that call the fragment's
 * handlers for seeking, previous day, next day and date selection. The constructor does all
 * lookups and keeps each clickable view in its own field. unbind nulls every fragment field and
 * detaches those six listeners; it may run only once, because a second call throws.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.DateTimeBarViewV3;

public class EventControlFragment_ViewBinding implements Unbinder {

  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private EventControlFragment target;

  /**
   * Each of these six fields keeps one view that got a click listener, so unbind can detach it;
   * the plain lookups need no such field.
   */
  private View view2131495226;

  private View view2131495216;

  private View view2131495203;

  private View view2131495228;

  private View view2131495217;

  private View view2131495213;

  @UiThread
  public EventControlFragment_ViewBinding(EventControlFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws, naming the field in its message, if the id is absent from
    // source or the view has a different type, so the fragment never sees a partly bound layout.
    target.mDisplayFunctionControlRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_rv, "field 'mDisplayFunctionControlRv'", JARecyclerView.class);
    target.mPlaybackFunctionLl = Utils.findRequiredViewAsType(source, R.id.playback_function_ll, "field 'mPlaybackFunctionLl'", LinearLayout.class);
    target.mPlaybackRecordTypeRg = Utils.findRequiredViewAsType(source, R.id.playback_record_type_rg, "field 'mPlaybackRecordTypeRg'", RadioGroup.class);
    target.mPlaybackCloudRecordRb = Utils.findRequiredViewAsType(source, R.id.playback_cloud_record_rb, "field 'mPlaybackCloudRecordRb'", RadioButton.class);
    target.mPlaybackTfRecordRb = Utils.findRequiredViewAsType(source, R.id.playback_tf_record_rb, "field 'mPlaybackTfRecordRb'", RadioButton.class);
    target.mPlaybackTitleTv = Utils.findRequiredViewAsType(source, R.id.playback_title_tv, "field 'mPlaybackTitleTv'", TextView.class);
    target.mPlaybackDescriptionIv = Utils.findRequiredViewAsType(source, R.id.playback_description_iv, "field 'mPlaybackDescriptionIv'", ImageView.class);
    target.mPlaybackDescriptionTv = Utils.findRequiredViewAsType(source, R.id.playback_description_tv, "field 'mPlaybackDescriptionTv'", TextView.class);
    target.mPlaybackBuyTv = Utils.findRequiredViewAsType(source, R.id.playback_buy_tv, "field 'mPlaybackBuyTv'", TextView.class);
    target.mPlaybackTipLl = Utils.findRequiredViewAsType(source, R.id.playback_tip_ll, "field 'mPlaybackTipLl'", LinearLayout.class);
    target.mDateTimeBar = Utils.findRequiredViewAsType(source, R.id.playback_time_dtv, "field 'mDateTimeBar'", DateTimeBarViewV3.class);
    // The seek image is found as a plain View because it serves as both a field and a click
    // source; it is then cast for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.playback_time_seek_iv, "field 'mPlaybackTimeSeekIv' and method 'onTimebarSeekerClicked'");
    target.mPlaybackTimeSeekIv = Utils.castView(view, R.id.playback_time_seek_iv, "field 'mPlaybackTimeSeekIv'", ImageView.class);
    view2131495226 = view;
    // The debounced listener suppresses rapid repeat taps before calling the fragment, so one
    // burst of taps triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimebarSeekerClicked(p0);
      }
    });
    target.mPlaybackTimeLayoutFl = Utils.findRequiredViewAsType(source, R.id.playback_time_layout_fl, "field 'mPlaybackTimeLayoutFl'", FrameLayout.class);
    target.mPlaybackRecordThumbnailRv = Utils.findRequiredViewAsType(source, R.id.playback_record_thumbnail_rv, "field 'mPlaybackRecordThumbnailRv'", JARecyclerView.class);
    target.mPlaybackVideoThumbnailFl = Utils.findRequiredViewAsType(source, R.id.playback_video_thumbnail_fl, "field 'mPlaybackVideoThumbnailFl'", FrameLayout.class);
    target.mPlaybackNodataTip = Utils.findRequiredViewAsType(source, R.id.playback_nodata_tip, "field 'mPlaybackNodataTip'", TextView.class);
    target.mPlaybackNodataTipLv = Utils.findRequiredViewAsType(source, R.id.playback_nodata_tip_lv, "field 'mPlaybackNodataTipLv'", LinearLayout.class);
    // The previous-day image follows the same find, cast, store and listen steps, routing to
    // onPreviousDayClicked.
    view = Utils.findRequiredView(source, R.id.playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv' and method 'onPreviousDayClicked'");
    target.mDisplayFunctionPlaybackPreviousIv = Utils.castView(view, R.id.playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv'", ImageView.class);
    view2131495216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousDayClicked(p0);
      }
    });
    // The date icon, the time text and the record duration text all call onDateClicked. The
    // handler receives the tapped view, so it can tell the three sources apart if it needs to.
    view = Utils.findRequiredView(source, R.id.playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackDateIv = Utils.castView(view, R.id.playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv'", ImageView.class);
    view2131495203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // The time text is the second of the three onDateClicked sources; it has its own stored field
    // because each listener must be cleared separately.
    view = Utils.findRequiredView(source, R.id.playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackTimeTv = Utils.castView(view, R.id.playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv'", TextView.class);
    view2131495228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // The record duration text is the third view routed to onDateClicked.
    view = Utils.findRequiredView(source, R.id.playback_record_duration_tv, "field 'mPlaybackRecordDurationTv' and method 'onDateClicked'");
    target.mPlaybackRecordDurationTv = Utils.castView(view, R.id.playback_record_duration_tv, "field 'mPlaybackRecordDurationTv'", TextView.class);
    view2131495217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // The next-day image routes to onNextDayClicked, mirroring the previous-day control.
    view = Utils.findRequiredView(source, R.id.playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv' and method 'onNextDayClicked'");
    target.mDisplayFunctionPlaybackNextIv = Utils.castView(view, R.id.playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv'", ImageView.class);
    view2131495213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextDayClicked(p0);
      }
    });
    // The remaining date, timezone, loading and bottom list views are display-only, so they are
    // bound without listeners or stored copies.
    target.mPlaybackDateTimeLl = Utils.findRequiredViewAsType(source, R.id.playback_date_time_ll, "field 'mPlaybackDateTimeLl'", LinearLayout.class);
    target.mPlaybackTimezoneRl = Utils.findRequiredViewAsType(source, R.id.playback_timezone_rl, "field 'mPlaybackTimezoneRl'", RelativeLayout.class);
    target.mPlaybackLoadingLl = Utils.findRequiredViewAsType(source, R.id.playback_loading_ll, "field 'mPlaybackLoadingLl'", LinearLayout.class);
    target.mPlaybackLoadingIv = Utils.findRequiredViewAsType(source, R.id.playback_loading_iv, "field 'mPlaybackLoadingIv'", ImageView.class);
    target.mPlaybackLoadingTv = Utils.findRequiredViewAsType(source, R.id.playback_loading_tv, "field 'mPlaybackLoadingTv'", TextView.class);
    target.mPlaybackBottomRv = Utils.findRequiredViewAsType(source, R.id.playback_bottom_rv, "field 'mPlaybackBottomRv'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventControlFragment target = this.target;
    // Calling unbind twice throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding views of a layout that may already be
    // torn down.
    target.mDisplayFunctionControlRv = null;
    target.mPlaybackFunctionLl = null;
    target.mPlaybackRecordTypeRg = null;
    target.mPlaybackCloudRecordRb = null;
    target.mPlaybackTfRecordRb = null;
    target.mPlaybackTitleTv = null;
    target.mPlaybackDescriptionIv = null;
    target.mPlaybackDescriptionTv = null;
    target.mPlaybackBuyTv = null;
    target.mPlaybackTipLl = null;
    target.mDateTimeBar = null;
    target.mPlaybackTimeSeekIv = null;
    target.mPlaybackTimeLayoutFl = null;
    target.mPlaybackRecordThumbnailRv = null;
    target.mPlaybackVideoThumbnailFl = null;
    target.mPlaybackNodataTip = null;
    target.mPlaybackNodataTipLv = null;
    target.mDisplayFunctionPlaybackPreviousIv = null;
    target.mDisplayFunctionPlaybackDateIv = null;
    target.mDisplayFunctionPlaybackTimeTv = null;
    target.mPlaybackRecordDurationTv = null;
    target.mDisplayFunctionPlaybackNextIv = null;
    target.mPlaybackDateTimeLl = null;
    target.mPlaybackTimezoneRl = null;
    target.mPlaybackLoadingLl = null;
    target.mPlaybackLoadingIv = null;
    target.mPlaybackLoadingTv = null;
    target.mPlaybackBottomRv = null;

    // Each listener is removed so its anonymous class drops the captured fragment reference; the
    // stored view is then nulled as well.
    view2131495226.setOnClickListener(null);
    view2131495226 = null;
    view2131495216.setOnClickListener(null);
    view2131495216 = null;
    view2131495203.setOnClickListener(null);
    view2131495203 = null;
    view2131495228.setOnClickListener(null);
    view2131495228 = null;
    view2131495217.setOnClickListener(null);
    view2131495217 = null;
    view2131495213.setOnClickListener(null);
    view2131495213 = null;
  }
}
